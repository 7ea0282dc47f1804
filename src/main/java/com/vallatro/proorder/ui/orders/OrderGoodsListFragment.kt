/*
 * Shows the goods of one order as a list under a header, and lets a goods line be added to the
 * cart. The navigation arguments supply orderId and groupId, which build the
 * OrderGoodsListViewModel and decide whether each row shows its add button. The list follows
 * orderGoodsList, and add clicks call addToCart, whose cartStatus values drive the loading popup
 * and toasts. The header is built in onCreateView and the adapter in onViewCreated, while the
 * observers in subscribeUi write into that adapter, so it must exist before they first deliver.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.databinding.FragmentOrderGoodsListBinding
import com.vallatro.proorder.databinding.ItemOrderGoodsHeaderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.vms.OrderGoodsListViewModel

class OrderGoodsListFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderGoodsListBinding
    private lateinit var headerBinding: ItemOrderGoodsHeaderBinding
    private val args by navArgs<OrderGoodsListFragmentArgs>()
    /**
     * The factory runs only on the first read of viewModel, so args must be readable by then; the
     * cast to T holds because the factory builds nothing but OrderGoodsListViewModel.
     */
    private val viewModel by viewModels<OrderGoodsListViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderGoodsListViewModel(
                    args.orderId,
                    args.groupId
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderGoodsListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Inflating with the root as parent but attachToRoot false gives the header layout params
        // from that parent without adding it there; the adapter places it later as its header
        // view.
        headerBinding = ItemOrderGoodsHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.root as ViewGroup,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The header binds to the same ViewModel as the list, so both read the same order
            // state.
            vm = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("商品清单") {
            findNavController().navigateUp()
        }
        goodsAdapter = object :
            BaseQuickAdapter<OrderGoodsInfo, BaseViewHolder>(R.layout.item_order_goods) {
            override fun convert(helper: BaseViewHolder, item: OrderGoodsInfo) {
                // The add button is gone once an order id exists, so it shows only before sale;
                // for example orderId "" keeps it visible, while orderId "A1" hides it.
                helper.setText(R.id.name, item.odname)
                    .setText(R.id.single_price, "单价:¥ ${item.odprice}")
                    .setText(R.id.count, "数量:${item.odquantity}")
                    .setText(com.vallatro.proorderxpsx.R.id.total_price, withRmb(item.odgsmoney))
                    .setGone(R.id.add, isBeforeSale().not())
                    .addOnClickListener(R.id.refund)
                    .addOnClickListener(R.id.add)
                item.odimgpath.toImg(helper.getView(R.id.pic))
            }
        }
        // The header becomes the first row of the list, above all goods rows.
        goodsAdapter.addHeaderView(headerBinding.root)
        goodsAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { quickAdapter, view, position ->
                val info = goodsAdapter.data.get(position)
                // Only the add button has an action here; clicks on any other child id match no
                // branch and do nothing.
                when (view.id) {
                    R.id.add -> {
                        viewModel.addToCart(info.odsid)
                    }
                }
            }
        binding.rvGoods.adapter = goodsAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()
        viewModel.orderGoodsList.observe(viewLifecycleOwner, Observer {
            // setNewData replaces the whole list on each emission; goodsAdapter is lateinit, so
            // this throws if it fires before onViewCreated assigns the adapter.
            goodsAdapter.setNewData(it)
        })
        viewModel.cartStatus.observe(viewLifecycleOwner, EventObserver {
            // Each value pairs a status (first) with an optional message (second).
            when (it.first) {
                // Loading shows the popup; success and error both dismiss it, and any other status
                // leaves it as it is.
                ResStatus.LOADING -> loadingPop.show()
                ResStatus.SUCCESS -> {
                    loadingPop.dismiss()
                    toast("加入购物车成功")
                }
                ResStatus.ERROR -> loadingPop.dismiss()
                else -> {}
            }
            // The message is toasted after the status branch, so a success that carries a message
            // shows two toasts, the fixed one and then the message.
            it.second?.let { msg ->
                toast(msg)
            }
        })
    }

    /**
     * Assigned in onViewCreated and read by the orderGoodsList observer and the click listener.
     */
    private lateinit var goodsAdapter: BaseQuickAdapter<OrderGoodsInfo, BaseViewHolder>

    // Without an order id the goods have not been sold yet
    private fun isBeforeSale(): Boolean {
        // Any empty orderId, including one passed explicitly as "", counts as before sale.
        return args.orderId.isEmpty()
    }
}

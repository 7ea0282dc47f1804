/*
 * Shows the goods of one order group as a list with a header row. The group id comes from the
 * navigation arguments and reaches GoodsListViewModel through a custom factory. The view model
 * loads the goods itself, and the observers in subscribeUi push the list into the adapter and the
 * total count into the header. Those observers use the lateinit goodsAdapter and headerView, so
 * they depend on onCreateView and onViewCreated having run first.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.vallatro.proorder.databinding.FragmentOrderGoodsListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.withRmb

class GoodsListFragment : BaseFragment(){

    val args:GoodsListFragmentArgs by navArgs()
    /**
     * The factory reads args only when the view model is first requested, so groupId must already
     * be in the fragment arguments by then. The unchecked cast holds because this factory returns
     * a GoodsListViewModel for any requested class.
     */
    private val viewModel: GoodsListViewModel by viewModels(factoryProducer = { object: ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GoodsListViewModel(args.groupId) as T
        }
    } })

    private lateinit var binding: FragmentOrderGoodsListBinding
    private lateinit var headerView: ConstraintLayout
    private lateinit var goodsAdapter: BaseQuickAdapter<OrderGoodsInfo,BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderGoodsListBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        // The header is inflated without being attached to the container. It is added to the
        // adapter as a header later, and the totalCount observer writes into it.
        headerView = inflater.inflate(R.layout.item_order_goods_header, container, false) as ConstraintLayout
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("商品清单"){ findNavController().navigateUp() }

        // Each row shows name, unit price, quantity and total. setGone with false keeps the add
        // button visible, and taps on refund and add go to the adapter's child click listener.
        goodsAdapter = object : BaseQuickAdapter<OrderGoodsInfo,BaseViewHolder>(R.layout.item_order_goods){

            override fun convert(helper: BaseViewHolder, item: OrderGoodsInfo) {

                helper.setText(R.id.name,item.odname)
                        .setText(R.id.single_price, "单价:¥ ${item.odprice}")
                        .setText(R.id.count, "数量:${item.odquantity}")
                        .setText(com.vallatro.proorderxpsx.R.id.total_price,withRmb(item.odgsmoney))
                        .setGone(R.id.add,false)
                        .addOnClickListener(R.id.refund)
                        .addOnClickListener(R.id.add)
                item.odimgpath.toImg(helper.getView(R.id.pic))
            }
        }.also {
            // The header sits above the goods rows, so it takes adapter position 0.
            it.addHeaderView(headerView)
        }

        binding.rvGoods.adapter = goodsAdapter
    }


    override fun subscribeUi() {
        super.subscribeUi()

        viewModel.goodsList.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole list rather than appending to it.
            goodsAdapter.setNewData(it)
        })

        viewModel.totalCount.observe(viewLifecycleOwner, Observer {
            // This view is looked up in headerView and not in the binding, because the header
            // belongs to the adapter rather than to the fragment layout.
            headerView.findViewById<TextView>(R.id.textView44).text = it.toString()
        })

    }
}

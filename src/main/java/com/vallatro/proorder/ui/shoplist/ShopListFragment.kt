/*
 * Shows one sub-category's goods as a paged list of rows, each with its shop, and lets the user
 * sort the list and add goods to the cart. The view model is built from the categoryId and
 * subCategoryId arguments that instance puts in the bundle. Its goods list feeds the paging
 * adapter, and its cart status events show a toast on error. A row tap navigates through the view
 * pager's directions, and the cart button goes through addToCart, which needs a logged-in user.
 * The click handlers and observers all use binding, so they rely on onCreateView having set it.
 */
package com.vallatro.proorder.ui.shoplist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentShopListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

/**
 * One sub-category page of ShopViewPagerFragment: the goods of that sub-category with their shops,
 * paged, sorted by sales or price. A row opens the goods in its shop.
 */
class ShopListFragment : BaseFragment() {

    private lateinit var binding: FragmentShopListBinding

    /**
     * The factory reads the ids from the arguments set by instance. A missing key gives an empty
     * string, but a fragment created with no arguments at all throws from requireArguments.
     */
    private val vm by viewModels<ShopListViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShopListViewModel(
                    requireArguments().getString("categoryId", ""),
                    requireArguments().getString("subCategoryId", "")
                ) as T
            }
        }
    }

    /**
     * Rows are matched by odsid, so a goods whose fields change keeps its row and is only rebound.
     * Whole-object equality decides whether that rebind is needed.
     */
    private val goodsAdapter = SimplePagingAdapter(object : DiffUtil.ItemCallback<GlobalSearchResult>() {
        override fun areItemsTheSame(oldItem: GlobalSearchResult, newItem: GlobalSearchResult) = oldItem.odsid == newItem.odsid
        override fun areContentsTheSame(oldItem: GlobalSearchResult, newItem: GlobalSearchResult) = oldItem == newItem
    }).addHolderInfo(HolderInfo(GlobalSearchResult::class.java, R.layout.item_goods_rec_pt_with_shop,
        onCreate = { h ->
            h.itemView.setOnClickListener {
                // The holder's data is read at tap time, so a recycled holder acts on the goods it
                // shows now, and a holder with no data ignores the tap.
                h.data?.let {
                    // The goods' groupid and then its odsid are passed to the action that opens
                    // ShopActivity.
                    rootNavController().navigate(
                        ShopViewPagerFragmentDirections.actionShopViewPagerFragmentToShopActivity(it.groupid, it.odsid)
                    )
                }
            }
            h.find<View>(R.id.cart)?.setOnClickListener { h.data?.let { addToCart(it) } }
        },
        onBind = { h, d, _ ->
            h.find<ImageView>(R.id.iv_play)?.visibility = if (d.isvideo == 0) View.GONE else View.VISIBLE
            h.find<ImageView>(R.id.img)?.load(d.odimgpath)
            h.find<TextView>(R.id.title)?.text = d.odname
            h.find<TextView>(R.id.des)?.text = d.oddes
            h.find<TextView>(R.id.price)?.withSpanRmb(d.odprice)
            h.find<TextView>(R.id.origin_price)?.middleLine()?.text = d.orprice.withRmb()
            h.find<TextView>(R.id.shop_name)?.text = d.dispname
        }
    ))

    private fun addToCart(goods: GlobalSearchResult) {
        // Logged-out users are sent to login and the cart action is skipped.
        if (!MainRepository.instance.isLogin()) {
            activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
            return
        }
        // Only success reaches this callback; an error arrives through cartStatus and is toasted
        // in subscribeUi.
        vm.actionCart(CartAction.Add(goods.odsid, goods.groupid)) {
            toast("加入购物车成功")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvShop.layoutManager = LinearLayoutManager(requireContext())
        binding.rvShop.adapter = goodsAdapter
        // Sort types of spcGetOdBySubCateId: 1 sales, 2 price rising, 3 price falling.
        binding.tvSaleCount.setOnClickListener {
            // Sorting by sales clears the price toggle, so the next price tap starts again at
            // rising (2).
            binding.price.isSelected = false
            vm.setOrderType(1)
        }
        binding.price.setOnClickListener {
            // The selected state flips on each tap: the first tap selects it and sends 2 (rising),
            // the next sends 3 (falling), then 2 again.
            binding.price.isSelected = !binding.price.isSelected
            vm.setOrderType(if (binding.price.isSelected) 2 else 3)
        }
    }

    override fun subscribeUi() {
        // A new sort brings a new list, shown from its first row.
        vm.goods.observe(viewLifecycleOwner) {
            // The scroll runs in the commit callback, after the diff has been applied; scrolling
            // earlier would move within the old list.
            goodsAdapter.submitList(it) { binding.rvShop.scrollToPosition(0) }
        }
        // first is the result status and second its message; only errors are shown here.
        vm.cartStatus.observe(viewLifecycleOwner, EventObserver {
            if (it.first == ResStatus.ERROR) toast(it.second)
        })
    }

    companion object {
        /**
         * Puts both ids in the arguments that the view model factory reads back.
         */
        fun instance(categoryId: String, subCategoryId: String) = ShopListFragment().apply {
            arguments = bundleOf("categoryId" to categoryId, "subCategoryId" to subCategoryId)
        }
    }
}

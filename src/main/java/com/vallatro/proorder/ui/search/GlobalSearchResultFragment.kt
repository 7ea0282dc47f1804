/*
 * Search results: matching shops followed by matching goods, both in one RecyclerView through
 * ConcatAdapter. The keyword starts from args.keywords and can be searched again from the box. The
 * orderType field remembers the current sort, so the price header can toggle between ascending and
 * descending. sortBy updates both headers and then passes the type to vm.setOrderType. Goods pages
 * go to GlobalSearchResultObserver, and shop pages go to shopAdapter with a scroll to the top.
 * Retry from either the state view or the binding callback ends in vm.refresh.
 */
package com.vallatro.proorder.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.StateViewProxy
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.databinding.FragmentGlobalSearchResultBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.common.RetryCallback
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.ui.shop.ShopActivityArgs
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb

/**
 * 搜索结果：关键字匹配的店铺（每家带匹配的商品）在上，其下是匹配的商品，可按销量、价格排序
 */
class GlobalSearchResultFragment : BaseFragment() {

    val args: GlobalSearchResultFragmentArgs by navArgs()
    lateinit var binding: FragmentGlobalSearchResultBinding
    private val vm by viewModels<GlobalSearchResultViewModel>(factoryProducer = GlobalSearchResultVmFactoryProvider(this))
    /**
     * Stays 0 until a sort is chosen; sortBy only ever stores 1, 2 or 3.
     */
    private var orderType = 0

    /**
     * Goods rows count as the same item when odsid matches. A tap opens the goods inside its
     * shop's ShopActivity.
     */
    val outAdapter = SimplePagingAdapter(object : DiffUtil.ItemCallback<GlobalSearchResult>() {
        override fun areItemsTheSame(oldItem: GlobalSearchResult, newItem: GlobalSearchResult) = oldItem.odsid == newItem.odsid
        override fun areContentsTheSame(oldItem: GlobalSearchResult, newItem: GlobalSearchResult) = oldItem == newItem
    }).addHolderInfo(
        HolderInfo(
            GlobalSearchResult::class.java,
            R.layout.item_search_goods,
            blockUpdate = { h, d, _ ->
                h.find<ImageView>(R.id.iv_goods)?.load(d.odimgpath)
                h.find<TextView>(R.id.tv_name)?.text = d.odname
                h.find<TextView>(R.id.tv_shop)?.text = d.dispname
                h.find<TextView>(R.id.tv_price)?.text = d.odprice.withRmb()
            },
            onItemClick = { d ->
                startActivity(Intent(requireContext(), ShopActivity::class.java)
                    .putExtras(ShopActivityArgs(d.groupid, goodsId = d.odsid).toBundle()))
            }
        )
    )

    /**
     * Shops count as the same row by groupid. Row setup and per-bind filling are done by binder
     * objects that hold this fragment.
     */
    private val shopAdapter = SimplePagingAdapter(object : DiffUtil.ItemCallback<SearchShop>() {
        override fun areItemsTheSame(oldItem: SearchShop, newItem: SearchShop) = oldItem.groupid == newItem.groupid
        override fun areContentsTheSame(oldItem: SearchShop, newItem: SearchShop) = oldItem == newItem
    }).addHolderInfo(
        HolderInfo(
            SearchShop::class.java,
            R.layout.item_search_shop,
            blockAdd = ShopHolderClickBinder(this),
            blockUpdate = ShopHolderBinder(this)
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGlobalSearchResultBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = vm
            it.callback = object : RetryCallback {
                // Refresh reruns the search. The state view's retry button calls this too.
                override fun retry() = vm.refresh()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topNav, cancel, tvSaleCount, price and stateView are nullable in the binding, so each is
        // set up only when the inflated layout has it.
        binding.topNav?.let { StatusbarUtil.setTitlePadding(requireContext(), it) }
        binding.cancel?.setOnClickListener { findNavController().navigateUp() }

        binding.etSearch.setText(args.keywords)
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            if (v.text.toString().isEmpty()) {
                toast("请输入关键字")
                return@setOnEditorActionListener false
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            vm.searchAndCache(v.text.toString())
            true
        }

        // 销量排序 1；价格排序再点一次在升序 2 与降序 3 间切换
        binding.tvSaleCount?.setOnClickListener { sortBy(1) }
        // The price header toggles. From 0 or 1 a tap gives 2 (ascending), and from 2 it gives 3.
        // From 3 it goes back to 2, because only 2 flips to 3.
        binding.price?.setOnClickListener { sortBy(if (orderType == 2) 3 else 2) }

        // Shops come before goods in the combined list.
        binding.rvSearch.adapter = ConcatAdapter(shopAdapter, outAdapter)
        binding.stateView?.let {
            // The proxy switches the state view from pageState. Its retry button goes through
            // binding.callback.
            StateViewProxy(it, vm.pageState)
                .addClick(R.id.retry) { binding.callback?.retry() }
                .observe(viewLifecycleOwner)
        }
    }

    private fun sortBy(type: Int) {
        orderType = type
        // Type 1 highlights the sales header, while 2 or 3 highlight the price header. The price
        // text gets an arrow for the direction.
        binding.tvSaleCount?.setTextColor(ColorUtils.getColor(if (type == 1) R.color.main_color else R.color.text_main))
        binding.price?.setTextColor(ColorUtils.getColor(if (type >= 2) R.color.main_color else R.color.text_main))
        binding.price?.text = when (type) { 2 -> "价格↑"; 3 -> "价格↓"; else -> "价格" }
        // The headers change before the view model is told, so the UI reflects the tap even before
        // new data arrives.
        vm.setOrderType(type)
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.goods.observe(viewLifecycleOwner, GlobalSearchResultObserver(this))
        // Shops head the list: like the goods, a new list starts at its first row.
        vm.shops.observe(viewLifecycleOwner) { shopAdapter.submitList(it) { binding.rvSearch.scrollToPosition(0) } }
    }
}

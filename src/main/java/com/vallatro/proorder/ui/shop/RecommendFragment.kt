/*
 * Shop goods list inside the shop activity, chosen by showType: 1 and 2 show a titled list, and
 * any other value is a keyword search. It shares ShopViewModel with the activity for shopRepo and
 * endLoc, and builds its own RecommendViewModel from showType and shopRepo. Load-more calls
 * getRecommendInfo, and pull-to-refresh calls refreshRecommendInfo. A single loadingStatus then
 * closes both the load-more footer and the refresh header. Full lists arrive through
 * recommendBindList and replace the data; further pages arrive through recommendAddList and are
 * appended.
 */
package com.vallatro.proorder.ui.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentRecommendBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.shop.home.ShopGoodsAdapter
import com.vallatro.proorder.utilities.addToCartAnimation
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.RecommendViewModel

/**
 * The shop's goods list for showType 1 (精品推荐), 2 (新品推荐) or 3 (search in the shop by keyword),
 * paged, with add to cart.
 */
class RecommendFragment : BaseFragment() {

    private val args: RecommendFragmentArgs by navArgs()
    private val acVm: ShopViewModel by activityViewModels()
    /**
     * The factory runs when viewModel is first used, reading args.showType and the activity's
     * shopRepo at that time.
     */
    private val viewModel: RecommendViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RecommendViewModel(args.showType, acVm.shopRepo) as T
            }
        }
    }

    private lateinit var binding: FragmentRecommendBinding
    private lateinit var recommendAdapter: ShopGoodsAdapter
    /**
     * The activity's content view, used as the layer passed to addToCartAnimation.
     */
    private lateinit var rootView: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        rootView = requireActivity().findViewById(android.R.id.content)
        binding.ivBack.setOnClickListener {
            // When there is nothing to navigate up to in this graph, back closes the whole
            // activity.
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
        // Any showType other than 1 or 2 counts as search. For example, 3 shows the search box,
        // hides the title and opens the keyboard.
        val isSearch = args.showType != 1 && args.showType != 2
        binding.searchContainer.isVisible = isSearch
        binding.etSearch.isVisible = isSearch
        binding.tvTitle.isVisible = !isSearch
        // In search mode the title is still set to 新品推荐 but stays hidden.
        binding.tvTitle.text = if (args.showType == 1) "精品推荐" else "新品推荐"
        if (isSearch) KeyboardUtils.showSoftInput(binding.etSearch)
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            if (v.text.toString().isEmpty()) {
                toast("请输入关键字")
                return@setOnEditorActionListener false
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            // The keyword goes into the view model's keyWord LiveData; an empty keyword never
            // reaches it.
            viewModel.keyWord.value = v.text.toString()
            true
        }

        recommendAdapter = ShopGoodsAdapter(R.layout.item_goods_rec).apply {
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    RecommendFragmentDirections.actionRecommendFragment2ToGoodsDetailPage(
                        data[position].odsid, acVm.shopRepo.groupId
                    )
                )
            }
            setOnItemChildClickListener { _, v, position ->
                if (v.id != R.id.car) return@setOnItemChildClickListener
                // When logged out, the car button opens login instead of adding.
                if (!MainRepository.getInstance().isLogin()) {
                    activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
                } else {
                    viewModel.addCart(data[position].odsid) {
                        // The animation's source is the first child of the car button's parent.
                        // item_goods_rec must therefore keep the goods ImageView at index 0 beside
                        // the button.
                        rootView.addToCartAnimation((v.parent as ViewGroup).getChildAt(0) as ImageView, acVm.endLoc)
                    }
                }
            }
            // Reaching the end of rvRecommend asks the view model for the next page.
            setOnLoadMoreListener(
                BaseQuickAdapter.RequestLoadMoreListener { viewModel.getRecommendInfo() },
                binding.rvRecommend
            )
        }
        binding.rvRecommend.adapter = recommendAdapter
        // Pull-to-refresh reloads from the start through refreshRecommendInfo.
        binding.refreshLayout.init(requireContext()) { viewModel.refreshRecommendInfo() }
    }

    override fun subscribeUi() {
        viewModel.recommendBindList.observe(viewLifecycleOwner) {
            // setNewData replaces the whole list, as after a refresh or a new keyword.
            recommendAdapter.setNewData(it)
        }
        // Each page from recommendAddList is appended after the rows already shown.
        viewModel.recommendAddList.observe(viewLifecycleOwner, EventObserver {
            recommendAdapter.addData(it)
        })
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            // ERROR marks both the load-more footer and the refresh as failed. COMPLETE closes
            // them with more pages possible, and END closes them with no more pages. Any other
            // status leaves both as they are.
            when (it.status) {
                LoadingStatus.ERROR -> {
                    recommendAdapter.loadMoreFail()
                    binding.refreshLayout.finishRefresh(false)
                }
                LoadingStatus.COMPLETE -> {
                    recommendAdapter.loadMoreComplete()
                    binding.refreshLayout.finishRefresh()
                }
                LoadingStatus.END -> {
                    recommendAdapter.loadMoreEnd()
                    binding.refreshLayout.finishRefresh()
                }
                else -> {
                }
            }
        })
    }
}

/*
 * Shows shop categories in a RecyclerView grid, with a search button and pull-to-refresh. The view
 * model supplies the category list and a load state as LiveData, which subscribeUi observes. List
 * updates go into the adapter, and any state other than loading ends the refresh spinner started
 * by the pull gesture. Taps on a category or on search either navigate inside the main graph or
 * launch ShopActivity, depending on the group-mode flag of the category or of the current key
 * info.
 */
package com.vallatro.proorder.ui.home.second

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.CategoryInfo
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.databinding.FragmentShopCategoryBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.search.SearchActivity
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class ShopCategoryFragment: BaseFragment() {
    private val viewModel by viewModels<ShopCategoryViewModel>()
    private lateinit var binding: FragmentShopCategoryBinding

    /**
     * Built once per fragment instance, so it outlives view recreation and is attached to each new
     * RecyclerView in onViewCreated.
     */
    private val categoryAdapter = SimpleAdapter().addHolderInfo(
        HolderInfo(
            CategoryInfo::class.java,
            R.layout.item_shop_classification,
            onItemClick = { data: CategoryInfo ->
                // Open the shop list for the tapped category; in group mode (isgpmode 1, set on
                // each category by CategoryListCollector) it opens in its shop.
                if (data.isgpmode != 1) {
                    // Any isgpmode other than 1, including 0, stays in the main navigation graph
                    // and passes the category id and name.
                    rootNavController().navigate(MainFragmentDirections.toShopViewPagerFragment(data.categoryId, data.categoryName))
                } else if (activity != null) {
                    // When the fragment is detached and activity is null, the tap does nothing.
                    startActivity(Intent(activity, ShopActivity::class.java).apply {
                        putExtra("groupId", data.groupid)
                        putExtra("categoryId", data.categoryId)
                    })
                }
            },
            onBind = { holder, data, _ ->
                holder.find<ImageView>(R.id.iv_head)?.load(data.imgpath)
                holder.find<TextView>(R.id.tv_name)?.text = data.categoryName
            }
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here before onViewCreated and subscribeUi read binding; touching it earlier
        // throws because it is lateinit.
        binding = FragmentShopCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.root)
        
        binding.search.setOnClickListener {
            // If key info has not loaded yet and the value is null, the tap is ignored.
            AddressRepository.instance.keyInfoResult.value?.let {
                // The category tap treats only 1 as group mode, but here any value other than 0
                // opens the group shop.
                if (it.isgpmode == 0){
                    if (activity != null) {
                        startActivity(Intent(activity, SearchActivity::class.java))
                    }
                }else {
                    // A null group id is sent as an empty string, so the launch still happens.
                    toShopSearch(it.groupid ?: "")
                }
            }
        }

        binding.rvClassify.apply {
            adapter = categoryAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Even spacing around each category cell
                    val space = (8 * view.resources.displayMetrics.density).toInt()
                    outRect.set(space, space, space, space)
                }
            })
        }
        
        // 设置下拉刷新
        binding.refreshLayout.init(requireContext()) {
            // This only starts the reload; the spinner is stopped by the state observer in
            // subscribeUi.
            viewModel.refresh()
        }
    }

    private fun toShopSearch(groupid: String) {
        if (activity != null) {
            startActivity(
                Intent(activity, ShopActivity::class.java).apply {
                    putExtra("groupId", groupid)
                    // Unlike the category tap, this launch sends showType 3 and no categoryId.
                    putExtra("showType", 3)
                }
            )
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // 观察分类列表数据变化
        viewModel.categoryList.observe(viewLifecycleOwner) { categoryList ->
            categoryList?.let { list ->
                categoryAdapter.setList(list.dataarray)
            }
        }
        // 观察页面状态变化，用于控制刷新状态
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != ResStatus.LOADING) {
                // The spinner is finished on every state other than loading, whether success or
                // error, so it does not hang after a failed refresh.
                binding.refreshLayout.finishRefresh()
            }
        }
    }
}

/*
 * Shows a two-pane goods catalogue: a category list on the left and, on the right, that category's
 * goods grouped under subtitle headers. GoodsCategoryViewModel supplies both lists. A left click
 * clears the right pane and asks the view model for the new category. Scrolling the right list
 * keeps a horizontal TabLayout and a drop-down tab grid in step with the current subtitle.
 * Choosing a tab or a grid entry scrolls the right list back to that subtitle's position.
 * lastTabSelectedPos is the shared marker that the grid uses to draw its highlight.
 */
package com.vallatro.proorder.ui.home

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vallatro.lib.recyclerview.ContentInfo
import com.vallatro.lib.recyclerview.SimpleAdapter
import com.vallatro.lib.recyclerview.SimpleHolder
import com.vallatro.lib.recyclerview.StickyHeader2
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsCategoryLeft
import com.vallatro.proorder.data.GoodsRight
import com.vallatro.proorder.data.RightDatas
import com.vallatro.proorder.data.SubTitle
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentGoodsCategoryBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.addToCarWithAnimation
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel

//设置左边item样式
fun getCustomTabView(context: Context,viewWidth:Int,viewHeight:Int): AppCompatTextView {
    // Builds a centred text view of fixed pixel size with the tab style and tab background, for
    // use as a TabLayout custom view.
    with (AppCompatTextView(context)) {
        gravity = Gravity.CENTER
        TextViewCompat.setTextAppearance(this, R.style.MyTabStyle)

        layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
        background = context.resources.getDrawable(R.drawable.bg_tab)
        return this
    }
}

/**
 * The goods and subtitle rows in the right list carry indices (subTitlePos, selfPos, pos) that tie
 * them to tab and grid positions, so these values must agree with the order of subTitleList.
 */
class ClassificationFragment : BaseFragment() {
    interface Callback {
        fun toSearchPage()
    }

    private lateinit var binding: FragmentGoodsCategoryBinding
    private val vm: GoodsCategoryViewModel by viewModels()
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()

    private lateinit var rightAdapter: SimpleAdapter

    /**
     * Index of the subtitle last highlighted in the drop-down grid; -1 means none has been synced
     * yet.
     */
    var lastTabSelectedPos = -1

    /**
     * The drop-down grid uses the same SubTitle list as the tabs. Each cell is selected when its
     * adapter position equals lastTabSelectedPos, and a click jumps the right list to the
     * subtitle's row.
     */
    private val dialogAdapter = SimpleAdapter(listOf()).addHolderInfo<SubTitle, SubTitle>(
        ContentInfo(SubTitle::class.java, R.layout.item_tab_classify, bindData = { h, d, pos ->
            (h.itemView as TextView).apply {
                text = d.subCategoryName
                isSelected = pos == lastTabSelectedPos
            }
        }, onClick = { holder ->
            holder.itemView.setOnClickListener {
                val manager = binding.rvRight.layoutManager as LinearLayoutManager
                holder.data?.let {
                    // it.pos is the subtitle's row index inside the right list. The offset of -1
                    // puts that row's top one pixel above the list edge.
                    manager.scrollToPositionWithOffset(it.pos, -1)
                }
                dismissTabsDialog()

            }
        })
    )

    /**
     * A logged-out user is sent to login instead. For a logged-in user the request must return
     * result 0; then the row image flies to the bottom-bar cart item, and only after the animation
     * ends is carGoodsInfo updated with the returned cart.
     */
    private fun addToCart(dishSid: String, holder: SimpleHolder<GoodsRight>) {
        if (UserRepository.getInstance().isLogin()) {
            baseInfoViewModel.addToCar(dishSid) { xwc ->
                if (xwc != null && xwc.result == 0) {
                    (this@ClassificationFragment.binding.root.parent.parent as RelativeLayout).let { layout ->
                        // cart item in the bottom navigation bar, target of the fly-in animation
                        val carBottomItem =
                            ((layout.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)
                        // The !! assumes every goods row layout contains R.id.img.
                        val img = holder.find<ImageView>(R.id.img)!!
                        (layout as ViewGroup).addToCarWithAnimation(img, carBottomItem) {
                            (baseInfoViewModel.carGoodsInfo as MutableLiveData).value =
                                xwc.data
                        }
                    }
                }
            }
        } else {
            rootNavController().navigate(R.id.action_mainFragment_to_loginFragment)
        }
    }

    /**
     * Draws the left categories from each item's isCheck flag, which the view model rewrites when
     * the selection changes.
     */
    private val leftAdapter = SimpleAdapter(listOf()).addHolderInfo<GoodsCategoryLeft, GoodsCategoryLeft>(
        ContentInfo(GoodsCategoryLeft::class.java, R.layout.item_left, bindData = { h, d, _ ->
            h.find<TextView>(R.id.title)?.text = d.name
            h.find<View>(R.id.v_checked)?.visibility = if (d.isCheck) View.VISIBLE else View.INVISIBLE
            h.itemView.isSelected = d.isCheck
        }, onClick = { h ->
            h.itemView.setOnClickListener {
                // The sticky header and the right list are cleared before the new category loads,
                // so the previous category's goods never stay under the new selection. While the
                // list is empty, the scroll listener returns early.
                stickyHeader2.resetSticky()

                rightAdapter.list = emptyList()
                rightAdapter.notifyDataSetChanged()
                // This only sets the selected category id. The view model's switchMap then marks
                // the left item and loads the right data.
                h.data?.let { vm.leftSelectWithRequestRight(it) }
            }
        })
    )

    private lateinit var stickyHeader2: StickyHeader2

    override fun subscribeUi() {
        vm.leftList.observe(viewLifecycleOwner, Observer {
            leftAdapter.list = it
        })
        // dialogAdapter.list is assigned before the tabs are rebuilt because the tab listener
        // looks up dialogAdapter.list by tab position.
        vm.rightList.observe(viewLifecycleOwner, Observer<RightDatas> {
            if (it != null) {
                rightAdapter.list = it.rightList
                dialogAdapter.list = it.subTitleList
                binding.tabLayout.removeAllTabs()
                it.subTitleList.forEach {
                    addTab(it.subCategoryName)
                }
                // An empty adImage hides the banner entirely, rather than loading an empty image.
                if (it.adImage.isEmpty()) {
                    binding.topBanner.visibility = View.GONE
                } else {
                    binding.topBanner.visibility = View.VISIBLE
                    binding.topBanner.load(it.adImage)
                }
            }
        })
    }

    /**
     * Each tab is a custom view 85 dp by 29 dp, converted to pixels for the current screen.
     */
    private fun addTab(title: String) {
        binding.tabLayout.newTab().apply {
            customView = getCustomTabView(
                requireContext(),
                ScreenAdaptUtil.dp2px(requireActivity(), 85f),
                ScreenAdaptUtil.dp2px(requireActivity(), 29f)
            ).apply {
                text = title
            }
        }.also { binding.tabLayout.addTab(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoodsCategoryBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binding calls this callback to open the search page.
        binding.cb = object : Callback {
            override fun toSearchPage() {
                rootNavController().navigate(MainFragmentDirections.actionMainFragmentToRecommendFragment(3))
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        // Two row kinds share one list. Subtitle rows get a viewType equal to their layout id so
        // that the sticky-header predicate below can recognise them.
        rightAdapter = SimpleAdapter(listOf())
            .addHolderInfo<GoodsRight, GoodsRight>(
                ContentInfo(GoodsRight::class.java,
                    R.layout.item_goods_right,
                    bindData = { h, d, _ ->
                        h.find<TextView>(R.id.title)?.text = d.dishName
                        h.find<ImageView>(R.id.img)?.load(d.imgpath)
                        h.find<TextView>(R.id.des)?.text = d.des
                        h.find<TextView>(R.id.price)?.text = "¥${d.price}"
                    },
                    onClick = { h ->
                        h.find<ImageView>(R.id.car)?.setOnClickListener {
                            // The cart icon and the rest of the row have separate listeners. The
                            // icon adds the dish to the cart, while a tap on the row opens the
                            // dish's detail page.
                            h.data?.let {
                                val dishSid = it.dishSid
                                addToCart(dishSid, h)
                            }
                        }
                        h.itemView.setOnClickListener {
                            h.data?.let {
                                rootNavController().navigate(
                                    MainFragmentDirections.actionMainFragmentToDetailFragment(
                                        it.dishSid
                                    )
                                )
                            }
                        }
                    })
            ).addHolderInfo<SubTitle, SubTitle>(
                ContentInfo(SubTitle::class.java,
                    R.layout.item_goods_right_sub_title,
                    viewType = R.layout.item_goods_right_sub_title,
                    bindData = { h, d, _ ->
                        h.find<TextView>(R.id.sub_title)?.text = d.subCategoryName
                    })
            )


        binding.rvLeft.adapter = leftAdapter
        // Only subtitle rows stick. The sticky copy is drawn into stickyHeaderContainer, and the
        // decoration must be attached to rvRight to follow its scrolling.
        StickyHeader2(
            isSticky = { _, viewType ->
                viewType == R.layout.item_goods_right_sub_title
            },
            container = binding.stickyHeaderContainer as ViewGroup
        ).also {
            stickyHeader2 = it
        }
        binding.rvRight.adapter = rightAdapter
        binding.rvRight.addItemDecoration(stickyHeader2)

        // Maps the first visible row to a subtitle index. For example, if the first visible row is
        // a goods item with subTitlePos 2, tab 2 is scrolled into view and the grid highlight
        // moves to entry 2. A visible subtitle row uses its own selfPos.
        binding.rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The empty list left by a category switch has no row to read, so the listener
                // does nothing until new data arrives.
                if (rightAdapter.list.isEmpty()) return
                val firstVisibleItemPosition =
                    (binding.rvRight.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                rightAdapter.list[firstVisibleItemPosition].let {
                    val curPos = when (it) {
                        is GoodsRight -> it.subTitlePos
                        is SubTitle -> it.selfPos
                        else -> 0
                    }
                    //setScrollPosition会判断需不需要触发onTabSelected
                    binding.tabLayout.setScrollPosition(curPos, 0f, true)
                    syncDialogAdapter(curPos)
                }
            }
        })
        // Selecting a tab and reselecting it both scroll the right list to the subtitle at that
        // tab's index, so tapping the current tab jumps back to its header.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    (dialogAdapter.list[tab.position] as SubTitle).pos,
                    -1
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    (dialogAdapter.list[tab.position] as SubTitle).pos,
                    -1
                )
            }

            // Leaving a tab needs no action, because the next selection does the scrolling.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        binding.rvTabs.adapter = dialogAdapter
        // The more button toggles the grid, and its selected state tracks whether the grid is
        // open.
        binding.tabMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (binding.dialogContainer.visibility == View.VISIBLE) {
                    dismissTabsDialog()
                } else {
                    showTabsDialog()
                }
            }
        })
        // A tap on the dimmed container outside the grid closes it.
        binding.dialogContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                dismissTabsDialog()
            }
        })
    }

    /**
     * The grid is redrawn only when the subtitle index actually changes, which avoids a full
     * rebind on every scroll event. notifyDataSetChanged only schedules a rebind, and bindData
     * runs on a later layout pass, so it sees the new lastTabSelectedPos.
     */
    fun syncDialogAdapter(curPos: Int) {
        if (curPos == lastTabSelectedPos) return
        dialogAdapter.notifyDataSetChanged()
        lastTabSelectedPos = curPos
    }

    /**
     * The container is hidden only when the slide-out ends; hiding it earlier would cut the
     * animation off.
     */
    private fun dismissTabsDialog() {
        binding.tabMore.isSelected = false
        AnimationUtils.loadAnimation(requireContext(), R.anim.top_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    binding.dialogContainer.visibility = View.GONE
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            binding.rvTabs.startAnimation(this)
        }
    }

    /**
     * The container must be visible before the slide-in starts, or the animation would run on a
     * hidden view.
     */
    private fun showTabsDialog() {
        binding.tabMore.isSelected = true
        binding.dialogContainer.visibility = View.VISIBLE
        AnimationUtils.loadAnimation(requireContext(), R.anim.top_in).let {
            binding.rvTabs.startAnimation(it)
        }
    }


}

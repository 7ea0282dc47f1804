/*
 * Shows a two-pane goods catalogue: a left list of categories and a right list of goods grouped
 * under sub-title rows, with a tab strip and a drop-down tab panel that both mirror those
 * sub-titles. Tapping a left category clears the right list and asks the view model to load that
 * category. The rightList observer then fills the right adapter, the panel adapter and the tabs
 * from the same data, so a tab index equals an index in the panel's list. Scrolling the right list
 * moves the tab indicator to the first visible row's sub-title, and picking a tab or panel entry
 * scrolls the right list to that sub-title. Adding to cart needs a login, and tapping a goods row
 * opens its detail page.
 */
package com.vallatro.proorder.ui.shop.classify

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.vallatro.lib.recyclerview.StickyHeader2
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.GoodsCategoryLeft
import com.vallatro.proorder.data.models2.GoodsRight
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.SubTitle
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentGoodsCategoryBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.shop.ShopViewModel
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.addToCartAnimation
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class GoodsCategoryFragment: BaseFragment(){

    private lateinit var binding: FragmentGoodsCategoryBinding
    private val args by navArgs<GoodsCategoryFragmentArgs>()
    /**
     * Activity-scoped model built from the group id. Its shopRepo feeds this fragment's view
     * model, and its endLoc is the target point of the add-to-cart animation.
     */
    private val acVm by activityViewModels<ShopViewModel>(){ ShopViewModel.Factory(args.groupId) }
    /**
     * The factory reads acVm, so the activity-scoped model is created before this one. It also
     * passes the category and goods ids from the navigation arguments.
     */
    private val vm by viewModels<GoodsCategoryViewModel>{
        object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GoodsCategoryViewModel(acVm.shopRepo, args.categoryId, args.goodsId) as T
            }
        }
    }

    private lateinit var rightAdapter: SimpleAdapter
    private val mainRepo = MainRepository.getInstance()

    private lateinit var stickyHeader2: StickyHeader2
    private lateinit var rootView: ViewGroup

    /**
     * Panel entries, one per SubTitle. A tap scrolls rvRight so that sub-title's row sits with its
     * top one pixel above the list's top edge, then closes the panel. The highlighted entry is the
     * one whose index equals lastTabSelectedPos.
     */
    private val dialogAdapter = SimpleAdapter(emptyList())
        .addHolderInfo(HolderInfo(SubTitle::class.java, R.layout.item_tab_classify, onViewCreate = { holder ->
            holder.itemView.setOnClickListener {
                val manager = binding.rvRight.layoutManager as LinearLayoutManager
                holder.data?.let { manager.scrollToPositionWithOffset(it.pos, -1) }
                dismissTabsDialog()
            }
        }, onBind = { holder, data,pos ->
            with(holder.itemView as TextView){
                text = data.subCategoryName
                isSelected = pos==lastTabSelectedPos
            }
        }))

    /**
     * Last typeSelectPos that the right list was scrolled to; -1 until the first such scroll.
     * Repeated rightList emissions with the same value then leave the user's scroll alone.
     */
    private var lastFixedPos = -1
    /**
     * Index of the sub-title the panel highlights; -1 until the first scroll event.
     */
    var lastTabSelectedPos = -1

    /**
     * A category tap resets the sticky header and empties the right list before requesting new
     * data, so old goods and an old stuck header are not shown during the load. isCheck drives
     * both the marker and the selected state; INVISIBLE keeps the marker's space, so rows do not
     * shift.
     */
    private val leftAdapter = SimpleAdapter(emptyList())
        .addHolderInfo(HolderInfo(GoodsCategoryLeft::class.java, R.layout.item_left, onViewCreate = { holder ->
            holder.itemView.setOnClickListener {
                stickyHeader2.resetSticky()
                rightAdapter.setList(emptyList())
                holder.data?.let { vm.leftSelectWithRequestRight(it) }
            }
        }, onBind = { holder, item,pos ->
            holder.find<TextView>(R.id.title)?.text = item.name
            holder.find<View>(R.id.v_checked)?.visibility = if (item.isCheck) View.VISIBLE else View.INVISIBLE

            holder.itemView.isSelected = item.isCheck
        }))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGoodsCategoryBinding.inflate(inflater, container, false).also {
            // Lets data-bound LiveData in the layout follow this fragment's view lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * onScrolled calls this on every scroll step, so the whole panel is rebound only when the
     * index changes. The rebind happens on the next layout pass, after the field below has been
     * updated.
     */
    fun syncDialogAdapter(pos: Int) {
        if (pos == lastTabSelectedPos) return
        dialogAdapter.notifyDataSetChanged()
        lastTabSelectedPos = pos
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)

        // Activity content view, used as the overlay parent for the flying add-to-cart image.
        rootView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup

        binding.ivBack.setOnClickListener {
            // navigateUp returns false when the graph has nothing to pop; the activity is then
            // closed instead.
            if (!findNavController().navigateUp())
                requireActivity().finish()
        }
        // Two row types share this list: GoodsRight and SubTitle. Goods rows show the play icon
        // when isvideo is non-zero and use the main colour for the title when isHighLight is true.
        // The original price is blank when orprice is empty.
        rightAdapter = SimpleAdapter()
            .addHolderInfo(HolderInfo(GoodsRight::class.java, R.layout.item_goods_right, onBind = { holder, item, pos ->
                holder.find<ImageView>(R.id.iv_play)?.visibility = if (item.isvideo != 0) View.VISIBLE else View.GONE
                holder.find<TextView>(R.id.title)?.text = item.dishName
                holder.find<ImageView>(R.id.img)?.load(item.imgpath)
                holder.find<TextView>(R.id.des)?.text = item.des
                holder.find<TextView>(R.id.price)?.withSpanRmb(item.odprice)
                holder.find<TextView>(R.id.title)?.setTextColor(
                    ColorUtils.getColor(if (holder.data?.isHighLight==true) R.color.main_color else R.color.black26)
                )
                holder.find<TextView>(R.id.origin_price)?.middleLine()?.text = if (item.orprice.isEmpty()) "" else item.orprice.withRmb()

                holder.find<FlexboxLayout>(R.id.flex_box_tag)?.apply {
                    // Holders are recycled, so tags from the previously bound item must be cleared
                    // or they would pile up.
                    removeAllViews()
                    // odmark is comma-separated, and empty pieces are dropped. For example,
                    // "A,,B," gives tags A and B, while an empty string gives none.
                    val keys = item.odmark.split(",").filter { it.isNotEmpty() }

                    for ((count, value) in keys.withIndex()) {
                        val tv = LayoutInflater.from(this.context).inflate(
                            R.layout.tag_clip_layout,
                            this,
                            false
                        ) as TextView
                        with(tv) {
                            text = value
                            addView(this)
                        }
                    }

                }
            }, onViewCreate = {
                holder -> with(holder){

                    // When logged in, the callback passed to addCart animates the row image toward
                    // acVm.endLoc. Otherwise the login screen is started.
                    find<ImageView>(R.id.car)?.setOnClickListener {
                        data?.let {
                            if (mainRepo.isLogin()){
                                vm.addCart(it.dishSid){
                                    addToCartAnimation(rootView, holder.find<ImageView>(R.id.img)!!, acVm.endLoc)
                                }
                            }else{
                                // Stops when the fragment is no longer attached to an activity.
                                activity?:return@setOnClickListener
                                startActivity(
                                    Intent(activity?:return@setOnClickListener,
                                        LoginActivity::class.java)
                                )
                            }
                        }
                    }

                    // A row tap opens the detail page for this dish within the same group.
                    itemView.setOnClickListener {
                        data?.let {
                            findNavController().navigate(
                                GoodsCategoryFragmentDirections.actionGoodsCategoryFragmentToGoodsDetailPage(
                                    it.dishSid,
                                    args.groupId
                                )
                            )
                        }
                    }

                }
            }))
            .addHolderInfo(HolderInfo(SubTitle::class.java, R.layout.item_goods_right_sub_title, stickyResLayoutTestId =  R.layout.item_goods_right_sub_title, onBind = { holder, item,pos ->
                holder.find<TextView>(R.id.sub_title)?.text = item.subCategoryName
            }))

        binding.rvLeft.adapter = leftAdapter
        // Only sub title rows stick to the top of the right list
        stickyHeader2 = StickyHeader2({ _, viewType ->
            viewType ==  R.layout.item_goods_right_sub_title
        }, binding.stickyHeaderContainer)

        with(binding.rvRight){
            adapter = rightAdapter
            addItemDecoration(stickyHeader2)

            addOnScrollListener(object : RecyclerView.OnScrollListener(){

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The list is emptied while a new category loads; without this check, the
                    // index lookup below would fail.
                    if (rightAdapter.list.isEmpty()) return

                    val firstVisibleItemPos = (binding.rvRight.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Maps the first visible row to a sub-title index: a goods row gives its
                    // subTitlePos and a sub-title row its selfPos. For example, a goods row with
                    // subTitlePos 2 moves the indicator to tab 2 and highlights panel entry 2.
                    val subTitlePos = rightAdapter.list[firstVisibleItemPos].let {
                        when(it){
                            is GoodsRight -> it.subTitlePos
                            is SubTitle -> it.selfPos
                            else -> 0
                        }
                    }
                    // setScrollPosition only moves the indicator and does not select the tab. So
                    // onTabSelected does not fire, and the list is not scrolled back in a loop.
                    binding.tabLayout.setScrollPosition(subTitlePos, 0f, true)
                    syncDialogAdapter(subTitlePos)

                }
            })
        }

        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                // Scrolling only moves the indicator, so the tab the user taps may already be the
                // selected one. Reselection therefore scrolls the same way as selection, using
                // that tab's SubTitle.pos from the panel list.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (dialogAdapter.list[tab.position]as SubTitle).pos, -1)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (dialogAdapter.list[tab.position]as SubTitle).pos, -1)
                }
            })
        }
        binding.rvTabs.adapter = dialogAdapter

        // The open or closed state comes from the container's visibility.
        binding.tabMore.setOnClickListener {
            if (binding.dialogContainer.visibility==View.VISIBLE)
                dismissTabsDialog()
            else
                showTabsDialog()
        }

        // Tapping the dimmed area around the panel closes it.
        binding.dialogContainer.setOnClickListener { dismissTabsDialog() }

        binding.searchBar.setOnClickListener {
            findNavController().navigate(GoodsCategoryFragmentDirections.actionGoodsCategoryFragmentToRecommendFragment2(3))
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        vm.leftList.observe(viewLifecycleOwner, Observer {
            leftAdapter.setList(it)
        })

        // Each emission is a pair of a target position and the loaded data. The goods list, panel
        // list and tabs are replaced together, so tab and panel indices keep matching.
        vm.rightList.observe(viewLifecycleOwner, Observer {
            it?.let{
                val (typeSelectPos, resData) = it
                rightAdapter.setList(resData.goodsList)
                dialogAdapter.setList(resData.subTitleList)

                binding.tabLayout.removeAllTabs()
                resData.subTitleList.forEach { tip -> addTab(tip.subCategoryName) }

                // The banner is hidden when there is no ad image.
                if (resData.adImage.isEmpty())
                    binding.topBanner.visibility = View.GONE
                else {
                    binding.topBanner.visibility = View.VISIBLE
                    binding.topBanner.load(resData.adImage)
                }

                //点击左侧定位到右侧
                if (typeSelectPos != -1 && lastFixedPos!=typeSelectPos ){
                    (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        typeSelectPos, ScreenAdaptUtil.dp2px(requireActivity(), 43f)
                    ).also {
                        // Recorded so that only a new value scrolls. For example, a first emission
                        // of 5 puts row 5 at 43dp below the top; a later emission of 5 does
                        // nothing.
                        lastFixedPos = typeSelectPos
                    }
                }
            }

        })

        vm.rightStatus.observe(viewLifecycleOwner, Observer<ResStatus> { status ->
            val message = "当前状态为：$status"
            val tag = "---> ${GoodsCategoryFragment::class.java.simpleName}"
        })
    }

    /**
     * Each tab uses an 85dp by 29dp custom view. It is added unselected, so rebuilding the tabs
     * does not trigger onTabSelected scrolling.
     */
    private fun addTab(title: String) {
        val itemWidth = ScreenAdaptUtil.dp2px(requireActivity(), 85f)
        val itemHeight = ScreenAdaptUtil.dp2px(requireActivity(), 29f)
        val tab = binding.tabLayout.newTab()

        getCustomTabView(requireContext(), itemWidth, itemHeight).apply {
            text = title
            tab.customView = this
            binding.tabLayout.addTab(tab, false)
        }
    }

    /**
     * The container is hidden only when the slide-out ends, so the panel stays visible while it
     * animates. The toggle button is deselected at once.
     */
    private fun dismissTabsDialog() {
        binding.tabMore.isSelected = false
        val slideOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.top_out)
        slideOutAnim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.rvTabs.startAnimation(slideOutAnim)
    }

    /**
     * The container is made visible before the slide-in starts; otherwise the animation would play
     * on a hidden view.
     */
    private fun showTabsDialog() {
        binding.tabMore.isSelected = true
        binding.dialogContainer.visibility = View.VISIBLE
        val slideInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.top_in)
        binding.rvTabs.startAnimation(slideInAnim)
    }
}

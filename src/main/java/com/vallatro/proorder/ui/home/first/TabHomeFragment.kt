/*
 * Renders the home tab as one RecyclerView fed by a multi-type SimpleAdapter, where each
 * HolderInfo maps a HomeModel data class to a layout plus factory and bind callbacks. Content
 * comes from the activity-scoped TabHomeViewModel: headerSource replaces the adapter list,
 * pageState drives the loading and error overlay, and one-shot events open dialogs, toasts or the
 * location flow. Location runs checkPermission, then checkGps, then registerLocation, and ends in
 * getAddressGroupId or in locationState set to false. The scroll offset kept in rvScrolledDy both
 * moves the search bar and decides whether pull-to-refresh may start. Banner holders share
 * bannerAdapter and lastBannerLm, and the paged bottom section gets its callbacks through
 * fragmentHolder.
 */
package com.vallatro.proorder.ui.home.first

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingDataAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.TouchFixRecyclerView
import com.vallatro.proorder.custom.banner.BannerLayoutManager
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.custom.banner.CirclePagerIndicator
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.CouponDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.CouponItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.location.AmLocation
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.models2.BannerItem
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.RecommendShopItem
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.databinding.FragmentTabHomeBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.ui.address.AddressActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.search.SearchActivity
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.ScreenAdaptUtil.dp2px
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import com.vallatro.proorder.ui.shop.home.CouponHolderInit
import com.vallatro.proorder.ui.shop.home.CouponItemBinder
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import kotlin.math.min

class TabHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentTabHomeBinding

    /**
     * The activity's android.R.id.content frame, assigned in onViewCreated.
     */
    internal lateinit var rootView: ViewGroup

    /**
     * Scoped to the host activity, so the same view model instance outlives this fragment's view
     * and keeps its LiveData across view recreation.
     */
    internal val tabHomeViewModel: TabHomeViewModel by activityViewModels(TabHomeViewModelFactoryProvider(this))

    /**
     * Built by invoking CouponDialogFactory with this fragment; the couponInfo observer shows it
     * and skips the call while it is already showing.
     */
    private val couponDialog: CouponDialog by DialogDelegate(true, true) {
        CouponDialogFactory(this@TabHomeFragment)()
    }

    /**
     * Shown when the view model's showDialog event carries true.
     */
    private val beyondDistanceDialog: CommonDialog by DialogDelegate(true) {
        TabHomeFragmentBeyondDistanceDialog(this@TabHomeFragment)()
    }

    /**
     * Bundles the callbacks and caches handed to TabHomeInner for the paged bottom section.
     * viewModel and viewLifeCycleOwner are lambdas, so the view model and the view lifecycle owner
     * are read when called rather than when this holder is built during fragment construction. The
     * maps cache one GridLayoutManager and one paging adapter per Int key.
     */
    data class Holder(
        val toShopPage: (String) -> Unit,
        val addToCart: (ImageView, String, String) -> Unit,
        val toGoodsDetailPage: (String, String) -> Unit,
        var layoutManagers: HashMap<Int, GridLayoutManager> = HashMap(),
        val viewModel: () -> TabHomeViewModel,
        val viewLifeCycleOwner: () -> LifecycleOwner,
        val adapters: HashMap<Int, SimplePagingDataAdapter<GoodsInfo>> = HashMap(),
        var pagerAdapter: FragmentPagerAdapter? = null,
        var vpPos: Int = 0
    )

    internal val addToCart:(ImageView,String,String) -> Unit = TabHomeFragmentAddToCartHandler(this)

    /**
     * Uses requireContext, so it must only run while the fragment is attached.
     */
    internal val toGoodsDetailPage :(groupId:String, odSid:String) -> Unit = { groupId, odSid ->
        ShopActivity.toDetail(requireContext(), groupId, odSid)
    }

    /**
     * One-argument form passed into Holder; the two-argument toShopPage member function further
     * down is a separate overload.
     */
    private val toShopPage: (String) -> Unit = { groupId ->
        ShopActivity.toShopHome(requireContext(), groupId)
    }

    /**
     * Computed once on first access and then cached: takes child index 2 of the bottom navigation
     * menu view and returns [x, y, width, height] in window coordinates. The first read must
     * therefore come after the bottom bar has been laid out.
     */
    internal val endLoc: IntArray by lazy {
        val menuView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)
            .getChildAt(0) as ViewGroup
        val item = menuView.getChildAt(2)

        val location = IntArray(2)
        item.getLocationInWindow(location)

        intArrayOf(location[0], location[1], item.width, item.height)
    }

    /**
     * Created with the fragment, before any view exists, which is why it takes lambdas instead of
     * the view model and lifecycle owner themselves.
     */
    private val fragmentHolder =
        Holder(
            toShopPage,
            addToCart,
            toGoodsDetailPage,
            viewModel = { tabHomeViewModel },
            viewLifeCycleOwner = { viewLifecycleOwner }
        )

    /**
     * Has no factory or bind callback; the view type is set explicitly to the layout id.
     */
    private val searchBarHolder = HolderInfo(
        HomeModel.SearchBar::class.java,
        R.layout.holder_home_search_bar,
        viewType = R.layout.holder_home_search_bar
    )

    /**
     * Each newly created banner view gets its own BannerLayoutManager, but all of them share
     * bannerAdapter.
     */
    private val bannerHolder = HolderInfo(
        HomeModel.Banner::class.java,
        R.layout.holder_banner_total,
        factory = { h ->
            val view = h.find<View>(R.id.banner) as? TouchFixRecyclerView
            val bannerLayoutManager = BannerLayoutManager(requireContext(), view)

            lastBannerLm?.let {
                // Passes the previous manager's first visible position to the new one, so a
                // recreated banner can start where the old one was.
                bannerLayoutManager.restorePos(it.findFirstVisibleItemPosition())
            }
            lastBannerLm = bannerLayoutManager

            view?.layoutManager = bannerLayoutManager
            view?.adapter = bannerAdapter
        },
        bind = { h, d, _ ->
            val list = d.list
            if (list.isNotEmpty()) {
                // Runs only for a non-empty list, so an empty banner list leaves the earlier data
                // and playback untouched.
                bannerAdapter.setNewData(list)
                val view = h.find<View>(R.id.banner) as? TouchFixRecyclerView
                // The factory above installed this BannerLayoutManager on the same view.
                val manager: BannerLayoutManager = view?.layoutManager as BannerLayoutManager
                manager.bannerPlay(list.size, true)
                manager.injectIndicator(h.find<View>(R.id.indicator) as? CirclePagerIndicator)
            }
        }
    )

    /**
     * Category cells take 2 of the grid's 10 spans, so five fit in one row.
     */
    private val categoryHolder = HolderInfo(
        HomeModel.CategoryItem::class.java,
        R.layout.holder_category,
        factory = CategoryHolderBinder(this),
        bind = CategoryViewBinder
    )

    private val titleHolder = HolderInfo(
        HomeModel.Title::class.java,
        R.layout.holder_title,
        factory = TitleHolderBinder(this),
        bind = TitleHolderRenderer
    )

    /**
     * Discount cells take 5 spans, so two share a row; the item decoration sets their side margins
     * from selfIndex parity.
     */
    private val discountHolder =
        HolderInfo(
            HomeModel.DiscountItem::class.java,
            R.layout.item_header_discount_item,
            factory = DiscountHolderBinder(this),
            bind = DiscountViewBinder
        )

    private val singleOutCouponHolder =
        HolderInfo(
            HomeModel.CouponListData::class.java,
            R.layout.shop_home_coupon_container,
            factory = SingleOutCouponHolderBinder(this),
            bind = SingleOutCouponRenderer
        )

    /**
     * Not registered on homeAdapter; it describes single CouponItem rows, separate from the
     * CouponListData container row above.
     */
    internal val singleInnerCouponHolder =
        HolderInfo(
            CouponItem::class.java,
            R.layout.shop_home_coupon_item,
            factory = CouponHolderInit,
            bind = CouponItemBinder
        )

    private val singleOutSpecialHolder =
        HolderInfo(
            HomeModel.SpecialListData::class.java,
            R.layout.shop_home_rec_container,
            factory = SingleOutSpecialHolderBinder(this),
            bind = SingleOutSpecialRenderer
        )

    /**
     * Not registered on homeAdapter either; it describes CommonGoods rows, separate from the
     * SpecialListData container.
     */
    internal val singleInnerSpecialHolder =
        HolderInfo(
            CommonGoods::class.java,
            R.layout.item_goods_quality,
            factory = SingleInnerSpecialHolderBinder(this),
            bind = SingleInnerSpecialRenderer
        )

    /**
     * The item view itself is the RecyclerView, and every holder created from this entry gets the
     * same recommendAdapter instance.
     */
    private val recommendShopHolder = HolderInfo(
        HomeModel.Recommend::class.java,
        R.layout.item_header_recommend,
        factory = {
            (it.itemView as RecyclerView).adapter = recommendAdapter
        },
        bind = RecommendShopRenderer
    )

    private val newRvHolder = HolderInfo(
        HomeModel.NewList::class.java,
        R.layout.holder_new_rv,
        factory = NewListHolderBinder(this),
        bind = NewListAdapterBinder
    )

    private val betterRvHolder = HolderInfo(
        HomeModel.BetterList::class.java,
        R.layout.holder_supreme_rv,
        factory = TabHomeFragmentBetterRvHolder(this),
        bind = TabHomeFragmentBetterRvAdapterUpdater
    )

    /**
     * Builds the bottom row in code. Its height is the list's height minus 52dp: with a 1800px
     * list and 52dp converting to 156px, the row is 1644px tall. The first PagingCategoryList in
     * the current adapter list is handed to TabHomeInner with fragmentHolder.
     */
    private val bottomLayoutFactory: () -> LinearLayout = {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.holder_home_bottom_rv, binding.rv, false) as LinearLayout
        val height = binding.rv.height - dp2px(requireActivity(), 52f)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val list = (binding.rv.adapter as SimpleAdapter).list

        val item = list.firstOrNull { it is HomeModel.PagingCategoryList } as HomeModel.PagingCategoryList
        TabHomeInner(view, item, fragmentHolder).apply {
            // Pairs with parentScrollableView set in onViewCreated, so the nested container knows
            // both the outer list and the inner scrollable content.
            binding.nestedContainer.childScrollableView = TabHomeFragmentBottomLayoutCallback(this)
        }
        view
    }

    /**
     * Uses viewFactory instead of inflating the layout id, so the view comes from
     * bottomLayoutFactory.
     */
    private val bottomRvHolder = HolderInfo(
        HomeModel.PagingCategoryList::class.java,
        R.layout.holder_home_bottom_rv,
        bind = TabHomeFragmentBottomRvHolder,
        viewFactory = bottomLayoutFactory
    )

    /**
     * The most recently created banner layout manager, kept only so the next banner view can
     * restore its position.
     */
    private var lastBannerLm: BannerLayoutManager? = null

    private val bannerAdapter = TabHomeFragmentBannerAdapter().apply {

        setOnItemClickListener(object : BaseBannerAdapter.OnItemClickListener<BannerItem> {
            override fun onItemClick(data: BannerItem, position: View, viewPosition: Int) {
                // sbtype 1 opens goods detail, 2 a shop category and 3 a web page; any other value
                // does nothing.
                when (data.sbtype) {
                    1 -> {
                        toGoodsDetailPage(data.groupid, data.godsid)
                    }
                    2 -> {
                        ShopActivity.toCategory(requireContext(), data.groupid, data.gclsid)
                    }
                    3 -> {
                        WebViewActivity.loadUrl(requireContext(), data.sbgourl, data.sbname)
                    }
                }
            }
        })
    }

    /**
     * Single-type adapter shared by every recommend-shop row.
     */
    private val recommendAdapter =
        SimpleAdapter().addHolderInfo(
            HolderInfo(
                RecommendShopItem::class.java,
                R.layout.item_header_recommend_item,
                factory = RecommendShopItemHolderBinder(this),
                bind = RecommendShopItemRenderer
            )
        )

    /**
     * An item is shown only if its class matches one of the registered data classes; the order of
     * registration does not set the order on screen, which follows the list from headerSource.
     */
    private val homeAdapter: SimpleAdapter =
        SimpleAdapter()
            .addHolderInfo(searchBarHolder)
            .addHolderInfo(bannerHolder)
            .addHolderInfo(categoryHolder)
            .addHolderInfo(discountHolder)
            .addHolderInfo(recommendShopHolder)
            .addHolderInfo(titleHolder)
            .addHolderInfo(newRvHolder)
            .addHolderInfo(betterRvHolder)
            .addHolderInfo(bottomRvHolder)
            .addHolderInfo(singleOutCouponHolder)
            .addHolderInfo(singleOutSpecialHolder)
            .apply {
                setOnBindError(UnsupportedTypeHandler)
            }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabHomeBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusbarUtil.setTitlePadding(requireContext(), binding.nestedContainer)

        rootView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup

        // Gives the container focus when the view is created, so initial focus does not land on a
        // child view.
        binding.nestedContainer.isFocusableInTouchMode = true
        binding.nestedContainer.requestFocus()

        binding.refreshLayout.init(requireContext(), R.layout.refresh_header_home, {
            // Pull-to-refresh asks the view model for fresh home data; refreshing stops in the
            // headerState observer.
            tabHomeViewModel.refreshHomeData(true)
        })

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps a running pixel total of vertical scroll.
                rvScrolledDy += dy
                // At the very top the total is reset to 0, so any drift in the summed dy values
                // does not keep the search bar offset or block refresh.
                if (!binding.rv.canScrollVertically(-1)) {
                    rvScrolledDy = 0
                }
                // Moves the search bar up with the list, capped at 34dp: after 20px of scrolling
                // it sits at -20px; far down it stays at minus the 34dp pixel value.
                binding.search.translationY = -min(
                    rvScrolledDy,
                    dp2px(requireActivity(), 34f)
                ).toFloat()
            }

        })

        binding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View?): Boolean {
                // Refresh may only start when the tracked offset is at or above the top.
                return rvScrolledDy <= 0
            }

            override fun canLoadMore(content: View?): Boolean {
                // Load-more is never offered by the refresh layout.
                return false
            }
        })

        // 10列网格：分类占2列，折扣占5列，其余占整行
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 10).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A position with no HolderInfo yields null and falls through to the full 10
                    // spans.
                    val infoByPosition= homeAdapter.getInfoByPosition(position)
                    val dataClass = infoByPosition?.dataClass
                    return when(dataClass){
                        HomeModel.CategoryItem::class.java -> 2
                        HomeModel.DiscountItem::class.java -> 5
                        else -> 10
                    }

                }
            }
        }

        binding.rv.adapter = homeAdapter
        // Sets item margins in the grid; items other than discount and coupon containers keep zero
        // offsets.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val index = parent.getChildAdapterPosition(view)
                // A view that is being removed or not yet bound reports a position of -1; it is
                // skipped so the list is not indexed out of range.
                if (index < 0) return
                val item = homeAdapter.list[index]

                (item as? HomeModel.DiscountItem)?.let {
                    // Even selfIndex is the left cell of a pair: 12dp outside, 2.5dp inside; odd
                    // mirrors it, giving a 5dp gap between the two and 12dp at each screen edge.
                    if (it.selfIndex % 2 == 0) {
                        outRect.left = dp2px(requireActivity(), 12f)
                        outRect.right = dp2px(requireActivity(), 2.5f)
                    } else {
                        outRect.left = dp2px(requireActivity(), 2.5f)
                        outRect.right = dp2px(requireActivity(), 12f)
                    }
                }

                if (item is HomeModel.CouponListData) {
                    // Adds 16dp below the coupon container row.
                    outRect.bottom = dp2px(requireActivity(), 16f)
                }
            }
        })

        // Opens the address screen in HOME_PICK mode; the location button below does the same.
        binding.toHomePick.setOnClickListener {
            rootNavController().navigate(
                MainFragmentDirections.actionMainFragmentToAddressActivity(
                    AddressActivity.Type.HOME_PICK
                )
            )
        }

        binding.search.setOnClickListener {
            // Reads the current key info without observing it; if it is null, tapping search does
            // nothing.
            val keyInfo = AddressRepository.getInstance().keyInfoResult.value
            keyInfo?.let { d ->
                if (d.isgpmode == 0) {
                    activity?.let {
                        val intent = Intent(it, SearchActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    // The two arguments select the toShopPage member function, not the
                    // one-argument lambda property.
                    toShopPage(d.groupid ?: "", 3)
                }
            }
        }

        binding.retry.setOnClickListener {
            // Retry restarts the address group lookup.
            tabHomeViewModel.getAddressGroupIdFirst()
        }

        binding.location.setOnClickListener {
            rootNavController().navigate(
                MainFragmentDirections.actionMainFragmentToAddressActivity(
                    AddressActivity.Type.HOME_PICK
                )
            )
        }

        // Given as a lambda, so the outer list is looked up each time it is needed.
        binding.nestedContainer.parentScrollableView = {
            binding.rv
        }
    }

    internal fun toShopPage(groupid: String, showType: Int) {
        ShopActivity.toTypePage(requireContext(), groupid, showType)
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed and added again for a new view.
     */
    override fun subscribeUi() {
        super.subscribeUi()
        tabHomeViewModel.apply {

            needLocation.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    // A false value is ignored; only true starts the permission check.
                    checkPermission()
                }
            })

            headerSource.observe(viewLifecycleOwner) {
                // Null data leaves the current list on screen, so a load without data does not
                // clear the page.
                it.data?.let { source ->
                    homeAdapter.setList(source)
                }
            }

            topAddress.observe(viewLifecycleOwner) {
                binding.address.text = it
            }

            headerState.observe(viewLifecycleOwner) {
                // Any state other than LOADING, error included, ends the refresh animation.
                if (it != ResStatus.LOADING) {
                    binding.refreshLayout.finishRefresh()
                }
            }

            pageState.observe(viewLifecycleOwner) { state ->

                binding.loading.isVisible = state is PageState.StateLoading
                // 页面状态层一旦隐藏便不再显示
                binding.pageState.isVisible = state !is PageState.Success && !pageStateGone
                // After the first Success, later states such as Error no longer bring back the
                // overlay.
                if (state is PageState.Success) pageStateGone = true

                // The location button appears only when the error hint text equals the
                // location_error string resource, so any other error shows retry alone.
                binding.location.isVisible = state is PageState.Error &&
                        state.hint == StringUtils.getString(R.string.location_error)
                binding.retry.isVisible = state is PageState.Error
                binding.hint.text = when {
                    state is PageState.Initial -> "努力加载中..."
                    state is PageState.Error -> state.hint
                    state is PageState.StateLoading -> "努力加载中..."
                    else -> ""
                }

                // The state icon is visible only for errors.
                binding.ivState.isVisible = state is PageState.Error
            }

            showDialog.observe(viewLifecycleOwner, EventObserver {
                if(it){
                    beyondDistanceDialog.show()
                }
            } )

            couponInfo.observe(viewLifecycleOwner, EventObserver { couponInfo ->
                if(couponInfo.isshow == 1){
                    if(couponDialog.isShow())return@EventObserver

                    couponDialog.with(couponInfo.spctname,couponInfo.dataarray).show()
                }
            })

            cartStatus.observe(viewLifecycleOwner, EventObserver {
                // The pair carries a status and an optional message; success and error both
                // dismiss the loading popup, and the message is toasted whatever the status.
                when (it.first) {
                    ResStatus.SUCCESS -> {
                        loadingPop.dismiss()
                    }
                    ResStatus.ERROR -> {
                        loadingPop.dismiss()
                    }
                    ResStatus.LOADING -> {
                        loadingPop.show()
                    }
                }
                it.second?.let { msg ->
                    toast(msg)
                }
            })
        }
    }

    /**
     * Pixel total from the scroll listener; 0 means the list is at the top.
     */
    private var rvScrolledDy = 0
    /**
     * Set after the first Success, and never cleared by the code shown.
     */
    private var pageStateGone = false

    /**
     * Asks for the location permissions with force enabled. Success goes on to checkGps; returning
     * from the settings screen requests again; both refusal callbacks are empty, so a refusal ends
     * the flow without updating locationState.
     */
    private fun checkPermission() {
        XPermission(this).permissions(
            *Permissions.LOCATION
        ).force(true)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    checkGps()
                }

                override fun onRefusedSetting() {
                }

                override fun onSettingResult() {
                    checkPermission()
                }

                override fun onRefusedPermission(noOkPermissions: Array<String>) {
                }

            })
    }

    private fun checkGps() {
        // Below Android O the GPS check is bypassed and location is registered directly; otherwise
        // GPS being off reports locationState false.
        if (checkGpsIsOpen() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            registerLocation()
        } else {
            tabHomeViewModel.locationState.value = false
        }
    }

    /**
     * Each call creates a new AmLocation tied to the fragment lifecycle and adds a new observer on
     * the view lifecycle.
     */
    private fun registerLocation() {
        val amLocation = AmLocation(lifecycle)
        amLocation.locationResult.observe(viewLifecycleOwner, {
            // errorCode 0 sends the coordinates as strings, with type 1, to the address group
            // lookup; any other code reports locationState false.
            if (it.errorCode == 0) {
                tabHomeViewModel.getAddressGroupId(
                    AddressRepository.AddressGroupIdQuery(
                        longitude = it.longitude.toString(),
                        latitude = it.latitude.toString(),
                        mapaddress = it.aoiName,
                        type = 1,
                        code = it.adCode,
                        province = it.province,
                        city = it.city,
                        area = it.district
                    )
                )
            } else {
                tabHomeViewModel.locationState.value = false
            }
        })
    }
}

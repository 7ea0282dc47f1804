/*
 * Builds the shop's home screen from a fragment-scoped ShopHomeViewModel, which is created from
 * the repository of the activity-wide ShopViewModel. onCreate starts the first data load.
 * onViewCreated wires the banner, category, quality, new, recommended, coupon and special-offer
 * lists to their adapters and click handlers. subscribeUi then pushes each LiveData from the view
 * model into those adapters and views, so the adapters must already exist when it runs. Cart
 * actions and the coupon claim button first check the login state and send signed-out users to
 * LoginActivity.
 */
package com.vallatro.proorder.ui.shop.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BannerLayoutManager
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.custom.dialog.CouponDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.BannerItem
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.CouponItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentShopHomeBinding
import com.vallatro.proorder.databinding.ItemGoodsQualityBinding
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.home.third.TotalCartActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.preferential.PreferentialActivity
import com.vallatro.proorder.ui.shop.ShopViewModel
import com.vallatro.proorder.utilities.addToCartAnimation
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class ShopHomeFragment : BaseFragment() {

    val args: ShopHomeFragmentArgs by navArgs()

    /**
     * Shared with the activity and built from the navigation argument groupId; the factory is only
     * used if the activity has no ShopViewModel yet, so a later fragment's groupId does not
     * replace the first one.
     */
    val acVm: ShopViewModel by activityViewModels { ShopViewModel.Factory(args.groupId) }

    /**
     * The ViewModel receives the activity's shop repository, and is scoped to this fragment rather
     * than the activity.
     */
    private val shopHomeViewModel: ShopHomeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ShopHomeViewModel(
                    acVm.shopRepo
                ) as T
            }
        }
    }

    private lateinit var binding: FragmentShopHomeBinding
    private lateinit var bannerAdapter: BaseBannerAdapter<BannerItem>
    private lateinit var bannerLayoutManager: BannerLayoutManager
    private lateinit var classifyAdapter: BaseQuickAdapter<ClassifyItem, BaseViewHolder>
    private lateinit var qualityAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>
    private lateinit var newAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>
    private lateinit var likeAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>
    /**
     * Built lazily by the delegate, with a CouponDialogFactory that holds this fragment, so the
     * dialog is only created the first time subscribeUi shows it.
     */
    private val couponDialog: CouponDialog by DialogDelegate(true, true, initializer = CouponDialogFactory(this))
    /**
     * Maps CouponItem rows to the coupon item layout; the click and bind operations are the
     * file-level values declared after the class.
     */
    private val couponAdapter = SimpleAdapter().apply {
        withHolderInfo(
            HolderInfo(
                CouponItem::class.java, R.layout.shop_home_coupon_item,
                clickOp = couponItemClick, bindOp = couponItemBind
            )
        )
    }
    /**
     * Each adapter gets its own click handler, because specialItemClick is a constructor reference
     * called here with this fragment.
     */
    private val specialAdapter = SimpleAdapter().apply {
        withHolderInfo(
            HolderInfo(
                CommonGoods::class.java, R.layout.item_goods_quality, bindOp = specialItemBind,
                clickOp = specialItemClick(
                    this@ShopHomeFragment
                )
            )
        )
    }
    /**
     * The activity's content view, which addToCart uses as the container for the fly-to-cart
     * animation.
     */
    private lateinit var rootView: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets LiveData read by the layout's expressions through vm update
        // the views; cb receives the layout's cart and search actions.
        binding = FragmentShopHomeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = shopHomeViewModel
            cb = object : Callback {
                override fun toTotalCart() {
                    // A signed-out user is sent to the login screen instead of the cart.
                    if (!MainRepository.getInstance().isLogin())
                        activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
                    else
                        activity?.let { startActivity(Intent(it, TotalCartActivity::class.java)) }
                }

                override fun toSearchPage() {
                    // The recommend screen is opened with goodsType 3 from search, 1 from the
                    // quality section's "more" and 2 from the new section's "more".
                    findNavController().navigate(ShopHomeFragmentDirections.actionShopHomeFragmentToRecommendFragment2(goodsType = 3))
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        rootView = requireActivity().findViewById(android.R.id.content)

        binding.titleBetter.findViewById<TextView>(R.id.title)?.text = "精品推荐"
        binding.titleBetter.findViewById<LinearLayout>(R.id.more_container)?.setOnClickListener {
            findNavController().navigate(ShopHomeFragmentDirections.actionShopHomeFragmentToRecommendFragment2(goodsType = 1))
        }
        binding.titleNew.findViewById<TextView>(R.id.title)?.text = "新品推荐"
        binding.titleNew.findViewById<LinearLayout>(R.id.more_container)?.setOnClickListener {
            findNavController().navigate(ShopHomeFragmentDirections.actionShopHomeFragmentToRecommendFragment2(goodsType = 2))
        }
        binding.titleLike.findViewById<TextView>(R.id.title)?.text = "为您推荐"
        // The recommended section loads more by paging, so its "more" link is hidden.
        binding.titleLike.findViewById<ViewGroup>(R.id.more_container)?.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        bannerAdapter = BannerAdapter().apply {
            // Only sbtype 1, 2 and 3 are handled; a banner with any other sbtype does nothing when
            // tapped.
            setOnItemClickListener { item, _, _ ->
                when (item.sbtype) {
                    //1 开启商品详情页
                    1 -> {
                        findNavController().navigate(
                            ShopHomeFragmentDirections.toGoodsDetail(
                                item.godsid,
                                args.groupId
                            )
                        )
                    }
                    //2 开启分类页
                    2 -> {
                        findNavController().navigate(
                            ShopHomeFragmentDirections.toGoodsCategoryPage(
                                item.gclsid,
                                args.groupId
                            )
                        )
                    }
                    //3 开启网页详情页
                    3 -> {
                        WebViewActivity.loadUrl(requireContext(), item.sbgourl, item.sbname)
                    }
                }
            }
        }
        val banner = binding.banner
        banner.adapter = bannerAdapter
        bannerLayoutManager = BannerLayoutManager(requireContext(), banner)
        banner.layoutManager = bannerLayoutManager

        classifyAdapter = ClassifyAdapter(R.layout.item_classify)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val item = data[position]
                    findNavController().navigate(
                        ShopHomeFragmentDirections.toGoodsCategoryPage(
                            item.clsid,
                            args.groupId
                        )
                    )
                }
            }
        binding.rvClassify.apply {
            isNestedScrollingEnabled = false
            adapter = classifyAdapter
        }

        qualityAdapter = QualityAdapter(R.layout.item_goods_quality)
            .apply {
                setOnItemClickListener { _, _, position ->
                    findNavController().navigate(
                        ShopHomeFragmentDirections.toGoodsDetail(
                            data[position].odsid,
                            args.groupId
                        )
                    )
                }
                // The image passed to addToCart is taken as the first child of the cart button's
                // parent; the item layout must keep the goods image at index 0 there, or the cast
                // throws.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.car) {
                        val odsid = data[position].odsid
                        addToCart(
                            (view.parent as ViewGroup).getChildAt(0) as ImageView, odsid
                        )
                    }
                }
            }
        binding.rvQuality.apply {
            adapter = qualityAdapter
        }

        newAdapter = NewAdapter(R.layout.item_goods_new)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val odsid = data[position].odsid
                    findNavController().navigate(
                        ShopHomeFragmentDirections.toGoodsDetail(
                            odsid,
                            args.groupId
                        )
                    )
                }
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.car) {
                        val odsid = data[position].odsid

                        addToCart(
                            (view.parent as ViewGroup).getChildAt(0) as ImageView, odsid
                        )
                    }
                }
            }
        binding.rvNew.apply {
            adapter = newAdapter
        }

        // The only block handed to the refresh layout reloads all home data; the spinner is
        // stopped in the bannerList observer, so it ends only when bannerList emits.
        binding.refreshLayout.init(requireContext()) {
            shopHomeViewModel.getHomeData()
        }

        likeAdapter = LikeAdapter(R.layout.item_goods_rec)
        // Load-more is attached to the rv_like RecyclerView inside categoryContainer; each request
        // asks the view model for the next page through getLikeData.
        likeAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                shopHomeViewModel.getLikeData()
            }, binding.categoryContainer.findViewById(R.id.rv_like)
        )
        likeAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(
                ShopHomeFragmentDirections.toGoodsDetail(
                    likeAdapter.data[position].odsid,
                    args.groupId
                )
            )
        }
        likeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.car) {
                addToCart(
                    (view.parent as ViewGroup).getChildAt(0) as ImageView, likeAdapter.data[position].odsid
                )
            }
        }
        binding.categoryContainer.findViewById<RecyclerView>(R.id.rv_like).apply {
            adapter = likeAdapter
            addItemDecoration(LikeItemDecoration())
        }

        binding.couponContainer.rvCoupon.adapter = couponAdapter
        binding.specialContainer.rvSpecial.adapter = specialAdapter

        // Claiming coupons goes through the couponGetTrigger LiveData; its outcome comes back
        // through couponGetState.
        binding.couponContainer.btnGet.setOnClickListener {
            if (MainRepository.getInstance().isLogin())
                shopHomeViewModel.couponGetTrigger.value = Unit
            else
                activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
        }

        binding.specialContainer.more.setOnClickListener {
            PreferentialActivity.start(
                requireContext(),
                acVm.shopRepo.groupId,
                shopHomeViewModel.specialData.value?.odyhsid ?: ""
            )
        }
    }

    /**
     * On success the view model runs the callback, which animates a copy of img from its position
     * to acVm.endLoc inside rootView; a signed-out user only sees the login screen and nothing is
     * added.
     */
    fun addToCart(img: ImageView, odsid: String) {
        if (!MainRepository.getInstance().isLogin()) {
            activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
        } else
            shopHomeViewModel.actionCart(CartAction.Add(odSid = odsid)) {
                rootView.addToCartAnimation(img, acVm.endLoc)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists; the results wait in the view model's LiveData until
        // subscribeUi attaches observers.
        shopHomeViewModel.getHomeData()
    }

    /**
     * Every observer uses viewLifecycleOwner, so this must be called after onCreateView, and the
     * adapters it fills must be set up in onViewCreated first.
     */
    override fun subscribeUi() {
        shopHomeViewModel.bannerList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            initBanner(it)
        }
        shopHomeViewModel.classifyList.observe(viewLifecycleOwner) {
            classifyAdapter.setNewData(it)
        }
        shopHomeViewModel.qualityList.observe(viewLifecycleOwner) {
            qualityAdapter.setNewData(it)
        }
        shopHomeViewModel.newList.observe(viewLifecycleOwner) {
            newAdapter.setNewData(it)
        }
        shopHomeViewModel.likeBindList.observe(viewLifecycleOwner) {
            likeAdapter.setNewData(it)
            // A full page means more may exist: with a limit of 10, 10 items keep load-more
            // active, while 7 items end it. Here the whole first page is measured.
            if (it.size == shopHomeViewModel.refresh.limit)
                likeAdapter.loadMoreComplete()
            else
                likeAdapter.loadMoreEnd()
        }

        shopHomeViewModel.likeAddList.observe(viewLifecycleOwner, EventObserver {
            likeAdapter.addData(it)
            // Here only the newly added page is measured, not the total list, so 10 added items
            // keep load-more going however many rows are already shown.
            if (it.size == shopHomeViewModel.refresh.limit)
                likeAdapter.loadMoreComplete()
            else
                likeAdapter.loadMoreEnd()
        })
        shopHomeViewModel.needHideLikePage.observe(viewLifecycleOwner) {
            // A false value never makes the section visible again; it only stays as it was.
            if (it) binding.categoryContainer.visibility = View.GONE
        }
        shopHomeViewModel.getCouponList().observe(viewLifecycleOwner, EventObserver {
            // The dialog appears only for a non-null event whose isshow is 1; the event wrapper
            // keeps a handled event from showing the dialog again.
            if (it != null && it.isshow == 1) {
                couponDialog.with(it.spctname, it.dataarray)
                    .show()
            }
        })

        shopHomeViewModel.cartCount.observe(viewLifecycleOwner) {
            binding.num.text = it.toString()
        }
        shopHomeViewModel.couponData.observe(viewLifecycleOwner) {
            // An empty coupon list hides the whole coupon block; otherwise the list, title and
            // description are refreshed together.
            if (it.dataarray.isEmpty())
                binding.couponContainer.root.visibility = View.GONE
            else {
                binding.couponContainer.root.visibility = View.VISIBLE
                couponAdapter.list = it.dataarray
                binding.couponContainer.name.text = it.spctname
                binding.couponContainer.des.text = it.spctdes
            }

        }
        shopHomeViewModel.specialData.observe(viewLifecycleOwner) {
            if (it.dataarray.isEmpty())
                binding.specialContainer.root.visibility = View.GONE
            else {
                binding.specialContainer.root.visibility = View.VISIBLE
                binding.specialContainer.name.text = it.syname
                binding.specialContainer.des.text = it.sydes
                specialAdapter.list = it.dataarray
            }

        }
        shopHomeViewModel.couponGetState.observe(viewLifecycleOwner) {
            // After a successful claim the button stays disabled; any other status enables it
            // again. A non-null message is toasted in both cases.
            binding.couponContainer.btnGet.isEnabled = it.resStatus != ResStatus.SUCCESS
            it.message?.run { toast(this) }
        }
    }

    private fun initBanner(list: List<BannerItem>) {
        // An empty list returns early, so the banners already shown, their autoplay and their
        // indicator are kept.
        if (list.isEmpty())
            return
        bannerAdapter.setNewData(list)
        // Autoplay is started for the current item count and the indicator is attached afterwards,
        // so the indicator follows the new count.
        bannerLayoutManager.bannerPlay(list.size, true)
        bannerLayoutManager.injectIndicator(binding.indicator)
    }

    /**
     * Bound to the layout as cb; onCreateView implements it with the cart and search navigation.
     */
    interface Callback {
        fun toTotalCart()
        fun toSearchPage()
    }

    /**
     * Inflates one banner image per item; of the position values passed in, only the item is used,
     * to load bannerimgpath into iv_banner.
     */
    class BannerAdapter : BaseBannerAdapter<BannerItem>() {
        override fun getItemView(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): View {
            return layoutInflater.inflate(R.layout.item_shop_banner, parent, false)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, real: Int, total: Int, item: BannerItem) {
            item.bannerimgpath.toImg(holder.getView<ImageView>(R.id.iv_banner))
        }
    }

    class ClassifyAdapter(layoutResId: Int) : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(layoutResId) {
        /**
         * Each category cell shows clname as its label and loads climgpath into its image view.
         */
        override fun convert(helper: BaseViewHolder, item: ClassifyItem) {
            helper.setText(R.id.name, item.clname)
            item.climgpath.toImg(helper.getView(R.id.img))
        }
    }

    /**
     * QualityAdapter and NewAdapter add nothing to ShopGoodsAdapter; they differ from each other
     * only by type and by the layout passed in.
     */
    class QualityAdapter(layoutResId: Int) : ShopGoodsAdapter(layoutResId)

    class NewAdapter(layoutResId: Int) : ShopGoodsAdapter(layoutResId)

    class LikeAdapter(layoutResId: Int) : ShopGoodsGridAdapter(layoutResId)

    /**
     * Spaces the two columns of the "为您推荐" grid evenly: the outer edges and the gap between the
     * columns get the same width.
     */
    class LikeItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Computed once per decoration instance as 8dp in pixels.
         */
        private val space = SizeUtils.dp2px(8f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // An even adapter position is the left column. A view with no adapter position gives
            // -1 % 2 = -1, which is handled like the right column.
            val column = parent.getChildAdapterPosition(view) % 2
            // With space = 8: the left column gets 8 left and 4 right, and the right column gets 4
            // left and 8 right. That gives 8 at each edge and 4 + 4 = 8 between the columns.
            outRect.left = if (column == 0) space else space / 2
            outRect.right = if (column == 0) space / 2 else space
            outRect.bottom = space
        }
    }
}

private val couponItemClick = CouponHolderInit
private val couponItemBind = CouponItemBinder
/**
 * A constructor reference, so each call with a fragment creates a new GoodsHolderBinder.
 */
private val specialItemClick = ::GoodsHolderBinder
/**
 * Binds the data-bound quality layout over the holder's existing itemView; executePendingBindings
 * applies the new model at once, so a recycled row never shows the previous goods. The trailing
 * Unit gives the lambda a Unit result instead of the binding.
 */
private val specialItemBind = { h: SimpleHolder<CommonGoods>, d: CommonGoods, _: Int ->
    ItemGoodsQualityBinding.bind(h.itemView).apply {
        m = d
        executePendingBindings()
    }
    Unit
}

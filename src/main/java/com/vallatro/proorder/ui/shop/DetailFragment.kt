/*
 * Shows one goods item's detail page. A ViewModel built from the shop repository and the goods id
 * argument publishes banner media, detail images and price content. The fragment feeds these into
 * a banner carousel, an image list and a header view. The header is inflated on its own, bound to
 * the ViewModel and a cart callback, then attached as the list's header. Banner video goes through
 * one player field that is set during binding, reset when the banner leaves the first page, and
 * paused, resumed and released with the fragment lifecycle.
 */
package com.vallatro.proorder.ui.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BannerLayoutManager
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.custom.banner.PageStateListener
import com.vallatro.proorder.data.DetailBanner
import com.vallatro.proorder.data.DetailContent
import com.vallatro.proorder.data.DetailImgItem
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentDetailBinding
import com.vallatro.proorder.databinding.ItemDetailHeaderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DetailFragment : BaseFragment() {

    val args by navArgs<DetailFragmentArgs>()
    val acVm by activityViewModels<ShopViewModel>()
    /**
     * Created lazily on first access, which is the header binding in onCreateView, so the
     * navigation arguments and the activity-scoped ShopViewModel are both available then; the
     * factory passes that repository and this goods id.
     */
    private val viewModel: DetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DetailViewModel(acVm.shopRepo, args.goodsId) as T
            }
        }
    }
    private lateinit var binding: FragmentDetailBinding
    private lateinit var headerBinding: ItemDetailHeaderBinding
    private lateinit var contentAdapter: BaseQuickAdapter<DetailImgItem, BaseViewHolder>
    /**
     * Holds the player of the most recently bound video banner page; it stays null until a video
     * item is bound, which the back handler and page listener allow for.
     */
    private var player: StandardGSYVideoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so back presses reach it only while the
        // fragment is started. It detaches the player's callbacks before leaving, and finishes the
        // activity when there is no back stack entry to pop, the same exit rule as the on-screen
        // back icon.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(player != null) player!!.setVideoAllCallBack(null)
                if (!findNavController().navigateUp()) {
                    requireActivity().finish()
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Inflated against rvContent only for its layout params, since attach is false; the view
        // is added later as the content adapter's header, so it scrolls above the detail images.
        headerBinding =
            ItemDetailHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.rvContent, false).apply {
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
                cb = object : Callback {
                    override fun addToCar() {
                        // Adding to the cart needs a login; without one the user is sent to
                        // LoginActivity and nothing is added. The activity null check skips the
                        // launch when the fragment is detached.
                        if(MainRepository.instance.isLogin()){
                            viewModel.addToCart {
                                toast("加入购物车成功")
                            }
                        }else {
                            activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
                        }
                    }
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.root)
        // Posted so it runs after layout, when toolBar.height has been measured; the collapsing
        // layout then keeps at least the toolbar's height, and the toolbar, title and divider
        // start fully transparent (alpha 0).
        view.postDelayed({
            binding.ctl.minimumHeight = binding.toolBar.height
            binding.toolBar.setBackgroundColor(Color.argb(0, 255, 255, 255))
            binding.title.setTextColor(Color.argb(0, 0, 0, 0))
            binding.divider.setBackgroundColor(Color.TRANSPARENT)
        }, 0)
        binding.ivBack.setOnClickListener {
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
        bannerAdapter = object : BaseBannerAdapter<DetailBanner>(false) {
            // The layout resource id doubles as the view type. DetailImg items use the image
            // layout; every other banner item uses the video layout and is cast to DetailVideo
            // when bound.
            override fun getItemViewType(position: Int): Int {
                return if (dataList[position] is DetailBanner.DetailImg) {
                    R.layout.item_detail_banner_img
                } else {
                    R.layout.item_detail_banner_video
                }
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder,
                real: Int,
                total: Int,
                item: DetailBanner
            ) {
                when (getItemViewType(real)) {
                    R.layout.item_detail_banner_img -> {
                        (item as DetailBanner.DetailImg).tberimgpath.toImg(holder.getView(com.vallatro.proorderxpsx.R.id.img))
                    }
                    R.layout.item_detail_banner_video -> {
                        item as DetailBanner.DetailVideo
                        // Each bind of a video page overwrites the shared player field with this
                        // holder's player.
                        player = holder.getView(R.id.player)
                        //重载控制
                        player!!.setBottomProgressBarDrawable(requireContext().getDrawable(R.drawable.seek_progress))
                        player!!.setBottomShowProgressBarDrawable(
                                requireContext().getDrawable(R.drawable.seek_progress),
                                requireContext()
                                    .getDrawable(R.drawable.video_seek_thumb)
                            )
                        player!!.shrinkImageRes = R.drawable.full_screen
                        // The true flag has GSY cache the video while it plays; the null title
                        // means no title text is set.
                        player!!.setUp(item.video, true, null)
                        player!!.backButton.visibility = View.GONE
                        //增加封面
                        player!!.thumbImageView =
                            ImageView(requireContext()).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                item.img.toImg(this)
                            }
                    }
                }

            }
        }
        bannerLayoutManager = BannerLayoutManager(requireContext(), binding.banner).apply {
            setPageStateListener(object : PageStateListener {
                override fun onPageSelected(view: View, real: Int) {
                    // Any page other than index 0 resets the player, so playback stops as soon as
                    // the user swipes away from the first page.
                    if (real != 0) {
                        player?.onVideoReset()
                    }
                }
            })
        }
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setLayoutManager(bannerLayoutManager)
        // Each detail image row loads oddimgpath into its image view.
        contentAdapter = object : BaseQuickAdapter<DetailImgItem, BaseViewHolder>(R.layout.item_detail_img) {
            override fun convert(helper: BaseViewHolder, item: DetailImgItem) {
                item.oddimgpath.toImg(helper.getView(com.vallatro.proorderxpsx.R.id.img))
            }

        }.apply {
            addHeaderView(headerBinding.root)
        }
        binding.rvContent.setAdapter(contentAdapter)
    }


    private lateinit var bannerAdapter: BaseBannerAdapter<DetailBanner>
    private lateinit var bannerLayoutManager: BannerLayoutManager
    /**
     * The observers use viewLifecycleOwner and touch the lateinit adapters and layout manager, so
     * this must run after onViewCreated has assigned them, or the lateinit access throws.
     */
    override fun subscribeUi() {
        viewModel.bannerList.observe(
            viewLifecycleOwner,
            Observer<List<DetailBanner>> {
                bannerAdapter.setNewData(it)
                // Autoplay is restarted with the list size as the page count, and the indicator is
                // injected again on every emission of the list.
                bannerLayoutManager.bannerPlay(it.size, false)
                bannerLayoutManager.injectIndicator(binding.indicator)
            })

        viewModel.contentImgList.observe(viewLifecycleOwner, Observer<List<DetailImgItem>> {
            contentAdapter.setNewData(it)
        })

        viewModel.content.observe(viewLifecycleOwner, Observer<DetailContent> {
            // An empty orprice shows no original price; otherwise the value is formatted by
            // withRmb and set on the view that middleLine returns.
            headerBinding.originPrice.middleLine().text =
                if (it.orprice.isEmpty()) "" else it.orprice.withRmb()
        })
    }


    override fun onPause() {
        super.onPause()
        // Pauses whatever video GSYVideoManager is currently playing while the fragment is not in
        // the foreground.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the video paused in onPause.
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video GSYVideoManager holds, so no playback outlives the fragment.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Implemented in onCreateView and bound to the header layout as cb; the layout calls addToCar.
     */
    interface Callback {
        fun addToCar()
    }
}

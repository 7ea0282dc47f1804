/*
 * Shows a screen of discounted goods: one RecyclerView stacks a header row and a paged goods grid
 * through a ConcatAdapter, and a cart icon shows a count and opens the cart or the login screen.
 * onCreate binds the layout first, then initView wires the views, then subscribeUi feeds the view
 * model's LiveData into the adapters and views. The span lookup and the item decoration both use
 * headerAdapter.itemCount to tell header positions from goods positions. endLoc, rootView and
 * addToCart are internal, so code outside the class, such as AddToCartHandler, which receives this
 * activity, can reach them.
 */
package com.vallatro.proorder.ui.preferential

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingDataAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.DiscountedListWrap
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.ActivityPreferentialBinding
import com.vallatro.proorder.ui.base.BaseActivity
import com.vallatro.proorder.ui.home.third.TotalCartActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast

class PreferentialActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferentialBinding
    lateinit var groupId: String

    val viewModel: PreferentialViewModel by viewModels(ViewModelFactoryProvider(this))

    /**
     * Renders DiscountedListWrap items with the header layout; subscribeUi always replaces its
     * contents with a single-element list.
     */
    private val headerAdapter = SimpleAdapter().apply {
        withHolderInfo(
            HolderInfo(
                data = DiscountedListWrap::class.java,
                layoutId = R.layout.preferential_item_header,
                dataBinder = headerBind,
                vhBinder = headerItemFactory
            )
        )
    }

    /**
     * Paged adapter for goods; PreferentialDiffCallback decides how items compare when a new page
     * or new PagingData arrives.
     */
    private val rvAdapter = SimplePagingDataAdapter<CommonGoods>(PreferentialDiffCallback()).apply {
        withHolderInfo(
            HolderInfo(
                data = CommonGoods::class.java,
                layoutId = R.layout.item_discount_goods,
                dataBinder = GoodsClickHandler(this@PreferentialActivity),
                vhBinder = GoodsBinder
            )
        )
    }

    // Cart icon's position in the window, followed by its width and height
    internal val endLoc: IntArray by lazy {
        // Being lazy, the first reading is cached for good, so it must first be read after the
        // cart icon is laid out, or a zero size would stick.
        IntArray(2).let {
            binding.cart.getLocationInWindow(it)
            intArrayOf(it[0], it[1], binding.cart.width, binding.cart.height)
        }
    }
    internal val rootView: ViewGroup by lazy { findViewById<ViewGroup>(android.R.id.content) }
    internal val addToCart: (ImageView, String, String) -> Unit = AddToCartHandler(this)

    companion object {
        // Carries both ids as intent extras under the keys groupId and odyhsid.
        fun start(context: Context, groupId: String, odyhsid: String) {
            val intent = Intent(context, PreferentialActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("odyhsid", odyhsid)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView and subscribeUi, which both use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferential)
        initView()
        subscribeUi()
    }

    private fun initView() {
        // If the layout has no navigation view, the safe call skips both the status bar setup and
        // the back button listener.
        findViewById<ConstraintLayout>(R.id.navigation)?.apply {
            StatusbarUtil.setStatusBarTrans(this@PreferentialActivity, true)
            StatusbarUtil.setTitlePadding(this@PreferentialActivity, this)
            this@PreferentialActivity.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                finish()
            }
        }

        binding.rvGoods.apply {
            adapter = ConcatAdapter(headerAdapter, rvAdapter)
            // Header rows take the full width, goods are laid out in three columns
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With one header, position 0 spans all three columns and positions 1
                        // onward take one column each.
                        return if (position >= headerAdapter.itemCount) 1 else 3
                    }
                }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Converts the adapter position to a goods index. Header rows and NO_POSITION
                    // (-1) turn negative and get no offsets.
                    val position = parent.getChildAdapterPosition(view) - headerAdapter.itemCount
                    if (position >= 0) {
                        // Each column gets 25dp of horizontal inset in total (20+5, 12+13, 5+20),
                        // so the three columns keep equal widths. For example, with one header,
                        // adapter position 4 is goods index 3, column 0, so it gets 20dp left and
                        // 5dp right.
                        when (position % 3) {
                            0 -> outRect.set(
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 20f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 20f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 5f),
                                0
                            )
                            1 -> outRect.set(
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 12f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 20f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 13f),
                                0
                            )
                            2 -> outRect.set(
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 5f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 20f),
                                ScreenAdaptUtil.dp2px(this@PreferentialActivity, 20f),
                                0
                            )
                        }
                    }
                }
            })
        }

        binding.cart.setOnClickListener {
            // Users who are not logged in go to the login screen instead of the cart.
            if (!MainRepository.getInstance().isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, TotalCartActivity::class.java))
            }
        }
    }

    private fun subscribeUi() {
        viewModel.listing.observe(this, {
            // Passing the lifecycle ties the paging submission to this activity's lifecycle.
            rvAdapter.submitData(lifecycle, it)
        })

        viewModel.headerData.observe(this, {
            // Replaces any previous header and uses its syname as the screen title.
            headerAdapter.setList(listOf(it))
            binding.tvTitle.text = it.syname
        })

        viewModel.cartCount.observe(this, {
            // Shows the count as plain text, so zero is shown as "0" rather than hiding the badge.
            binding.cartNum.text = it.toString()
        })

        viewModel.cartStatus.observe(this, EventObserver {
            // LOADING shows the loading popup, SUCCESS and ERROR dismiss it, and any other status
            // leaves it as it is.
            when (it.first) {
                ResStatus.LOADING -> loadingPop.show()
                ResStatus.SUCCESS -> loadingPop.dismiss()
                ResStatus.ERROR -> loadingPop.dismiss()
                else -> {}
            }
            // Any non-null message is toasted, whatever the status.
            it.second?.toast()
        })
    }
}

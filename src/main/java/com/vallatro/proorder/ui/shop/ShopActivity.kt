/*
 * Hosts a shop navigation graph whose start page is picked from the launch extras, with a bottom
 * cart panel backed by ShopViewModel. Clicks on cart rows and panel buttons become CartAction
 * calls on the view model. Its cartData LiveData then drives the summary bar and the row list, and
 * cartStatus drives a loading popup and toasts. The panel opens by making cart_container visible
 * and then opening drag_container, and it closes through drag_container, whose CLOSE callback
 * hides the container again. The cart is refreshed on every resume, and companion helpers build
 * the launch intents that supply the args.
 */
package com.vallatro.proorder.ui.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lxj.xpopup.XPopup
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.DragFrameLayout
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.data.CartItem
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.ui.base.BaseActivity
import com.vallatro.proorder.ui.fillorder.FillOrderActivity
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.withRmb
import kotlinx.android.synthetic.main.activity_shop.*

class ShopActivity : BaseActivity() {
    private val args: ShopActivityArgs by navArgs()

    // The factory receives args.groupId, so every cart call in this activity works on that one
    // group.
    private val viewModel: ShopViewModel by viewModels { ShopViewModel.Factory(args.groupId) }

    // Starts empty and is filled by setList in subscribeUi. onCreate gives each holder one shared
    // listener that reads holder.data at click time, so a recycled holder acts on the item it
    // currently shows.
    private val cartAdapter = SimpleAdapter<CartItem>(emptyList()).addHolderInfo(
        HolderInfo(
            data = CartItem::class.java,
            layoutResId = R.layout.item_cart_list,
            onCreate = { holder ->
                val onChildClickListener = View.OnClickListener {
                    // Every branch does nothing when holder.data is null, because each uses
                    // ?.apply.
                    when (it.id) {
                        R.id.minus -> holder.data?.apply {
                            viewModel.actionCart(CartAction.Minus(odsid))
                        }
                        R.id.plus -> holder.data?.apply {
                            viewModel.actionCart(CartAction.Plus(odsid))
                        }
                        R.id.iv_status -> holder.data?.apply {
                            viewModel.actionCart(CartAction.Setsel(odsid))
                        }
                        // Casts the delete view's direct parent to SwipeMenuLayout and closes it
                        // without animation before the Del action is sent.
                        R.id.delete -> {
                            (it.parent as SwipeMenuLayout).quickClose()
                            holder.data?.apply {
                                viewModel.actionCart(CartAction.Del(odsid))
                            }
                        }
                        // Opens the detail page inside this activity's nav host, with the row's
                        // odsid as goodsId. Single-top stops a detail page already on top from
                        // being stacked again, and the cart panel closes afterwards.
                        R.id.content -> holder.data?.apply {
                            findNavController(R.id.nav_host_shop).navigate(
                                R.id.goodsDetailPage,
                                Bundle().apply {
                                    putString("goodsId", odsid)
                                    putString("groupId", args.groupId)
                                },
                                NavOptions.Builder().setLaunchSingleTop(true).build()
                            )
                            dismissCartContainer()
                        }
                    }
                }
                holder.find<ImageView>(R.id.iv_status)?.setOnClickListener(onChildClickListener)
                holder.find<ImageView>(R.id.plus)?.setOnClickListener(onChildClickListener)
                holder.find<ImageView>(R.id.minus)?.setOnClickListener(onChildClickListener)
                holder.find<TextView>(R.id.delete)?.setOnClickListener(onChildClickListener)
                holder.find<ConstraintLayout>(R.id.content)?.setOnClickListener(onChildClickListener)
            },
            onBind = { holder, data, _ ->
                holder.find<TextView>(androidx.media.R.id.title)?.text = data.odname
                holder.find<ImageView>(R.id.img)?.load(data.odimgpath)
                holder.find<ImageView>(R.id.iv_status)?.isSelected = data.issel == 1
                holder.find<TextView>(R.id.count)?.text = data.odquantity.toString()
                holder.find<TextView>(R.id.specs)?.text = data.oddes
                holder.find<TextView>(R.id.price)?.text = data.odprice.withRmb()
                holder.find<TextView>(R.id.origin_price)?.middleLine()?.text =
                    if (data.orprice.isEmpty()) "" else data.orprice.withRmb()
            }
        )
    )

    // One listener shared by the cart bar, the backdrop, the select-all icon, the confirm button
    // and clear-all, dispatched by view id.
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.cart_bar -> {
                // GONE is the closed state because the drag CLOSE callback in initCart sets it, so
                // this works as a toggle.
                if (cart_container.visibility == View.GONE) {
                    showCartContainer()
                } else {
                    dismissCartContainer()
                }
            }

            // Tapping the backdrop around the panel closes it.
            R.id.cart_container -> dismissCartContainer()

            // A confirmation dialog appears only when at least one selected id exists; an empty
            // list does nothing. Inside apply, this refers to the id list, which Muldel receives
            // when the dialog's negative button is pressed.
            R.id.clear_all -> viewModel.getSelectedGoodsIds().takeIf { ids ->
                ids.isNotEmpty()
            }?.apply {
                XPopup.Builder(this@ShopActivity).asCustom(
                    CommonDialog(
                        context = this@ShopActivity,
                        title = "清空购物车中所选商品？？",
                        negativeText = "清空",
                        positiveText = "取消",
                        negativeClickAction = {
                            viewModel.actionCart(CartAction.Muldel(this))
                        },
                    )
                ).show()
            }

            R.id.btn_confirm -> {
                // Reads the latest cartData. A value of 1 shows a dialog, 2 opens the order form,
                // and any other value, including null before any cart data arrives, does nothing.
                val isClick = viewModel.cartData.value?.isClick
                if (isClick == 1) {
                    val clnamedes = viewModel.cartData.value?.clnamedes ?: ""
                    // If clsid is null when the negative button is pressed, the lambda returns
                    // early, so neither navigation nor the panel close happens.
                    XPopup.Builder(this).asCustom(
                        CommonDialog(
                            context = this,
                            title = "请选择必选商品",
                            content = clnamedes,
                            negativeText = "去添加",
                            positiveText = "知道了",
                            negativeClickAction = {
                                val navController = findNavController(R.id.nav_host_shop)
                                val clsid = viewModel.cartData.value?.clsid ?: return@CommonDialog
                                navController.navigate(
                                    R.id.goodsCategoryFragment,
                                    bundleOf(
                                        "groupId" to args.groupId,
                                        "categoryId" to clsid),
                                    NavOptions.Builder().setLaunchSingleTop(true).build()
                                )
                                btn_confirm.postDelayed({
                                    // The close is posted 16 ms later on btn_confirm's queue
                                    // rather than run inline right after navigate.
                                    dismissCartContainer()
                                }, 16)
                            },
                        )
                    ).show()
                } else if (isClick == 2) {
                    // The order form receives only groupId; which items are selected is not passed
                    // in the intent.
                    startActivity(Intent(this, FillOrderActivity::class.java).putExtra("groupId", args.groupId))
                }
            }

            // This is the activity-level iv_status from the synthetic import, and it toggles
            // select-all. Each row's own iv_status is handled in the adapter listener instead.
            R.id.iv_status -> viewModel.actionCart(CartAction.Selall())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        val navController = findNavController(R.id.nav_host_shop)
        val graph = navController.navInflater.inflate(R.navigation.nav_shop)
        // The first match wins: showType, then categoryId, then goodsId. For example, showType 0
        // with categoryId "12" and goodsId "34" opens the category fragment.
        graph.startDestination = if (args.showType > 0) R.id.recommendFragment2
        else if (!args.categoryId.isNullOrEmpty()) R.id.goodsCategoryFragment
        else if (!args.goodsId.isNullOrEmpty()) R.id.goodsDetailPage
        else R.id.shopHomeFragment
        // Must come after startDestination is assigned. Passing intent.extras gives the start
        // fragment the same keys as its arguments.
        navController.setGraph(graph, intent.extras)
        // initCart attaches the adapter and listeners before subscribeUi starts delivering cart
        // data.
        initCart()
        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.cartData.observe(this, Observer {
            // Hidden on every emission, including a null one.
            no_goods.visibility = View.GONE
            it?.let { goods ->
                total_price.text = if (goods.dataarray.isNotEmpty()) (goods.selmoney
                    ?: "0.00").withRmb() else "未选购商品"
                total_price.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (goods.dataarray.isNotEmpty()) 20f else 15f
                )
                iv_cart.isSelected = goods.dataarray.isNotEmpty()
                cart_num.visibility = if (goods.dataarray.isEmpty()) View.GONE else View.VISIBLE
                total_price.isEnabled = goods.dataarray.isNotEmpty()
                extra_info.text = goods.freightinfo
                pack_money.text = goods.bzfmoney
                cart_num.text = goods.selcount.toString()
                iv_status.isSelected = goods.isselall == 1
                // Only 0 disables the button, which matches the isClick branches in clickListener.
                // The button's selected state and label both follow btnColour.
                btn_confirm.isEnabled = goods.isClick != 0
                btn_confirm.isSelected = goods.btnColour == 1
                // Shown only when spisqs and spisbx both equal 1. For example, spisbx 0 with
                // spisqs 1 hides this view, shows no_reach_goods at 15dp and hides no_reach_money.
                confirm.visibility = if (goods.spisqs == 1 && goods.spisbx == 1) View.VISIBLE else View.GONE
                confirm.text = if (goods.btnColour == 1) "去结算" else "选择您的商品"
                no_reach_goods.visibility = if (1 == goods.spisbx) View.GONE else View.VISIBLE
                no_reach_goods.text = goods.nobxdes
                no_reach_goods.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if ((0 == goods.spisbx && 0 == goods.spisqs)) 12f
                    else 15f
                )
                no_reach_money.visibility = if (1 == goods.spisqs) View.GONE else View.VISIBLE
                no_reach_money.text = goods.noqsmoneydes
                no_reach_money.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if ((0 == goods.spisbx && 0 == goods.spisqs)) 12f
                    else 15f
                )
            }
            if (it != null) {
                // A null dataarray returns from the observer and keeps the previous rows.
                cartAdapter.setList(it.dataarray ?: return@Observer)
            }
        })
        viewModel.cartStatus.observe(this, Observer {
            // LOADING shows the popup and SUCCESS or ERROR dismisses it. Any message is toasted
            // whatever the status.
            when (it.resStatus) {
                ResStatus.LOADING -> loadingPop.show()
                ResStatus.SUCCESS -> loadingPop.dismiss()
                ResStatus.ERROR -> loadingPop.dismiss()
            }
            it.message?.run { toast(this) }
        })

    }

    private fun initCart() {
        // This is the only place cart_container goes back to GONE, so showCartContainer and the
        // cart_bar toggle depend on it.
        drag_container.stateListener = { state ->
            if (state == DragFrameLayout.State.CLOSE) cart_container.visibility = View.GONE
        }
        cart_bar.setOnClickListener(clickListener)
        cart_container.setOnClickListener(clickListener)
        iv_status.setOnClickListener (clickListener)
        btn_confirm.setOnClickListener (clickListener)
        clear_all.setOnClickListener(clickListener)
        cart_list.adapter = cartAdapter
        // The confirm button stays disabled and unselected until the first cartData emission sets
        // its state.
        btn_confirm.isSelected = false
        btn_confirm.isEnabled = false

        // Record the cart icon's window position once it is laid out
        iv_cart.post {
            // endLoc slots 0 and 1 receive the icon's window x and y only after layout. Slots 2
            // and 3 are set below at once to 56dp in pixels, so they are filled before slots 0 and
            // 1.
            val location = IntArray(2)
            iv_cart.getLocationInWindow(location)
            viewModel.endLoc[0] = location[0]
            viewModel.endLoc[1] = location[1]
        }
        viewModel.endLoc[2] = ScreenAdaptUtil.dp2px(this, 56f)
        viewModel.endLoc[3] = ScreenAdaptUtil.dp2px(this, 56f)
    }

    private fun showCartContainer() {
        // Made visible before the open animation starts. The reverse step, hiding the container,
        // waits for the CLOSE state callback.
        cart_container.visibility = View.VISIBLE
        drag_container.smoothOpen()
    }

    private fun dismissCartContainer() {
        // When the panel is already closed, smoothClose is not called, so row taps and the confirm
        // dialog can call this freely.
        if (cart_container.visibility == View.GONE) return
        drag_container.smoothClose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return to the activity, for example after coming back
        // from FillOrderActivity.
        viewModel.refresh()
    }

    companion object {
        /**
         * Each helper sets groupId plus at most one key that onCreate uses to choose the start
         * page. A positive showType opens the recommend fragment.
         */
        fun toTypePage(context: Context, groupId: String, showType: Int) {
            Intent(context, ShopActivity::class.java)
                .putExtra("groupId", groupId).putExtra("showType", showType).run {
                    context.startActivity(this)
                }
        }

        /**
         * categoryId must be non-empty for onCreate to start on the category fragment; an empty
         * value falls through to goodsId or the home page.
         */
        fun toCategory(context: Context, groupId: String, categoryId: String) {
            Intent(context, ShopActivity::class.java)
                .putExtra("groupId", groupId).putExtra("categoryId", categoryId).run {
                    context.startActivity(this)
                }
        }

        /**
         * With only groupId set, onCreate falls back to the shop home fragment.
         */
        fun toShopHome(context: Context, groupId: String) {
            Intent(context, ShopActivity::class.java)
                .putExtra("groupId", groupId).run {
                    context.startActivity(this)
                }
        }

        /**
         * Passes odSid as goodsId, which onCreate checks only after showType and categoryId.
         */
        fun toDetail(context: Context, groupId: String, odSid: String) {
            Intent(context, ShopActivity::class.java)
                .putExtra("groupId", groupId).putExtra("goodsId", odSid).run {
                    context.startActivity(this)
                }
        }
    }
}

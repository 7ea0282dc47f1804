/*
 * Row binders for the special-offer goods list, plugged into SimpleHolder-based adapters: a
 * header, a diff rule for goods, and goods-row setup and fill. Row setup is kept apart from the
 * per-bind fills, like GoodsBinder, which only strikes through the original price.
 * GoodsClickHandler's add button hands the row picture, goods id and current group id to
 * activity.addToCart. AddToCartHandler checks login, asks activity.viewModel.actionCart to add,
 * and animates the picture to activity.endLoc.
 */
package com.vallatro.proorder.ui.preferential

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.DiscountedListWrap
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.addToCartAnimation
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

/**
 * The special's banner and description above its goods.
 */
internal val headerBind: (SimpleHolder<DiscountedListWrap>, DiscountedListWrap, Int) -> Unit = { h, d, _ ->
    h.find<ImageView>(R.id.img)?.load(d.syimgurl)
    h.find<TextView>(R.id.des)?.text = d.sydes
}

internal val headerItemFactory: (SimpleHolder<DiscountedListWrap>) -> Unit = { h ->
    h.find<ImageView>(R.id.img)?.scaleType = ImageView.ScaleType.CENTER_CROP
}

/**
 * Goods are the same row when odsid matches. Content compares whole objects with ==, so a changed
 * price rebinds the existing row.
 */
class PreferentialDiffCallback : DiffUtil.ItemCallback<CommonGoods>() {
    override fun areItemsTheSame(oldItem: CommonGoods, newItem: CommonGoods) = oldItem.odsid == newItem.odsid

    override fun areContentsTheSame(oldItem: CommonGoods, newItem: CommonGoods) = oldItem == newItem
}

/**
 * The original price is struck through once, when the row is made.
 */
object GoodsBinder : (SimpleHolder<CommonGoods>) -> Unit {
    override fun invoke(h: SimpleHolder<CommonGoods>) {
        h.find<TextView>(R.id.origin_price)?.middleLine()
    }
}

/**
 * Fills a goods cell; the cell opens the goods in its shop and the add button puts it in the cart.
 */
class GoodsClickHandler(private val activity: PreferentialActivity) : (SimpleHolder<CommonGoods>, CommonGoods, Int) -> Unit {
    override fun invoke(h: SimpleHolder<CommonGoods>, d: CommonGoods, i: Int) {
        val img = h.find<ImageView>(R.id.img)
        img?.load(d.odimgpath)
        h.find<TextView>(R.id.title)?.text = d.odname
        h.find<TextView>(R.id.price)?.withSpanRmb(d.odprice)
        h.find<TextView>(R.id.origin_price)?.apply {
            text = d.orprice.withRmb()
            // An empty orprice hides the original price, so a struck-through price only appears
            // when there is one to compare.
            visibility = if (d.orprice.isEmpty()) View.GONE else View.VISIBLE
        }
        // groupId is read from the view model when tapped, not when bound, so both listeners use
        // the group current at click time.
        h.itemView.setOnClickListener { ShopActivity.toDetail(activity, activity.viewModel.groupId, d.odsid) }
        // With no img view in the row, the add button does nothing, because the animation needs a
        // source picture.
        h.find<View>(R.id.add)?.setOnClickListener { img?.let { activity.addToCart(it, d.odsid, activity.viewModel.groupId) } }
    }
}

/**
 * Adds the goods to the cart (logging in first if needed) and flies its picture to the cart icon.
 */
class AddToCartHandler(private val activity: PreferentialActivity) : (ImageView, String, String) -> Unit {
    override fun invoke(img: ImageView, odsid: String, groupId: String) {
        // When not logged in, this opens the login screen and returns without adding. The user has
        // to tap add again afterwards.
        if (!MainRepository.getInstance().isLogin()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            return
        }
        // The fly-to-cart animation is the block passed to actionCart. It starts from the tapped
        // picture and ends at activity.endLoc.
        activity.viewModel.actionCart(CartAction.Add(odsid, groupId)) {
            activity.rootView.addToCartAnimation(img, activity.endLoc)
        }
    }
}

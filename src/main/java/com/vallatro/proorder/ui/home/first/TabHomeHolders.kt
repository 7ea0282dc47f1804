/*
 * Draws and wires the home list's coupon strip, its special goods and its recommended shops. Each
 * renderer takes a holder, its data and a position, and sets its views on every bind. Each holder
 * binder takes a holder once, when it is created, and sets click listeners that read h.data at tap
 * time, so recycled holders act on their current item. claimCoupons turns a coupon strip's data
 * into a repository request.
 */
package com.vallatro.proorder.ui.home.first

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.RecommendShopItem
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The coupon strip: its name, description and coupons. */
object SingleOutCouponRenderer : (SimpleHolder<HomeModel.CouponListData>, HomeModel.CouponListData, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.CouponListData>, d: HomeModel.CouponListData, i: Int) {
        h.find<TextView>(R.id.name)?.text = d.couponHomeWrap.spctname
        h.find<TextView>(R.id.des)?.text = d.couponHomeWrap.spctdes
        (h.find<RecyclerView>(R.id.rv_coupon)?.adapter as? SimpleAdapter)?.setList(d.couponHomeWrap.dataarray)
    }
}

/** Claims the strip's coupons for the shop it belongs to. */
fun claimCoupons(h: SimpleHolder<HomeModel.CouponListData>): Flow<Resource<String>> {
    // A holder that is not yet bound returns an empty flow, so no request is made.
    val wrap = h.data?.couponHomeWrap ?: return emptyFlow()
    // The request is made with the strip's shop groupid and its spctsid.
    return MainRepository.getInstance().getCoupon(wrap.groupid, wrap.spctsid)
}

class SingleInnerSpecialHolderBinder(private val fragment: TabHomeFragment) : (SimpleHolder<CommonGoods>) -> Unit {
    override fun invoke(h: SimpleHolder<CommonGoods>) {
        // Opens the goods detail page for the current data's groupid and odsid.
        h.itemView.setOnClickListener {
            h.data?.let { fragment.toGoodsDetailPage(it.groupid, it.odsid) }
        }
        // The first child of the car button's parent is passed as the ImageView for addToCart,
        // along with the goods ids.
        h.find<ImageView>(R.id.car)?.setOnClickListener { car ->
            h.data?.let { fragment.addToCart((car.parent as ViewGroup).getChildAt(0) as ImageView, it.groupid, it.odsid) }
        }
    }
}

object SingleInnerSpecialRenderer : (SimpleHolder<CommonGoods>, CommonGoods, Int) -> Unit {
    override fun invoke(h: SimpleHolder<CommonGoods>, d: CommonGoods, i: Int) {
        h.find<ImageView>(R.id.img)?.load(d.odimgpath)
        h.find<TextView>(R.id.title)?.text = d.odname
        h.find<TextView>(R.id.price)?.withSpanRmb(d.odprice)
        // The original price is struck through and shown with the currency mark.
        h.find<TextView>(R.id.origin_price)?.middleLine()?.text = d.orprice.withRmb()
    }
}

/** Depends on the recommendAdapter set by the holder's factory. */
object RecommendShopRenderer : (SimpleHolder<HomeModel.Recommend>, HomeModel.Recommend, Int) -> Unit {
    /**
     * The row's itemView must itself be a RecyclerView whose adapter is a SimpleAdapter. Each bind
     * replaces its items with d.list.
     */
    override fun invoke(h: SimpleHolder<HomeModel.Recommend>, d: HomeModel.Recommend, i: Int) {
        ((h.itemView as RecyclerView).adapter as SimpleAdapter).setList(d.list)
    }
}

class RecommendShopItemHolderBinder(private val fragment: TabHomeFragment) : (SimpleHolder<RecommendShopItem>) -> Unit {
    override fun invoke(h: SimpleHolder<RecommendShopItem>) {
        h.itemView.setOnClickListener {
            // A tap opens the shop home page for the current item's groupid.
            h.data?.let { ShopActivity.toShopHome(fragment.requireContext(), it.groupid) }
        }
    }
}

object RecommendShopItemRenderer : (SimpleHolder<RecommendShopItem>, RecommendShopItem, Int) -> Unit {
    override fun invoke(h: SimpleHolder<RecommendShopItem>, d: RecommendShopItem, i: Int) {
        // Loads the shop logo from grouplogo and sets the shop's display name.
        h.find<ImageView>(R.id.iv)?.load(d.grouplogo)
        h.find<TextView>(R.id.name)?.text = d.dispname
    }
}

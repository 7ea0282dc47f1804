/*
 * Fills one shop row of the search results with the shop's logo and text fields, then shows that
 * shop's goods in a nested list. The nested SimpleAdapter is stored on the row's item view under
 * R.id.tag_adapter. When a recycled row is bound again, the same adapter is reused and only its
 * list is replaced. Tapping a nested goods item opens ShopActivity from the fragment, passing the
 * shop, category and goods ids as intent extras.
 */
package com.vallatro.proorder.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.withRmb
import java.io.Serializable

class ShopHolderBinder(private val fragment: GlobalSearchResultFragment) :
    (SimpleHolder<SearchShop>, SearchShop, Int) -> Unit {
    /**
     * h is the row holder being bound and d is the shop to show; i is not used. If a view is
     * missing from the layout or has another type, the safe cast skips it instead of failing.
     */
    override fun invoke(h: SimpleHolder<SearchShop>, d: SearchShop, i: Int) {
        (h.find<View>(R.id.iv_shop) as? ImageView)?.load(d.grouplogo)
        (h.find<View>(R.id.tv_shop_name) as? TextView)?.text = d.dispname
        (h.find<View>(R.id.tv_score) as? TextView)?.text = d.gppj
        (h.find<View>(R.id.tv_sale_count) as? TextView)?.text = "月售${d.gpys}"
        (h.find<View>(R.id.tv_price_start) as? TextView)?.text = "起送¥ ${d.gpqs}"
        (h.find<View>(R.id.tv_price_deliver) as? TextView)?.text = "配送¥ ${d.gpps}"
        (h.find<View>(R.id.tv_distance) as? TextView)?.text = "${d.gphfsj}${d.gpjl}"
        (h.find<View>(R.id.tv_describe) as? TextView)?.text = d.gpbq
        // The goods adapter is created once and cached on the item view
        val adapter = h.itemView.getTag(R.id.tag_adapter) as? SimpleAdapter
            ?: SimpleAdapter(emptyList()).addHolderInfo(
                HolderInfo(
                    GoodsInfo::class.java,
                    R.layout.item_shop_search_goods,
                    blockAdd = { innerH ->
                        innerH.itemView.setOnClickListener {
                            // The listener is set once per inner holder, so the ids are read from
                            // the inner holder's current data at click time. If either id is null,
                            // the tap does nothing.
                            val category = innerH.data?.classifyid
                            val goodsId = innerH.data?.odsid
                            if (category != null && goodsId != null) {
                                // groupId is also read at click time, from the outer shop holder's
                                // current data. If that holder has no data or its groupid is null,
                                // the click handler throws NullPointerException.
                                val args = listOf<Pair<String, Any?>>(
                                    "groupId" to (h.data?.groupid ?: throw NullPointerException()),
                                    "categoryId" to category,
                                    "goodsId" to goodsId
                                )
                                // No activity is started while the fragment is not attached to an
                                // activity.
                                if (fragment.activity != null) {
                                    val intent = fragment.activity?.let { activity ->
                                        Intent(activity, ShopActivity::class.java).apply {
                                            // Each pair goes to the putExtra overload for its
                                            // runtime type. The first matching branch wins, so a
                                            // String goodsId takes the String branch before the
                                            // CharSequence or Serializable ones. Arrays and
                                            // ArrayList are cast to Serializable. A null value, or
                                            // a value of any unlisted type, is dropped without an
                                            // extra.
                                            args.forEach { (name, value) ->
                                                when (value) {
                                                    is Int -> putExtra(name, value)
                                                    is Byte -> putExtra(name, value)
                                                    is Char -> putExtra(name, value)
                                                    is Short -> putExtra(name, value)
                                                    is Boolean -> putExtra(name, value)
                                                    is Long -> putExtra(name, value)
                                                    is Float -> putExtra(name, value)
                                                    is Double -> putExtra(name, value)
                                                    is String -> putExtra(name, value)
                                                    is CharSequence -> putExtra(name, value)
                                                    is Parcelable -> putExtra(name, value)
                                                    is Array<*> -> putExtra(name, value as Serializable)
                                                    is ArrayList<*> -> putExtra(name, value as Serializable)
                                                    is Serializable -> putExtra(name, value)
                                                    is BooleanArray -> putExtra(name, value)
                                                    is ByteArray -> putExtra(name, value)
                                                    is ShortArray -> putExtra(name, value)
                                                    is CharArray -> putExtra(name, value)
                                                    is IntArray -> putExtra(name, value)
                                                    is LongArray -> putExtra(name, value)
                                                    is FloatArray -> putExtra(name, value)
                                                    is DoubleArray -> putExtra(name, value)
                                                    is Bundle -> putExtra(name, value)
                                                    is Intent -> putExtra(name, value as Parcelable)
                                                    else -> Unit
                                                }
                                            }
                                        }
                                    }
                                    // The activity is launched through the fragment rather than
                                    // through the item view's context.
                                    fragment.startActivity(intent)
                                }
                            }
                        }
                    },
                    blockUpdate = { holder, data, position ->
                        (holder.find<View>(R.id.iv_goods) as? ImageView)
                            ?.load(data.odimgpath)
                        (holder.find<View>(R.id.tv_name) as? TextView)
                            ?.text = data.odname
                        (holder.find<View>(R.id.tv_price) as? TextView)
                            ?.text = data.odprice.withRmb()
                    }
                )
            ).apply {
                // apply runs only on the newly built adapter, so tagging happens only when the
                // adapter is first created. A cached adapter found by getTag skips this step.
                h.itemView.setTag(R.id.tag_adapter, this)
            }
        (h.find<View>(R.id.rv_goods) as? RecyclerView)?.adapter = adapter
        // The nested adapter gets the current shop's dataarray on every bind, so a reused adapter
        // shows this shop's goods and not the previous shop's.
        adapter.setList(d.dataarray)
    }


}

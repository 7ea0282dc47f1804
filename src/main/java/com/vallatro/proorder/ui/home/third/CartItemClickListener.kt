/*
 * Turns taps inside a cart item row into cart actions or navigation. On each click it first finds
 * the owning group id by scanning the fragment's adapter list backwards for a ShopHeader. It then
 * dispatches on the tapped view's id. Delete, plus, minus and status send a CartAction to the
 * fragment's view model with the item's odsid and the group id, while the content area opens
 * ShopActivity. Nothing happens when no header comes before the item or the holder has no data.
 */
package com.vallatro.proorder.ui.home.third

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ShopHeader
import com.vallatro.proorder.data.models2.ValidCartItem
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.ui.shop.ShopActivity

import java.io.Serializable

class CartItemClickListener(private val binder: CartItemBinder, private val holder: SimpleHolder<ValidCartItem>) : View.OnClickListener {
    override fun onClick(v: View) {
        var groupId: String = ""
        holder.apply {
            // The group id comes from the nearest shop header above this item
            for (index in adapterPosition - 1 downTo 0) {
                // Example: with the list [ShopHeader(g1), itemA, itemB], a tap on itemB at
                // position 2 checks index 1, then finds the header at 0 and uses g1.
                val item = binder.fragment.cartAdapter.list[index]
                if (item is ShopHeader) {
                    groupId = item.groupid
                    break
                }
            }

            // An empty id means no header was found, which also covers a position of 0 or below,
            // where the range is empty; the click is then ignored.
            if (groupId.isEmpty()) return

            val data = holder.data

            when (v.id) {
                R.id.delete -> {
                    // The delete view must sit directly inside a SwipeMenuLayout, since this cast
                    // is unchecked. The menu is closed before the delete is requested so the row
                    // does not stay swiped open.
                    val swipeMenu = v.parent as SwipeMenuLayout
                    swipeMenu.quickClose()
                    data?.let { binder.fragment.vm.actionCart(CartAction.Del(it.odsid, groupId)) }
                }

                R.id.plus -> {
                    data?.let { binder.fragment.vm.actionCart(CartAction.Plus(it.odsid, groupId)) }
                }

                R.id.minus -> {
                    data?.let { binder.fragment.vm.actionCart(CartAction.Minus(it.odsid, groupId)) }
                }

                R.id.content -> {
                    data?.let {
                        val fragment: Fragment = binder.fragment
                        // These pairs become the ShopActivity extras; the type of the goodsId
                        // extra follows the runtime type of odsid.
                        val params = listOf<Pair<String, Any?>>("groupId" to groupId, "goodsId" to it.odsid)
                        if (fragment.activity != null) {
                            val activity: FragmentActivity? = fragment.activity
                            var intent: Intent? = null
                            if (activity != null) {
                                val newIntent = Intent(activity, ShopActivity::class.java)
                                for ((name, value) in params) {
                                    // Each value is stored with the putExtra overload for its
                                    // runtime type. Branch order matters: String is matched before
                                    // CharSequence, and arrays before Serializable. A value that
                                    // matches no branch, such as null, is left out.
                                    when (value) {
                                        is Int -> newIntent.putExtra(name, value)
                                        is Byte -> newIntent.putExtra(name, value)
                                        is Char -> newIntent.putExtra(name, value)
                                        is Short -> newIntent.putExtra(name, value)
                                        is Boolean -> newIntent.putExtra(name, value)
                                        is Long -> newIntent.putExtra(name, value)
                                        is Float -> newIntent.putExtra(name, value)
                                        is Double -> newIntent.putExtra(name, value)
                                        is String -> newIntent.putExtra(name, value)
                                        is CharSequence -> newIntent.putExtra(name, value)
                                        is Parcelable -> newIntent.putExtra(name, value)
                                        is Array<*> -> newIntent.putExtra(name, value as Serializable)
                                        is ArrayList<*> -> newIntent.putExtra(name, value as Serializable)
                                        is Serializable -> newIntent.putExtra(name, value)
                                        is BooleanArray -> newIntent.putExtra(name, value)
                                        is ByteArray -> newIntent.putExtra(name, value)
                                        is ShortArray -> newIntent.putExtra(name, value)
                                        is CharArray -> newIntent.putExtra(name, value)
                                        is IntArray -> newIntent.putExtra(name, value)
                                        is LongArray -> newIntent.putExtra(name, value)
                                        is FloatArray -> newIntent.putExtra(name, value)
                                        is DoubleArray -> newIntent.putExtra(name, value)
                                        is Bundle -> newIntent.putExtra(name, value)
                                        is Intent -> newIntent.putExtra(name, value as Parcelable)
                                    }
                                }
                                intent = newIntent
                            }
                            fragment.startActivity(intent)
                        }
                    }
                }

                // The status icon id comes from a different R class than the other views; tapping
                // it sends Setsel for this item.
                com.vallatro.proorderxpsx.R.id.iv_status -> {
                    data?.let { binder.fragment.vm.actionCart(CartAction.Setsel(it.odsid, groupId)) }
                }
            }
        }
    }
}

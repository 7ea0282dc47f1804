/*
 * Opens ShopActivity for the tapped shop header and passes its groupid as the "groupId" extra. The
 * extras come from a list of name–value pairs. A type switch copies each pair into the intent
 * using the putExtra overload that matches its value, so adding a pair to the list needs no other
 * change.
 */
package com.vallatro.proorder.ui.home.third

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.ShopHeader
import com.vallatro.proorder.ui.shop.ShopActivity
import java.io.Serializable
import java.util.ArrayList

internal class ShopHeaderClick(
    private val binder: ShopHeaderBinder,
    private val h: SimpleHolder<ShopHeader>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // No activity is started if the holder has no data bound.
        h.data?.also {
            val fragment: Fragment = binder.fragment
            val params = listOf<Pair<String, Any?>>("groupId" to it.groupid)
            val activity = fragment.activity
            // When the fragment is not attached, activity is null and the tap does nothing.
            if (activity != null) {
                val intent = Intent(activity, ShopActivity::class.java)
                // copy each pair into the intent extras according to its value type
                for ((name, value) in params) {
                    // Branch order decides the overload: String is matched before CharSequence,
                    // and Parcelable, Array and ArrayList come before Serializable. A value that
                    // fits several branches takes the first one. Arrays, ArrayList and Intent are
                    // cast so the Serializable or Parcelable overload is chosen, and a null value
                    // or any unlisted type falls to else and is left out.
                    when (value) {
                        is Int -> intent.putExtra(name, value)
                        is Byte -> intent.putExtra(name, value)
                        is Char -> intent.putExtra(name, value)
                        is Short -> intent.putExtra(name, value)
                        is Boolean -> intent.putExtra(name, value)
                        is Long -> intent.putExtra(name, value)
                        is Float -> intent.putExtra(name, value)
                        is Double -> intent.putExtra(name, value)
                        is String -> intent.putExtra(name, value)
                        is CharSequence -> intent.putExtra(name, value)
                        is Parcelable -> intent.putExtra(name, value)
                        is Array<*> -> intent.putExtra(name, value as Serializable)
                        is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                        is Serializable -> intent.putExtra(name, value)
                        is BooleanArray -> intent.putExtra(name, value)
                        is ByteArray -> intent.putExtra(name, value)
                        is ShortArray -> intent.putExtra(name, value)
                        is CharArray -> intent.putExtra(name, value)
                        is IntArray -> intent.putExtra(name, value)
                        is LongArray -> intent.putExtra(name, value)
                        is FloatArray -> intent.putExtra(name, value)
                        is DoubleArray -> intent.putExtra(name, value)
                        is Bundle -> intent.putExtra(name, value)
                        is Intent -> intent.putExtra(name, value as Parcelable)
                        else -> Unit
                    }
                }
                // The intent is started only after every pair has been copied in.
                fragment.startActivity(intent)
            }
        }
    }

}

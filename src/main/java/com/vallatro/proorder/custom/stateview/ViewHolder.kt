/*
 * Caches views found under a root by id, so repeated lookups skip findViewById; ids that find
 * nothing are not cached.
 */
package com.vallatro.proorder.custom.stateview

import android.util.SparseArray
import android.view.View

import androidx.annotation.IdRes

class ViewHolder(val rootView: View) {
    private val viewMap: SparseArray<View> = SparseArray()
    fun <T : View> v(@IdRes id: Int): T? {
        val view: View? = viewMap[id] ?: rootView.findViewById<T>(id)?.also {
            viewMap.put(id, it)
        }
        return view as? T
    }
}

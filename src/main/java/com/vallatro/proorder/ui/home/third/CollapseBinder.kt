/*
 * Binds the collapse row by attaching a CollapseClick, which reaches the fragment through this
 * binder.
 */
package com.vallatro.proorder.ui.home.third

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.Collapse

internal class CollapseBinder(val fragment: TotalCartFragment) :
    Function1<SimpleHolder<Collapse>, Unit> {

    override fun invoke(h: SimpleHolder<Collapse>) {
        h.itemView.setOnClickListener(CollapseClick(this))
    }

}

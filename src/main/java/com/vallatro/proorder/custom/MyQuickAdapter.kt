/*
 * Adds setData, which swaps the adapter's backing list for the given one and redraws every row.
 */
package com.vallatro.proorder.custom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class MyQuickAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {
    constructor(layoutResId: Int) : super(layoutResId)
    fun setData(data: List<T>) {
        mData = data
        notifyDataSetChanged()
    }
}

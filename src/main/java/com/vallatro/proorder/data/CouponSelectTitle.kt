/*
 * A header row holding left and right texts, always typed TITLE.
 */
package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CouponSelectTitle(val titleLeft: String, val titleRight: String) : MultiItemEntity {
    override fun getItemType(): Int = TITLE
}

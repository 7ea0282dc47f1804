/*
 * Item-type constants and a header row that carries order fields for a multi-type list.
 */
package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * HEADER, NORMAL and FOOTER are the type keys that getItemType returns here and in AfterSaleItem.
 */
const val HEADER = 1
const val NORMAL=2
const val FOOTER =3
class AfterSaleHeader(
    val orderno:String,
    val ordertime:String,
    val groupid:String,
    val dispname:String,
    val logopath:String
    )
    :MultiItemEntity{
    override fun getItemType() = HEADER
}

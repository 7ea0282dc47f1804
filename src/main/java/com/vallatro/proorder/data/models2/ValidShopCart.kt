/*
 * Holds one cart group as an immutable record: a list of ValidCartItem entries alongside
 * group-level counts and string-typed amounts.
 */
package com.vallatro.proorder.data.models2

/**
 * Generated equality compares every field, including each item in dataarray, so any single
 * difference makes instances unequal.
 */
data class ValidShopCart(
    val dataarray: List<ValidCartItem>,
    val totalCount: Int,
    val groupid: String,
    val dispname: String,
    val selcount: Int,
    val selmoney: String,
    val isselall: Int,
    val odcsum: Int,
    val odnoqsdes: String,
    val odisqs: Int,
    val bzfmoney: String,
    val psfmoney: String,
    val ptyhfmoney: String,
    val mjfmoney: String,
    val mdessum: Int,
    val yyhmoney: String,
    val isClick: Int,
    val btnColour: Int,
    val spisqs: Int,
    val spisbx: Int,
    val clnamedes: String,
    val clsid: String,
    val noqsmoneydes: String,
    val odmark: String
)

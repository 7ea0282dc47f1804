/*
 * Holds one order's detail as an immutable data class: a non-null OrderGoodsInfo list plus plain
 * Int and String fields, with no nullable members.
 */
package com.vallatro.proorder.data

data class OrderDetail(
    val dataarray: List<OrderGoodsInfo>,
    val totalcount: Int,
    val staname: String,
    val stades: String,
    val btncancel: Int,
    val btngopay: Int,
    val odxgname: String,
    val odxgimg: String,
    val odxgmono: String,
    val sdtime: String,
    val detaddress: String,
    val rsexname: String,
    val mono: String,
    val groupid: String,
    val dispname: String,
    val odmoney: String,
    val yhmoney: String,
    val sfmoney: String,
    val yyhmoney: String,
    val bzfmoney: String,
    val odfreight: String,
    val orderno: String,
    val ordertime: String,
    val paywname: String,
    val odgssum: Int,
    val oddes: String,
    val odmark: String
)

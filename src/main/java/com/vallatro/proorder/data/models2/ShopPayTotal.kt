/*
 * Immutable data class pairing string amounts and descriptions with the Int fields isClick,
 * btnColour, spisqs and spisbx.
 */
package com.vallatro.proorder.data.models2

data class ShopPayTotal(
    val selmoney: String,
    val yyhmoney: String,
    val groupid: String,
    val isClick: Int,
    val btnColour: Int,
    val spisqs: Int,
    val spisbx: Int,
    val clnamedes: String,
    val clsid: String,
    val noqsmoneydes: String,
)

/*
 * Holds a shop's groupid, dispname and logoimg, all as Strings.
 */
package com.vallatro.proorder.data

data class ShopInfo(val groupid: String,
                    val dispname: String,
                    val logoimg: String)

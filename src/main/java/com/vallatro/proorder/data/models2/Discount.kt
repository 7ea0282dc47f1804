/*
 * Models discount entries as a sealed type with two cases, a product Item and a group Total
 * holding its Items, where each case sets diffId.
 */
package com.vallatro.proorder.data.models2

sealed class Discount(val diffId: String) {

    /**
     * diffId is the productId; isFooter and groupid are var, so they can change after
     * construction.
     */
    data class Item(
        val imgpath: String,
        val productId: String,
        val productName: String,
        val odplace: String,
        val odprice: String,
        var isFooter: Boolean,
        var groupid: String,
        val orprice: String
    ): Discount(productId)

    /**
     * diffId appends "header" to groupid, so group "7" yields "7header" rather than the bare group
     * id.
     */
    data class Total(
        val groupid: String,
        val dispname: String,
        val fremoney: String,
        val score: String,
        val dataarray: List<Item>
    ): Discount(groupid + "header")
}

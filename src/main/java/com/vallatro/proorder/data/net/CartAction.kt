/*
 * Models each cart operation as a subclass that fixes the action verb and fills only the fields
 * that operation needs. Every other field keeps its default of an empty string or zero.
 */
package com.vallatro.proorder.data.net

sealed class CartAction (
        val action: String,
        val odSid: String = "",
        val odsids: String = "",
        val odquantity: Int = 0,
        val groupid: String = ""
) {

    class QuerySingle(groupid: String = "") : CartAction("query", groupid = groupid)

    class QueryTotal : CartAction("query")

    class Add(odSid: String, groupid: String = "") : CartAction("add", odSid = odSid, groupid = groupid)

    class Plus(odSid: String, groupid: String = "") : CartAction("plus", odSid = odSid, groupid = groupid)

    class Minus(odSid: String, groupid: String = "") : CartAction("minus", odSid = odSid, groupid = groupid)

    class Setsel(odSid: String, groupid: String = "") : CartAction("setsel", odSid = odSid, groupid = groupid)

    /**
     * Setqua is the only subtype that sets odquantity, so every other action carries 0.
     */
    class Setqua(odSid: String, quantity: Int, groupid: String = "") : CartAction("setqua", odSid = odSid, odquantity = quantity, groupid = groupid)

    class Del(odSid: String, groupid: String = "") : CartAction("del", odSid = odSid, groupid = groupid)

    /**
     * Muldel fills odsids, several ids in one string, instead of odSid, which stays empty.
     */
    class Muldel(odsids: String, groupid: String = "") : CartAction("muldel", odsids = odsids, groupid = groupid)

    class Selall(groupid: String = "") : CartAction("selall", groupid = groupid)

}

/*
 * Holds the search inputs: an address key, keywords and a header flag.
 */
package com.vallatro.proorder.data.repositories

data class QueryParams(
    var addressKey: AddressKey = AddressKey("", ""),
    val keyWords: String = "",
    var considerHeader : Boolean = false
)

/*
 * Bundles nine detail fields, all strings, so prices and paths arrive as text, not numbers.
 */
package com.vallatro.proorder.data

data class DetailContent(
    val odname: String,
    val odprice: String,
    val oddes: String,
    val netquantity: String,
    val bctj: String,
    val shelflife: String,
    val orprice: String,
    val odvideopath: String,
    val odvideofmpath: String,
)

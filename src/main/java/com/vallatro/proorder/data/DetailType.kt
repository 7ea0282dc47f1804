/*
 * Combines banner images, the detail content and detail images into one value.
 */
package com.vallatro.proorder.data

data class DetailType(
    val odtbanner: ArrayWrap<DetailBanner.DetailImg>,
    val oddinfo: DetailContent,
    val odtimg: ArrayWrap<DetailImgItem>,
)

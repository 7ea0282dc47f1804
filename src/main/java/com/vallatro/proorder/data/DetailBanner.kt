/*
 * A banner entry is either one image path or an image plus a video.
 */
package com.vallatro.proorder.data

sealed class DetailBanner {
    data class DetailImg(val tberimgpath: String):DetailBanner()
    data class DetailVideo(val img: String, val video: String):DetailBanner()
}

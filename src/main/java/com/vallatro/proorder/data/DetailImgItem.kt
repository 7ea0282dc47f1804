/*
 * Wraps a single image path string for one detail image entry.
 */
package com.vallatro.proorder.data

data class DetailImgItem(
    val oddimgpath: String,
)

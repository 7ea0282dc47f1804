/*
 * Holds an update's status, version, downurl, imgurl and its list of content entries.
 */
package com.vallatro.proorder.data

data class UpdateInfo(
        val status:    Int,
        val version:   String,
        val downurl:   String,
        val imgurl:    String,
        val dataarray: List<UpdateContent>
)

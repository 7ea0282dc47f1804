/*
 * Holds one content text entry, used as an element of UpdateInfo.
 */
package com.vallatro.proorder.data

data class UpdateContent(
    val content: String
)

/*
 * Wraps one required groupid string, with no default value.
 */
package com.vallatro.proorder.data

data class GroupIdInfo(
    val groupid: String
)

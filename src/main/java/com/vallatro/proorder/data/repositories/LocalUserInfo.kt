/*
 * Pairs a user id with its token; isNew starts true and is mutable.
 */
package com.vallatro.proorder.data.repositories

data class LocalUserInfo(
    val userId: String,
    val token: String,
    var isNew: Boolean = true
)

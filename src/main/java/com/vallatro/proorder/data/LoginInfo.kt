/*
 * Pairs the userid and token strings; neither field accepts null.
 */
package com.vallatro.proorder.data

data class LoginInfo(
    val userid: String,
    val token: String
)

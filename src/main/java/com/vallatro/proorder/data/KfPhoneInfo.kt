/*
 * Carries one required suptel string, which every construction must supply.
 */
package com.vallatro.proorder.data

data class KfPhoneInfo(
    val suptel: String
)

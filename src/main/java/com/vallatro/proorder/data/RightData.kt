/*
 * Holds one time slot, kept as plain text rather than parsed.
 */
package com.vallatro.proorder.data

data class RightData(
    val timeSlot: String
)

package com.vallatro.proorder.data

/**
 * 到店自取时间段
 */
data class PickupTimeWrap(
    val pickUpDate: String,
    val sddate: String,
    val timeSlotArr: MutableList<RightData>
)

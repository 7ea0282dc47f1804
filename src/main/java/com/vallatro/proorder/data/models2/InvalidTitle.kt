/*
 * Holds one mutable showArrow flag that starts true and can be changed in place.
 */
package com.vallatro.proorder.data.models2

data class InvalidTitle(
    var showArrow: Boolean = true
)

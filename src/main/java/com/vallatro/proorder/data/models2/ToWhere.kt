/*
 * Pairs a required destination with a group id defaulting to empty.
 */
package com.vallatro.proorder.data.models2

data class ToWhere(val groupId: String = "",val destination:String)

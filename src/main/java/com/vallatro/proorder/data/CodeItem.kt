/*
 * Wraps one string field, tsid, in an immutable data class.
 */
package com.vallatro.proorder.data

data class CodeItem(val tsid: String)

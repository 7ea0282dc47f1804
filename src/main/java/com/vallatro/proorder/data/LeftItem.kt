/*
 * Pairs a fixed title with a mutable checked flag that starts false unless given.
 */
package com.vallatro.proorder.data

data class LeftItem constructor(val title: String, var checked: Boolean = false) {
}

/*
 * Wraps a single title string with value equality and copy support.
 */
package com.vallatro.proorder.data

data class AddressTitle(val title: String)

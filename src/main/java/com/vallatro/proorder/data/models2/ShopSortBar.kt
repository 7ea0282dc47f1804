/*
 * Carries only a string id, which as a data class also drives equality and hashing.
 */
package com.vallatro.proorder.data.models2

data class ShopSortBar(val id: String)

/*
 * Splits a cart into valid and invalid shop cart lists.
 */
package com.vallatro.proorder.data.models2

data class TotalCart(val cararray: List<ValidShopCart>,val nocararray: List<InvalidShopCart>)

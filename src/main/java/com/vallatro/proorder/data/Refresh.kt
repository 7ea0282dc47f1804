/*
 * Paging state: page is a var, so it can change, and starts at 1, while limit stays fixed at 20.
 */
package com.vallatro.proorder.data

data class Refresh(
    var page: Int = 1,
    val limit: Int = 20
)

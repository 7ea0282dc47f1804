package com.vallatro.proorder.data.models2

/**
 * One tab of the home page's paged recommendations: its id (tjcsid) and title.
 */
data class PagingCategory(
    val tjcsid: String,
    val tjctitle: String
)

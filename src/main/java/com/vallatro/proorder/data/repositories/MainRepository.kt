package com.vallatro.proorder.data.repositories

const val TOKEN: String = "token"
const val USER_ID: String = "userId"
const val FIRST_USE: String = "first_use"
const val SEARCH_KEYWORDS: String = "search_keywords"
const val PHONE: String = "phone"
const val POLICY: String = "policy"
const val UPDATE: String = "update"
/**
 * The search keyword cache limit of 20, shared as a compile-time constant.
 */
const val SEARCH_KEYWORDS_CACHE_LIMIT: Int = 20

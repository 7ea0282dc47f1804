package com.vallatro.proorder.data

/**
 * View type codes returned by getItemType; the two must stay distinct.
 */
const val CONTENT = 1//代金券item
const val TITLE = 2//title item

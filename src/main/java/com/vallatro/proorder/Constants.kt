/*
 * App-wide constants: paging size, result code and payment channel identifiers.
 */
package com.vallatro.proorder

const val PAGE_SIZE = 20
const val RESULT_OK = -1
const val ZFB = 1 //支付宝
const val WX = 2 //微信

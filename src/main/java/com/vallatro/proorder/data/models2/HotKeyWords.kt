/*
 * Wraps a single HotSearchArray under the spssfx field.
 */
package com.vallatro.proorder.data.models2

data class HotKeyWords(val spssfx: HotSearchArray)

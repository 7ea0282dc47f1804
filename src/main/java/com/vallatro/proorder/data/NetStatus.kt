/*
 * The three states a Resource can report: success, error or loading.
 */
package com.vallatro.proorder.data

enum class NetStatus {
    SUCCESS,
    ERROR,
    LOADING
}

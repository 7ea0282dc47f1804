/*
 * Pairs a NetStatus with data and an optional message, and companion factories build each state.
 */
package com.vallatro.proorder.data

data class Resource<T>(
    val status: NetStatus,
    val data: T,
    val message: String?
) {

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(NetStatus.SUCCESS, data, null)
        }

        /**
         * Only error sets message; success and loading leave it null.
         */
        fun <T> error(msg: String, data: T): Resource<T> {
            return Resource(NetStatus.ERROR, data, msg)
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(NetStatus.LOADING, data, null)
        }
    }
}

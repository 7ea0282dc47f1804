/*
 * Load state values: shared LOADED, LOADING and EMPTY instances, and error() builds a FAILED state
 * with an optional message.
 */
package com.vallatro.lib.repository

data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        val EMPTY = NetworkState(Status.EMPTY)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}

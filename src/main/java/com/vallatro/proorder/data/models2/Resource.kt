package com.vallatro.proorder.data.models2

/**
 * A load's state with the data it has so far; message is the error text, empty otherwise.
 */
data class Resource<out T>(
    val resStatus: ResStatus,
    val data: T?,
    val message: String
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(ResStatus.SUCCESS, data, "")

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(ResStatus.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(ResStatus.LOADING, data, "")
    }
}

enum class ResStatus {
    SUCCESS,
    ERROR,
    LOADING
}

/*
 * Pairs an Int state code with an optional message, built through companion factories.
 */
package com.vallatro.proorder.data

data class Status(val status: Int, val message: String?) {
    companion object {
        /**
         * The four codes are 0 to 3, and callers match status against these constants.
         */
        const val SUCCESS = 0
        const val ERROR = 1
        const val LOADING = 2
        const val NONE = 3

        fun success(msg: String? = null) = Status(SUCCESS, msg)

        fun error(msg: String? = null) = Status(ERROR, msg)

        fun loading(msg: String? = null) = Status(LOADING, msg)

        /**
         * Only none() takes no message, so its message is always null.
         */
        fun none() = Status(NONE, null)
    }
}

package com.vallatro.proorder.ui.common

/**
 * Callback for retrying a failed operation.
 */
interface RetryCallback {
    /**
     * Implementations rerun the operation that failed; it takes no arguments.
     */
    fun retry()
}

/*
 * Holds optional callbacks for the stages of an async request, each set through a DSL-style
 * setter. Nothing here runs them; the code that executes the request decides when and whether each
 * one is called.
 */
package com.vallatro.proorder.utilities

import kotlinx.coroutines.CoroutineScope

class DataResponseHandler<T : Any> {
    var before: (() -> Unit)? = null
    var end: (() -> Unit)? = null
    /**
     * error receives the same type T as success, so a failure reported as a response arrives as a
     * value rather than an exception.
     */
    var error: ((T) -> Unit)? = null
    var exception: ((Throwable) -> Unit)? = null
    /**
     * Stays null until request() is called, and runs as a suspend block with a CoroutineScope
     * receiver.
     */
    var request: (suspend CoroutineScope.() -> T)? = null
    var success: ((T) -> Unit)? = null

    fun before(handler: () -> Unit) {
        this.before = handler
    }

    fun success(handler: (T) -> Unit) {
        this.success = handler
    }

    fun error(handler: (T) -> Unit) {
        this.error = handler
    }

    fun exception(handler: ((Throwable) -> Unit)) {
        this.exception = handler
    }

    fun request(req: suspend CoroutineScope.() -> T) {
        this.request = req
    }

    fun end(handler: () -> Unit) {
        this.end = handler
    }

}

package com.vallatro.lib.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps one request of each [RequestType] running at a time for a paging boundary callback, and
 * reports the state of all three to its listeners after every change.
 */
class PagingRequestHelper(private val retryService: Executor) {
    enum class RequestType { INITIAL, BEFORE, AFTER }

    enum class Status { RUNNING, SUCCESS, FAILED }

    fun interface Request {
        fun run(callback: Callback)

        /** Must be called exactly once, when the request has succeeded or failed. */
        class Callback internal constructor(
            private val type: RequestType,
            private val helper: PagingRequestHelper
        ) {
            private val called = AtomicBoolean()

            fun recordSuccess() {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.record(type, null)
            }

            fun recordFailure(throwable: Throwable) {
                check(called.compareAndSet(false, true)) { "already called recordSuccess or recordFailure" }
                helper.record(type, throwable)
            }
        }
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    class StatusReport internal constructor(
        private val status: Array<Status>,
        private val errors: Array<Throwable?>
    ) {
        fun hasRunning() = status.contains(Status.RUNNING)

        fun hasError() = status.contains(Status.FAILED)

        fun getErrorFor(type: RequestType): Throwable? = errors[type.ordinal]
    }

    private val lock = Any()
    private val status = Array(RequestType.values().size) { Status.SUCCESS }
    private val errors = arrayOfNulls<Throwable>(RequestType.values().size)
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) = listeners.add(listener)

    /**
     * Runs request now unless a request of this type is still running; returns whether it ran.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(lock) {
            if (status[type.ordinal] == Status.RUNNING) return false
            status[type.ordinal] = Status.RUNNING
            errors[type.ordinal] = null
            StatusReport(status.copyOf(), errors.copyOf())
        }
        dispatch(report)
        request.run(Request.Callback(type, this))
        return true
    }

    private fun record(type: RequestType, throwable: Throwable?) {
        val report = synchronized(lock) {
            status[type.ordinal] = if (throwable == null) Status.SUCCESS else Status.FAILED
            errors[type.ordinal] = throwable
            StatusReport(status.copyOf(), errors.copyOf())
        }
        dispatch(report)
    }

    private fun dispatch(report: StatusReport) = listeners.forEach { it.onStatusChange(report) }
}

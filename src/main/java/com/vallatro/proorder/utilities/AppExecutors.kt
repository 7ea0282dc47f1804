/*
 * Bundles three executors for disk, network and main-thread work and passes them out through
 * getters. The no-argument constructor uses a single thread for disk work, so those tasks run one
 * at a time in order, a five-thread pool for network work, and a main-thread executor. The
 * companion object builds one shared default instance lazily.
 */
package com.vallatro.proorder.utilities

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(5), //设置线程池大小为 5 ,或者 Executors.newCachedThreadPool() 动态的线程大小
        MainThreadExecutor()
    )

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * Posting always queues the task on the main looper, so it runs later even when called
         * from the main thread.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    companion object {
        val instance: AppExecutors by lazy { AppExecutors() }

        /**
         * Java callers see this as sharedInstance().
         */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

}

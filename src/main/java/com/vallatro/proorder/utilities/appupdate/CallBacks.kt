package com.vallatro.proorder.utilities.appupdate

import java.io.File

interface CallBacks {
    /**
     * What the page sees of a download: progress in whole percent. onFinish returns true to have
     * UpdateManager install the file, false when the page handles it itself.
     */
    interface UpdateFinalCallback {
        fun onStart()
        fun setMax(totalSize: Long)
        fun onProgress(progress: Int, totalSize: Long)
        fun onError(msg: String)
        fun onFinish(file: File): Boolean
    }

    /**
     * What a downloader reports: progress as a fraction from 0 to 1.
     */
    interface UpdateMiddleCallback {
        fun onBefore()
        fun onProgress(progress: Float, totalSize: Long)
        fun onComplete(file: File)
        fun onError(msg: String)
    }
}

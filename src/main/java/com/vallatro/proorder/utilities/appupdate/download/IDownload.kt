/*
 * The contract for fetching the update file for UpdateManager, with progress reported through
 * UpdateMiddleCallback.
 */
package com.vallatro.proorder.utilities.appupdate.download

import com.vallatro.proorder.utilities.appupdate.CallBacks

/**
 * Downloads url into path/fileName.
 */
interface IDownload {
    /**
     * Progress is a fraction from 0 to 1; onComplete receives the saved file.
     */
    fun download(url: String, path: String, fileName: String, callback: CallBacks.UpdateMiddleCallback)
}

/*
 * Downloads an update APK through a pluggable IDownload and turns its fractional progress into
 * whole-percent updates for the caller, plus an optional progress notification. It can then open
 * the package installer on the downloaded file. A Builder collects the context, url, target
 * folder, downloader, FileProvider authority and notification flag. download reads the context and
 * the downloader with !!, so with and setDownloadManager must be called before it. The caller's
 * onFinish decides whether install runs.
 */
package com.vallatro.proorder.utilities.appupdate

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.appupdate.download.IDownload
import java.io.File

/**
 * Downloads the new APK with the given downloader, shows the progress in a notification if asked,
 * and installs the file when the caller's onFinish asks for it.
 */
class UpdateManager private constructor(private val builder: Builder) {

    fun download(callback: CallBacks.UpdateFinalCallback) {
        val context = builder.context!!
        // A url ending in /app.apk gives the name app.apk; an empty url, or one ending in a slash,
        // gives update.apk.
        val fileName = builder.downUrl.substringAfterLast('/').ifEmpty { "update.apk" }
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (builder.notification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from Android O on; creating the channel again with the
            // same id only updates it.
            notifications.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        }
        // One builder is reused for every progress update.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(fileName)
        builder.downloader!!.download(builder.downUrl, builder.targetPath, fileName, object : CallBacks.UpdateMiddleCallback {
            // -1 means that no progress has been reported yet.
            private var lastPercent = -1

            override fun onBefore() = callback.onStart()

            override fun onProgress(progress: Float, totalSize: Long) {
                // Truncates, so 0.456 gives 45 and 0.999 stays at 99.
                val percent = (progress * 100).toInt()
                // setMax is called once, with the totalSize of the first progress report.
                if (lastPercent < 0) callback.setMax(totalSize)
                // Repeats of the same percent are dropped, so the caller and the notification see
                // at most 101 distinct updates.
                if (percent == lastPercent) return
                lastPercent = percent
                callback.onProgress(percent, totalSize)
                if (builder.notification) {
                    // The fixed NOTIFY_ID makes each update replace the previous notification.
                    notifications.notify(NOTIFY_ID, notification.setProgress(100, percent, false).build())
                }
            }

            override fun onComplete(file: File) {
                // The progress notification is removed before the file is handed to the caller.
                if (builder.notification) notifications.cancel(NOTIFY_ID)
                if (callback.onFinish(file)) install(context, file)
            }

            override fun onError(msg: String) {
                if (builder.notification) notifications.cancel(NOTIFY_ID)
                callback.onError(msg)
            }
        })
    }

    private fun install(context: Context, file: File) {
        // fileProvider must match the authority of a FileProvider whose paths include the file, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, builder.fileProvider, file)
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content uri.
        context.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    class Builder {
        internal var context: Context? = null
        internal var downUrl = ""
        internal var targetPath = ""
        internal var downloader: IDownload? = null
        internal var fileProvider = ""
        internal var notification = false

        fun with(context: Context) = apply { this.context = context }
        fun setDownUrl(url: String) = apply { downUrl = url }
        fun setTargetPath(path: String) = apply { targetPath = path }
        fun setDownloadManager(download: IDownload) = apply { downloader = download }
        fun setFileProvider(authority: String) = apply { fileProvider = authority }
        fun showNotification(show: Boolean) = apply { notification = show }
        fun build() = UpdateManager(this)
    }

    private companion object {
        const val CHANNEL = "update"
        const val NOTIFY_ID = 0x75
    }
}

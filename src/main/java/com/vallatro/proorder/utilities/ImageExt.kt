package com.vallatro.proorder.utilities

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.Executors

private val imageClient = OkHttpClient()
private val imageExecutor = Executors.newFixedThreadPool(2)
private val mainHandler = Handler(Looper.getMainLooper())
private val wantedUrls = WeakHashMap<ImageView, String?>()

/**
 * Loads a picture from the backend's url into the view; a failed load leaves what it shows. The
 * url it asked for last is kept per view, so a recycled view only takes the picture it last asked for.
 */
fun ImageView.load(url: String?) {
    wantedUrls[this] = url
    if (url.isNullOrEmpty()) return
    imageExecutor.execute {
        val bitmap = try {
            imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body()?.bytes()?.let {
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                } else null
            }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) mainHandler.post {
            if (wantedUrls[this] == url) setImageBitmap(bitmap)
        }
    }
}

fun ImageView.load(resId: Int) {
    wantedUrls.remove(this)
    setImageResource(resId)
}

fun String?.toImg(imageView: ImageView) = imageView.load(this)

fun Int.toImg(imageView: ImageView) = imageView.load(this)

/**
 * Shows a picture file from this device, such as a photo picked for a refund request.
 */
fun File.toImg(imageView: ImageView) {
    wantedUrls.remove(imageView)
    imageView.setImageBitmap(BitmapFactory.decodeFile(path))
}

@JvmName("toImgOf")
fun toImg(url: String?, imageView: ImageView) = imageView.load(url)

@JvmName("loadOf")
fun load(imageView: ImageView, url: String?) = imageView.load(url)

/**
 * A picture handed over as Any (ImgsLayout's list): a resource id, a file, or else a url.
 */
fun Any?.toImg(imageView: ImageView) = when (this) {
    is Int -> toImg(imageView)
    is File -> toImg(imageView)
    else -> this?.toString().toImg(imageView)
}

/*
 * Downloads a file through Retrofit into a given folder and reports each stage to the caller.
 * Before the download starts, the folder and an empty target file are created. When a response
 * arrives, onBefore is called first. The body is then streamed to disk while progress is reported,
 * and the call ends with either onComplete or onError.
 */
package com.vallatro.proorder.utilities.appupdate.download

import com.blankj.utilcode.util.FileUtils
import com.vallatro.proorder.data.net.DownLoadApi
import com.vallatro.proorder.utilities.appupdate.CallBacks

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitDownload : IDownload {
    /**
     * Locale.US keeps the decimal separator a dot, so the formatted text can be parsed back by
     * toFloat.
     */
    private val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: CallBacks.UpdateMiddleCallback
    ) {
        // create folder
        val file = File(path)
        // The folder is created first so the target file can be created inside it.
        FileUtils.createOrExistsDir(file)

        // create file
        val destFile = File(file, fileName)
        // If the file cannot be created, onError is reported and no request is sent.
        if (!FileUtils.createOrExistsFile(destFile)) {
            callback.onError("写入失败")
            return
        }

        // Retrofit
        val downLoadApi = DownLoadApi()
        val call = downLoadApi.download(url)
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // onBefore is called before the body is checked, so a missing body leads to
                // onBefore followed by onError.
                callback.onBefore()
                //总大小为
                val total = response.body()?.contentLength() ?: run { callback.onError("下载出错"); return }
                var input: InputStream? = null
                var outPut: OutputStream? = null
                try {
                    //获取文件输出流
                    outPut = FileOutputStream(destFile)
                    input = response.body()!!.byteStream()
                    // The body is copied in 4096-byte chunks, and progress is reported after each
                    // chunk.
                    val data = ByteArray(4096)
                    var count = 0
                    var progress = 0L
                    // read returns -1 at the end of the stream, which ends the loop.
                    while (input.read(data).also { count = it } > 0) {
                        outPut.write(data, 0, count)
                        progress += count.toLong()
                        // Progress is the fraction of bytes done, rounded to two decimals; for
                        // example, 1024 of 4096 bytes gives "0.25", which becomes 0.25f.
                        val updateProgress = df.format(progress.toFloat() / total)
                        callback.onProgress(updateProgress.toFloat(), total)
                    }
                    // onComplete is reached only when the whole stream was read with no
                    // IOException.
                    callback.onComplete(destFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError("IOException")
                } finally {
                    // Each stream is closed in its own try block, so a failure closing the input
                    // still lets the output be closed.
                    try {
                        input?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        outPut?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }


            override fun onFailure(
                call: Call<ResponseBody?>,
                t: Throwable
            ) {
                // Network failures report the same message as a missing body.
                callback.onError("下载出错")
            }
        })
    }

}

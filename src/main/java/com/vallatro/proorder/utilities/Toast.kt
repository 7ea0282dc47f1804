package com.vallatro.proorder.utilities

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows msg as a short toast, from any thread; an empty message shows none.
 */
fun toast(msg: String) {
    if (msg.isEmpty()) return
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post { toast(msg) }
        return
    }
    Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String.toast() = toast(this)

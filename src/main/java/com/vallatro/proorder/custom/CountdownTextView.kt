/*
 * startCountdown disables the view and runs a one-second CountDownTimer whose ticks rewrite the
 * text. onFinish clears the timer and restores the text, the enabled state and the callback.
 * endTime, kept on the elapsedRealtime clock, lets a detached view cancel its timer and, on
 * reattach, either finish at once or restart with the time left.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：startCountdown 后 60 秒内显示剩余秒数并不可点，结束后恢复原文字
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CountDownCallback {
        fun onCountDownTime(isCountDown: Boolean)
    }

    private var callBack: CountDownCallback? = null
    private var timer: CountDownTimer? = null
    private var normalText: CharSequence? = null
    private var endTime = 0L

    fun setCallBack(callBack: CountDownCallback) {
        this.callBack = callBack
    }

    fun startCountdown(seconds: Int = 60) {
        // Only a fresh countdown saves the idle text, because on a restart the text already shows
        // the seconds.
        if (timer == null) normalText = text
        timer?.cancel()
        isEnabled = false
        callBack?.onCountDownTime(true)
        endTime = SystemClock.elapsedRealtime() + seconds * 1000L
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59,001 ms left shows 60s.
                text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                timer = null
                text = normalText
                isEnabled = true
                callBack?.onCountDownTime(false)
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled timer stays set, so non-null here means a countdown was cut short.
        if (timer != null) {
            val remaining = endTime - SystemClock.elapsedRealtime()
            if (remaining <= 0L) {
                timer?.onFinish()
            } else {
                // For example, 12,400 ms left restarts the countdown at 13 seconds.
                startCountdown(((remaining + 999) / 1000).toInt())
            }
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}

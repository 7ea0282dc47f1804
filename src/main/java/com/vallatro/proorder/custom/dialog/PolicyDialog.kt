/*
 * Centered consent popup for the service agreement and privacy policy. Agreeing runs the caller's
 * action with the dialog as receiver and then dismisses it, while declining dismisses it and exits
 * the whole app. onCreate builds the body text with SpanUtils, and the two colored titles in it
 * are clickable spans that open the matching page in WebViewActivity.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.WebViewActivity

class PolicyDialog(context: Context, private val confirmAction: (PolicyDialog.() -> Unit)) :
    CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_policy
    }

    override fun onCreate() {
        super.onCreate()

        // confirmAction runs before dismiss(), so inside the action this is still the showing
        // dialog.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            confirmAction(this)
            dismiss()
        }
        // Declining offers no way to continue, because the app is closed right after dismissal
        // starts.
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
            AppUtils.exitApp()
        }


        // Each setForegroundColor and setClickSpan call styles the segment appended just before
        // it, so only the two bracketed titles become colored links; create() writes the assembled
        // text into tv_content.
        SpanUtils.with(findViewById(R.id.tv_content))
            .appendLine("尊敬的用户，你好")
            .append("为了加强对您个人信息的保护，请您在使用前仔细阅读")
            .append("《服务协议》").setForegroundColor(Color.parseColor("#FE0475")).setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.loadUrl(
                            context,
                            "http://www.company.example/page/service_xpsx.html",
                            "用户协议"
                        )
                    }

                }
            )
            .append("和").append("《隐私政策》").setForegroundColor(Color.parseColor("#FE0475"))
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.loadUrl(
                            context,
                            "http://www.company.example/page/privacy_xpsx.html",
                            "隐私政策"
                        )
                    }

                }
            )
            .append("了解详细信息，我们将严格按照本协议和政策内容来使用和保护您的个人信息，为您提供更好的服务。")
            .appendLine()
            .append("如您同意，请点击“同意”开始接受我们的服务，感谢您的信任。")
            .create()
    }
}

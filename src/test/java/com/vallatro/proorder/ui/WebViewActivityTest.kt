/*
 * Opens WebViewActivity from the policy dialog's agreement link or from a url extra, and talks to
 * its JavaScript bridge directly. open() builds the page, idles briefly, and takes the web view
 * out of web_container. bridge() fetches the object the web view registered under the bridge name.
 * The tests check the loaded url, the title, the callback echoed back through evaluated
 * JavaScript, and the message returned for invalid JSON.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.utilities.jsbridge.XWCJsBridge
import com.vallatro.proorder.waitUntil
import kotlinx.android.synthetic.main.activity_web_view.tv_title
import kotlinx.android.synthetic.main.activity_web_view.web_container
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class WebViewActivityTest {

    private fun open(intent: Intent): Pair<WebViewActivity, WebView> {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The web view is expected as the first child of web_container's first child; a different
        // nesting makes these casts fail.
        return page to (page.web_container.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
    }

    private fun bridge(webView: WebView) =
        shadowOf(webView).getJavascriptInterface(XWCJsBridge.JsBridgeName) as XWCJsBridge.JsObject

    @Test
    fun agreementLinkOpensThePageAndTheBridgeAnswers() {
        freshServer()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the policy dialog") { splash.findViewById<TextView>(R.id.tv_content) != null }
        val content = splash.findViewById<TextView>(R.id.tv_content)
        (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first().onClick(content)

        val (page, webView) = open(shadowOf(splash).nextStartedActivity)
        assertEquals("http://www.company.example/page/service_xpsx.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("用户协议", page.tv_title.text.toString())

        val answer = bridge(webView).request("""{"action":"testAsync","callback":"cb1","args":{}}""")
        assertEquals("cb1", JSONObject(answer).getString("callback"))
        // request() returns its answer at once, while the call back into the page is posted to the
        // main looper; idling runs it before lastEvaluatedJavascript is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("AppJsBridgeRequest.Call($answer)", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun badJsonIsAnsweredWithAMessage() {
        val (_, webView) = open(Intent().putExtra("url", "http://www.company.example/page/privacy_xpsx.html"))
        val answer = JSONObject(bridge(webView).request("{action"))
        assertTrue(answer.getString("message").startsWith("请求数据json无效"))
    }
}

/*
 * Opens a web page inside this screen, under a title bar. The companion's loadUrl puts the "url"
 * and "title" extras into an Intent and starts the activity. onCreate reads those extras back:
 * initView sets the title and back button, and initData builds the web view inside web_container
 * about 50 ms later and attaches the JS bridge. A missing extra becomes an empty string rather
 * than null.
 */
package com.vallatro.proorder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.just.agentweb.AgentWeb
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.jsbridge.XWCJsBridge
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * @Package        com.vallatro.proorder.ui
 * @FileName       WebViewActivity.kt
 */
class WebViewActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        initView()
        initData()
    }

    private fun initView() {
        val title = intent.getStringExtra("title") ?: ""
        // The status bar and title setup runs only when the layout provides a navigation view, so
        // a layout without one still loads the page.
        navigation?.let {
            StatusbarUtil.setStatusBarTrans(this, true)
            StatusbarUtil.setTitlePadding(this, navigation)
            tv_title.text = title
            iv_back.setOnClickListener { finish() }
        }
    }

    private fun initData() {
        val url = intent.getStringExtra("url") ?: ""
        // 延迟加载
        web_container.postDelayed({
            val agentWeb = AgentWeb.with(this)
                .setAgentWebParent(web_container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ColorUtils.getColor(R.color.main_color), 1)
                .createAgentWeb().ready().go(url)
            // The overscroll setting and XWCJsBridge apply to the same WebView that was just told
            // to load url, so the bridge is created right after loading starts.
            agentWeb.webCreator.webView.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                XWCJsBridge(this)
            }
        }, 50)
    }


    companion object {
        /**
         * The title defaults to an empty string, which initView shows as a blank title.
         */
        fun loadUrl(context: Context, url: String, title: String = "") {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }.let {
                context.startActivity(it)
            }
        }

    }

}

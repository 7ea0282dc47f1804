/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves: only the members
 * the app calls. It puts a real WebView, JavaScript on, under a thin progress indicator into the
 * given parent and loads the page.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor;
        private int indicatorHeightDp;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return new CommonBuilder(builder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(builder);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private WebCreator creator;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        /** Builds the views and puts them into the parent. */
        public PreAgentWeb ready() {
            if (creator != null) return this;
            Activity activity = builder.activity;
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            final View indicator = new View(activity);
            indicator.setBackgroundColor(builder.indicatorColor);
            int height = Math.max(1, (int) (builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density));
            frame.addView(indicator, new FrameLayout.LayoutParams(0, height));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    ViewGroup.LayoutParams lp = indicator.getLayoutParams();
                    // Sets the bar's width at once from the progress, for example 432 px for a
                    // 1080 px wide view at 40, and hides it at 100; the library's default
                    // indicator animates its progress instead.
                    lp.width = view.getWidth() * newProgress / 100;
                    indicator.setLayoutParams(lp);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            builder.parent.addView(frame, builder.params);
            creator = new WebCreator(webView);
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            creator.getWebView().loadUrl(url);
            return new AgentWeb(creator);
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }
}

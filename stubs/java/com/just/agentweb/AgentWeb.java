// Stand-in for AgentWeb (not served by Maven): the builder chain AgentWeb.with(activity)
// .setAgentWebParent(parent, lp).useDefaultIndicator(color).setWebChromeClient(client).createAgentWeb()
// .ready().go(url) puts an Android WebView with a thin progress bar into the parent and loads the url;
// it gives the WebView's settings, a lifecycle to forward to, and back() through the page history.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new Config(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final Config config;

        private IndicatorBuilder(Config config) {
            this.config = config;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            config.indicatorColor = color;
            return new CommonBuilder(config);
        }
    }

    public static final class CommonBuilder {
        private final Config config;

        private CommonBuilder(Config config) {
            this.config = config;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            config.chromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(config));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            agentWeb.attach();
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.attach();
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    private static final class Config {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams lp;
        int indicatorColor;
        WebChromeClient chromeClient;

        Config(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.lp = lp;
        }
    }

    private final Config config;
    private final FrameLayout frame;
    private final WebView webView;
    private boolean attached;
    private boolean destroyed;

    private AgentWeb(Config config) {
        this.config = config;
        frame = new FrameLayout(config.activity);
        webView = new WebView(config.activity);
        WebSettings s = webView.getSettings();
        // Only JavaScript and DOM storage are turned on, and a plain WebViewClient keeps every
        // link inside this WebView. AgentWeb's real builder applies many more default settings and
        // its own client, which hands non-web schemes to other apps.
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = new ProgressBar(config.activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 21 && config.indicatorColor != 0) {
            indicator.setProgressTintList(ColorStateList.valueOf(config.indicatorColor));
        }
        int height = (int) (3 * config.activity.getResources().getDisplayMetrics().density + 0.5f);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        WebChromeClient chrome = config.chromeClient != null ? config.chromeClient : new WebChromeClient();
        chrome.indicator = indicator;
        webView.setWebChromeClient(chrome);
    }

    private void attach() {
        if (attached) return;
        attached = true;
        if (config.lp != null) config.parent.addView(frame, config.lp);
        else config.parent.addView(frame);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    /** Loads another url in the same WebView. */
    public UrlLoader getUrlLoader() {
        return url -> {
            if (!destroyed) webView.loadUrl(url);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                if (destroyed) return;
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                if (destroyed) return;
                // This only pauses this WebView. AgentWeb's own lifecycle also calls pauseTimers()
                // here, and on Android that halts JavaScript timers in every WebView of the
                // process.
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                if (destroyed) return;
                destroyed = true;
                if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
                frame.removeView(webView);
                webView.stopLoading();
                webView.destroy();
            }
        };
    }

    /** Goes one page back in the history; false when there is none (the caller then leaves). */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}

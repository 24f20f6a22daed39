/*
 * Shows a web page in an AgentWeb view placed inside web_activity, loading the url passed through
 * start, and copies each received page title into title_tv. The activity's resume, pause and
 * destroy are forwarded to AgentWeb's web lifecycle, each ahead of the matching super call. Both
 * the on-screen back frame and the system back go through goBack, which steps back in web history
 * before it closes the screen.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web_activity)
    LinearLayout webActivity;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private AgentWeb mAgentWeb;

    /**
     * A null title is ignored, so the previous title stays on screen.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (s != null){
                titleTv.setText(s);
            }
        }
    };

    public static void start(Context context, String url){
        Intent starter = new Intent();
        starter.setClass(context, WebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra loads about:blank, so go() is never handed null or an empty
        // address.
        if(url == null || url.isEmpty()){
            url = "about:blank";
        }
        // -1 for both dimensions is MATCH_PARENT, so the web view fills web_activity, and the
        // loading indicator uses the app's main color.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webActivity, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(com.wsb.common.R.color.app_main_color))
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // A wide viewport with overview mode fits the page's full width to the screen,
        // single-column layout reflows text, and pinch zoom is enabled while the on-screen zoom
        // buttons stay hidden.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        goBack();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        // back() reports whether AgentWeb handled the back step; only when it returns false does
        // the activity finish, so pages reached through links unwind one step per press.
        if(!mAgentWeb.back()) {
            finish();
        }
    }
}

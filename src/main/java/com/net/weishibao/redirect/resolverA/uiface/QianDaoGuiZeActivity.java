/*
 * Shows a server page inside AgentWeb, chosen by the "type" extra appended to
 * HttpUrlUtils.GuiZeUrl, and puts the page title in the title bar. The web view's lifecycle
 * follows the activity's, and back first walks the web history before closing the page.
 */
package com.net.weishibao.redirect.resolverA.uiface;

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
import com.net.weishibao.widget.config.HttpUrlUtils;

/**
 * 规则 / 协议页：按调用方给的 "type"（1 认证协议，4 签到规则，6 转播声明 ...）
 * 打开服务器的规则 H5 页（HttpUrlUtils.GuiZeUrl + type），标题取网页标题。
 */
public class QianDaoGuiZeActivity extends BaseActivity {
    @BindView(R.id.web_activity)
    LinearLayout webActivity;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private AgentWeb mAgentWeb;
    private String type;

    /**
     * Updates the title whenever the loaded page reports one; a null title keeps the current text.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (s != null) {
                titleTv.setText(s);
            }
        }
    };

    /**
     * Convenience launcher; the type is passed unchanged and becomes the last part of the URL.
     */
    public static void start(android.content.Context context, String type) {
        Intent starter = new Intent(context, QianDaoGuiZeActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiandao_guize;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // A missing type becomes empty, so the URL ends at GuiZeUrl instead of gaining the text
        // "null".
        if (type == null) {
            type = "";
        }
    }

    @Override
    public void initView() {
        // The -1 layout params are MATCH_PARENT, so the web view fills webActivity.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webActivity, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(com.wsb.common.R.color.app_main_color))
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(HttpUrlUtils.GuiZeUrl + type);
        // Wide viewport plus overview mode lets pages that declare a viewport lay out at that
        // width, and zooms other pages out to fit the screen.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onResume() {
        // The null checks cover lifecycle calls that arrive before initView has built the web
        // view.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key follows the same rule as the back button in the title bar.
        goBack();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        // back() returns true when the web view went back one page; the activity closes only when
        // it could not.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }
}

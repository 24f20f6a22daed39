/*
 * Shows a web page in a WebView, taking its URL and title from the starting intent. onCreate
 * appends a time parameter to the URL, configures the WebView and starts the load. It also
 * installs a WebViewClient that sends WeChat pay and Alipay links to outside apps and cancels
 * pages with SSL errors. A WebChromeClient asks the user before granting a page's geolocation
 * request. The back key steps back through the page history before leaving, and the back bar
 * closes the activity at once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class WebActivity_01215 extends Activity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    private String webUrl="";

    private WebView wv_web_content;
    private String titletext="";
    private LinearLayout ll_web_more;
    private LinearLayout ll_web_back;
    private TextView web_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_01215);
        StatusBarSet.setBar(this);
        wv_web_content = (WebView)findViewById(R.id.wv_web_content);
        ll_web_more=(LinearLayout)findViewById(R.id.ll_web_more);
        ll_web_more.setOnClickListener(this);

        ll_web_back=(LinearLayout)findViewById(R.id.ll_web_back);
        ll_web_back.setOnClickListener(this);

        web_title=(TextView)findViewById(R.id.web_title);
        //设置标题
        titletext=getIntent().getStringExtra("title");
        //设置链接
        webUrl=getIntent().getStringExtra("url");

        // Adds a millisecond timestamp so that each opening uses a different URL: "a/b?id=3"
        // becomes "a/b?id=3&time=<millis>", and "a/b" becomes "a/b?time=<millis>". The url extra
        // must be present, because a null webUrl makes indexOf throw.
        if(webUrl.indexOf("?")>-1) {
            webUrl=webUrl+"&time="+System.currentTimeMillis();
        }else {
            webUrl=webUrl+"?time="+System.currentTimeMillis();
        }

        wv_web_content.getSettings().setSupportZoom(true);
        wv_web_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv_web_content.getSettings().setLoadWithOverviewMode(true);
        wv_web_content.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_web_content.getSettings().setBlockNetworkImage(false);
        wv_web_content.getSettings().setJavaScriptEnabled(true);
        wv_web_content.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            wv_web_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wv_web_content.loadUrl(webUrl);
        web_title.setText(titletext);

        WebSettings settings = wv_web_content.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        wv_web_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links are handed to whichever app handles them. Returning true stops
                // the WebView from trying to load the scheme itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    //增加对支付宝识别代码
                    final Activity context = WebActivity_01215.this;
                    // The "alipay" prefix also matches "alipays:". When no app takes the link,
                    // startActivity throws, and a dialog offers the Alipay download page instead.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(WebActivity_01215.this)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                        return true;
                    }

                    // Returns false, which lets the WebView load the page, for any URL starting
                    // with http (this covers https too). Every other scheme is swallowed without
                    // loading.
                    return url.startsWith("http") || url.startsWith("https") ? false : true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load of any page whose certificate check fails, instead of
                // proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

        });
        // LOAD_CACHE_ELSE_NETWORK uses cached copies even when they are stale. The timestamped
        // main URL is never in the cache, so the page itself is still fetched from the network.
        wv_web_content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_web_content.getSettings().setDatabaseEnabled(true);

        // Private app directory where geolocation permission data is kept.
        final String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        // 启用地理定位
        wv_web_content.getSettings().setGeolocationEnabled(true);

        // 设置定位的数据库路径
        wv_web_content.getSettings().setGeolocationDatabasePath(dir);

        wv_web_content.getSettings().setDomStorageEnabled(true);

        wv_web_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The dialog cannot be dismissed without pressing a button, so callback is always
                // answered with allow or deny. The false third argument means the answer is not
                // retained, so the page is asked again on its next request.
                new AlertDialog.Builder(WebActivity_01215.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        }).show();
            }
        });

    }

    /**
     * Parses an intent: URI, marks it browsable and clears any explicit component so the system
     * picks the target. It then starts the intent and closes this page. Parse or launch failures
     * are only printed.
     */
    private void startAlipayActivity(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. Only when no history is left does the
        // default behaviour close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_web_content.canGoBack()) {
            wv_web_content.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the back bar ends the activity here.
        if (v.getId() == R.id.ll_web_back) {
            finish();
        }
    }

}

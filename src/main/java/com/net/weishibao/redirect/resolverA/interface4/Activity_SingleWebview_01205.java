/*
 * Opens a full-screen page that shows one web address in a WebView, with a title line above it;
 * both values arrive as Intent extras. Callers go through startActivity, which packs the url and
 * title extras that onCreate reads back. The request code decides between a plain launch and a
 * launch for result. The two fixed-address helpers at the end reuse that path with a request code
 * of 0. The back button is routed to onBackPressed, so leaving the page goes through the normal
 * back handling.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

public class Activity_SingleWebview_01205 extends Activity implements View.OnClickListener{

    private WebView webView;
    private TextView titleText;
    private TextView closeView;
    private ImageView backImg;
    private String url;

    /**
     * onCreate reads only these two keys, so any launcher that builds its own Intent must use
     * them.
     */
    public static final String EXTRA_KEY_URL = "url";
    public static final String EXTRA_KEY_TITLE = "title";

    public static void startActivity(Context context,String url,String title,int requestCode){
        Intent intent = new Intent(context, Activity_SingleWebview_01205.class);
        intent.putExtra(EXTRA_KEY_URL,url);
        intent.putExtra(EXTRA_KEY_TITLE,title);

        // Only an Activity can receive a result, so a positive code with any other Context throws
        // ClassCastException here. A code of 0 or below always launches plainly.
        if (requestCode >0){
            if (context instanceof Activity){
                ((Activity)context).startActivityForResult(intent,requestCode);
            }else {
                throw new ClassCastException("类型转换失败 ： ["+ context.getClass()+"]无法转换成Activity");
            }
        }else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the framework throws, so this
        // order must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_single_webview_01205);
        webView = findViewById(R.id.webview);
        titleText = findViewById(R.id.titleText);
        backImg = findViewById(R.id.backButton);
        backImg.setOnClickListener(this);

        // The extras come from the Intent built in startActivity. The title is shown as given, and
        // the url is passed unchanged to the WebView.
        Intent data = getIntent();
        url = data.getStringExtra(EXTRA_KEY_URL);
        String title = data.getStringExtra(EXTRA_KEY_TITLE);
        webView.loadUrl(url);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.backButton){
            // With the default back handling the activity finishes without setResult, so a caller
            // that used a request code receives RESULT_CANCELED.
            onBackPressed();
        }
    }

    public static void startWeishibao_Xieyi(Context context) {
        // Request code 0 takes the plain startActivity path, so these helpers accept any Context,
        // not only an Activity.
        startActivity(context, HttpUrlUtils.WEISHIBAO_XIEYI,"微视宝APP用户注册服务协议",0);
    }

    public static void startUserPrivacyAgreement(Context context) {
        startActivity(context, HttpUrlUtils.USER_PRIVACY_AGREEMENT,"微视宝APP用户隐私政策协议",0);
    }
}

/*
 * Hosts a web page in an AgentWeb view, with rows of category buttons built from an activity
 * record above it. Callers start it through startActivityWebActivity, which puts the URL and the
 * parcelable record into the intent. initView reads both back, lays out the buttons with setarea,
 * then creates the AgentWeb instance. The lifecycle overrides and both back paths go through
 * mAgentWeb, so they rely on initView having run first. A chrome client copies each page title
 * into the header.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

public class ActivityWebActivity extends BaseActivity {
    @BindView(R.id.web_activity)
    RelativeLayout webActivity;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_class)
    LinearLayout llClass;

    private AgentWeb mAgentWeb;

    /**
     * initView reads "url" as a string and "activityInfo" with getParcelableExtra, so these keys
     * must stay matched.
     */
    public static void startActivityWebActivity(Context context, String url,ActivityEntivity.ListBean activityInfo) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("activityInfo",activityInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the base class; onPause and onDestroy likewise handle it
        // before calling super.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
    @Override
    public void onBackPressedSupport() {
        // The back key first steps back through page history; only when AgentWeb reports it could
        // not go back does the default handling run. The header button below does the same but
        // finishes the activity.
        if (!mAgentWeb.back()) {
            super.onBackPressedSupport();
        }
    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        if (!mAgentWeb.back()){
            finish();
        };
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        ActivityEntivity.ListBean activityInfo = getIntent().getParcelableExtra("activityInfo");
        if (activityInfo.getClassifications().size()>0){
            setarea(activityInfo);
        }
        // A null or empty URL falls back to "about:blank", so AgentWeb is always given an address
        // to load.
        url = url == null || url.isEmpty() ? "about:blank" : url;
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent( webActivity , new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(com.wsb.common.R.color.app_main_color))
                .setWebChromeClient(mWebChromeClient) //设置WebChromeClient对象
                .createAgentWeb()
                .ready()
                .go(url);
        // These settings are applied after go(url), on the WebSettings of the same AgentWeb
        // instance.
        WebSettings webSetting = mAgentWeb.getAgentWebSettings().getWebSettings();
        //设置webview推荐使用的窗口。设置为true。
        webSetting.setUseWideViewPort(true);
        //设置webview加载的页面的模式。设置为true
        webSetting.setLoadWithOverviewMode(true);
        //设置WebView布局算法
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置可以支持缩放
        webSetting.setBuiltInZoomControls(true);
        // 隐藏缩放工具
        webSetting.setDisplayZoomControls(false);
    }
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A null title leaves the previous header text in place.
            if (title!=null){
                titleTv.setText(title);
            }
        }
    };

    /**
     * Lays out the classification buttons in rows inside llClass and replaces any rows it already
     * held. Each button gets a weight from the length of its option name: under 5 characters gives
     * 1, 5 to 7 gives 2, and 8 or more gives 3. A row is closed once the weights reach 4. Names of
     * length 3, 6 and 4 run the count 1, 3, 4, so all three share one row. A 10-character name
     * then a 3-character one gives 3, then 4, making a row of two.
     */
    private void setarea(ActivityEntivity.ListBean listBean) {
        if (listBean == null)
            return;
        if (listBean.getClassifications().size() > 0) {
            llClass.removeAllViews();
            int lenth = listBean.getClassifications().size();
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(10, 3, 10, 3);
            ArrayList<Button> buttons = new ArrayList<>();
            int count = 0;
            for (int i = 0; i < lenth; i++) {
                String optionName = listBean.getClassifications().get(i).getActivity_option();

                LinearLayout.LayoutParams paramsB = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int l = optionName.length();
                if (l < 5) {
                    paramsB.weight = 1;
                    count += 1;
                } else if (l < 8) {
                    paramsB.weight = 2;
                    count += 2;
                } else {
                    paramsB.weight = 3;
                    count += 3;
                }
                // Width 0 together with a weight makes the buttons split the row width by weight
                // instead of sizing to their text.
                paramsB.width = 0;
                paramsB.setMargins(10, 10, 10, 10);
                Button button = (Button) LayoutInflater.from(this).inflate(R.layout.shuhuayuan_shuxing_item_button, null);
                button.setText(optionName);
                // The tag holds the classification id. The click handler reads it back, along with
                // the button text, as the "activity_id" and "activity_option" extras for
                // MyActivityClassListActivity.
                button.setTag(listBean.getClassifications().get(i).getId());
                button.setLayoutParams(paramsB);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ActivityWebActivity.this, MyActivityClassListActivity.class).putExtra("activity_id", ((Button) v).getTag().toString()).putExtra("activity_option", ((Button) v).getText().toString()));
                    }
                });
                buttons.add(button);
                if (count >= 4) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(linearParams);
                    for (Button bb : buttons) {
                        linearLayout.addView(bb);
                    }
                    llClass.addView(linearLayout);
                    buttons.clear();
                    count = 0;
                }
            }
            // Buttons whose weights never reached 4 still get a final, shorter row.
            if (!buttons.isEmpty()) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(linearParams);
                for (Button bb : buttons) {
                    linearLayout.addView(bb);
                }
                llClass.addView(linearLayout);
                buttons.clear();
            }
        }
    }
}

/*
 * Fragment that shows an H5 agreement page in a WebView. The page address is built from the server
 * base URL, a fixed path and the type passed to the constructor. onCreateView stores the hosting
 * activity as the context, inflates the layout and calls initView. initView loads the page and
 * schedules logicInit to run 150 ms later on the main thread.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusability;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import org.json.JSONObject;

public class ZhuanBoShengMing01215 extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, DspdReusability {
    /**
     * The type is appended at the end, so type "3" loads HttpUrlUtils.url +
     * "/uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=3".
     */
    public static final String HTML_REQUEST_URL = "/uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=";

    private TextView shanchu;
    private WebView webView;
    private String result = "";
    private PopupWindow popupWindow;

    private Context context;
    private String type;


    /* 数据相关变量 */
    private DisplayImageOptions options;


    private String mode;
    private String id;
    JSONObject item;
    String json;

    private String userid;
    private String like_number;
    private String comment_number;
    private String traffic_number;
    private String user_photo;
    private String nickname;
    private String title;
    private String shareNum;
    private String music;
    private String bgMusic;

    public static final String EXTRA_KEY_ID = "id";
    public static final String EXTRA_KEY_USER_ID = "userid";
    public static final String EXTRA_KEY_LINEK_NUM = "like_number";
    public static final String EXTRA_KEY_COMMENT_NUM = "comment_number";
    public static final String EXTRA_KEY_TRAFFIC_NUM = "traffic_number";
    public static final String EXTRA_KEY_USER_HEAD = "user_photo";
    public static final String EXTRA_KEY_USER_NAME = "nickname";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_SHARE_NUM = "sharenum";
    public static final String EXTRA_KEY_MUSIC = "music";
    public static final String EXTRA_KEY_BG_MUSIC = "bgmusic";
    private View message_view;

    /**
     * The lint check is suppressed because Android recreates fragments through the no-argument
     * constructor. In that case type stays null, and the URL ends in the text "null".
     */
    @SuppressLint("ValidFragment")
    public ZhuanBoShengMing01215(String type) {
        this.type = type;
    }

    /**
     * Required so that the framework can re-create the fragment after a configuration change or
     * process restore.
     */
    public ZhuanBoShengMing01215() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity is taken here, when the view is created, because the fragment is
        // attached by then.
        context = getActivity();
        // With a null root, the layout_* attributes of the layout's root element are not applied;
        // the framework attaches the returned view to its container.
        message_view = inflater.inflate(R.layout.rongmeitijianjie01215, null);
        initView();
        return message_view;


    }

    private void loadExtra(Intent intent) {

    }

    private void initView() {
        // 用于设置图片加载格式
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();


        // The WebView is looked up in the inflated view, because getView() still returns null
        // until onCreateView returns.
        webView = (WebView) message_view.findViewById(R.id.webView);

        webView.loadUrl(HttpUrlUtils.url + HTML_REQUEST_URL + type);


        /* 延迟执行 logicInit */
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logicInit();
            }
        }, 150);
    }

    private void changeEdityStyle(boolean isFocus) {
        if (isFocus) {

        } else {

        }

    }

    private void logicInit() {

    }

    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message message) {

            switch (message.what) {

                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }


    /**
     * Non-numeric or null input falls back to 0. From 1000 up, the value is shown in units of ten
     * thousand, so 25000 gives "2.5万" and 999 gives "999".
     */
    private String numText(String allnum) {
        int num = 0;
        try {
            num = Integer.valueOf(allnum);
        } catch (Exception e) {
        }

        if (num >= 1000) {
            return String.format("%.1f万", num / 10000f);
        } else {
            return num + "";
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.rementuijian) {

        }


    }


    private void filleTuiJianList(List<User_01198> entityList) {

    }

    private class OnNetResult extends NetInterfaceExchange_01205.OnNetResult {

        @Override
        public void onHot_articles_3(List<User_01198> entityList) {
            filleTuiJianList(entityList);
        }

        @Override
        public void onAttention_01165(String isAttentioned) {
            if (isAttentioned.equals("1")) {

            } else {

            }

        }

        @Override
        public void onSearch_is_attention(boolean isMutualAtt, boolean isMyAtten, String teacherId) {

        }
    }

    @Override
    public void DspdCallbackInfo(Integer flag, String reason) {

    }
}

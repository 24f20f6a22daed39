/*
 * Shows an H5 video page in a WebView when it is constructed with a usable video id, and shows a
 * placeholder TextView otherwise. The page address is appUrlHead followed by a fixed query that
 * ends with the id. A private helper turns an introduction string into an HTML page in which
 * segments split on "卍" that contain "http" become images.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Jieshao_206;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.List;

public class Fragment_play1 extends Fragment {
    WebView webView;
    private List<Jieshao_206> jieshao;
    TextView no_jiangtangwewbview;
    private String video_id;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            return false;
        }
    });


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment; after such a
     * recreation video_id is null, so onCreateView shows the placeholder.
     */
    public Fragment_play1() {
        super();
    }

    /**
     * Values are kept in fields, not in an arguments Bundle, so they are not restored when the
     * system recreates the fragment.
     */
    public Fragment_play1(List<Jieshao_206> jieshao,String video_id) {
        this.jieshao = jieshao;
        this.video_id=video_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play1, container, false);
        webView = (WebView) view.findViewById(R.id.jiangtangwewbview);
        no_jiangtangwewbview = (TextView) view.findViewById(R.id.no_jiangtangwewbview);
        // Built before the check; if the id were null it would end in "null", but it is loaded
        // only when the check below passes.
        String video_URL = HttpUrlUtils.appUrlHead+"uiface/qqa?p0=A-user-search&p1=video_H5&p2="+video_id;
        // Rejects null, the empty string and the literal text "null".
        if (!TextUtils.isEmpty(video_id)&&!"null".equals(video_id)){
            webView.setVisibility(View.VISIBLE);
            no_jiangtangwewbview.setVisibility(View.GONE);
            webView.getSettings().setJavaScriptEnabled(true);//启用js
            webView.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 21) {
                // Compatibility mode lets a secure page load some insecure subresources, such as
                // images; the setting exists only from API 21.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.loadUrl(video_URL); //加载链接
        }else{
            webView.setVisibility(View.GONE);
            no_jiangtangwewbview.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * For input containing "html", the string is loaded as-is. Otherwise, for input such as
     * "Intro卍P" where P contains "http", the body becomes "Intro<img src=\"P\" />", with P
     * HTML-escaped, and is wrapped in a page that caps image width at 100%.
     */
    private void init(final String jieshao) {
        if (jieshao!=null&&!jieshao.equals("null")&&!jieshao.isEmpty()){
            if (!jieshao.contains("html")){
                String[] split = jieshao.split("卍");
                String jieshao_html="";
                for (int i = 0; i < split.length; i++) {
                    if (!split[i].contains("http")){
                        jieshao_html =jieshao_html+ split[i];
                    }else{
                        jieshao_html=jieshao_html+"<img src=\""+TextUtils.htmlEncode(split[i])+"\" />";
                    }
                }
                LogDetect.send(LogDetect.DataType.specialType,"01165---微讲堂课程介绍---html：:",jieshao_html);
                String datas = "<!DOCTYPE HTML>\n" +
                        "<html style=\"font-size: 20px;\">\n" +
                        "    <head>\n" +
                        "        <meta charset=\"utf-8\">\n" +
                        "            <title></title>\n" +
                        "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1.0, user-scalable=yes\" />\n" +
                        "                <style>#tuwen img{max-width:100%}</style>\n" +
                        "          </head>\n" +
                        "    <body class=\"\" onload=\"\"><div id=\"tuwen\">\n" +
                        jieshao_html +
                        "    </div></body>\n" +
                        "</html>\n";
                // A null encoding makes loadData treat the data as plain text rather than base64.
                webView.loadData(datas, "text/html; charset=UTF-8", null);

            }else{
                webView.loadData(jieshao, "text/html; charset=UTF-8", null);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

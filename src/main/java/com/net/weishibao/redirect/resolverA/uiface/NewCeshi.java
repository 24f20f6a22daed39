/*
 * Shows an article preview in a WebView and lets the user pick a template and background music,
 * edit article settings, and then publish the article or save it as a draft. At start it reads the
 * article from the launching intent and flattens it into mDataSetEntity. It wraps that with the
 * user id, serializes it into json and loads the preview page. When the page finishes loading,
 * json is handed to the page's sendLocation script. Template and music picks come back through the
 * handler, the popup adapters and onActivityResult, and each one rebuilds json and pushes it to
 * the page again. Submitting opens a draft popup whose choice goes through release to
 * postArticleDataSub, which posts mArticleEntity; mDataSetEntity only feeds the preview.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.WenHuaQuanBean;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalArticleEvent;
import com.net.weishibao.redirect.resolverA.getset.ArticleDataSetBaseEntity;
import com.net.weishibao.redirect.resolverA.getset.ArticleDataSetEntity;
import com.net.weishibao.redirect.resolverA.getset.ArticleEntity;
import com.net.weishibao.redirect.resolverA.getset.Bean_muban;
import com.net.weishibao.redirect.resolverA.getset.Wenzhangmuban;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateDraftEvent;
import com.net.weishibao.widget.view.popup.DraftPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own click listener, so every toolbar view registered in initView is
 * dispatched by view id in onClick.
 */
public class NewCeshi extends BaseActivity implements View.OnClickListener {

    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout linear_fanhui, linear_muban;
    private TextView tv_tijiao, tv_zhuangtai;
    private LinearLayout linear_shezhi;
    private TextView title;
    private HorizontalListView hor_list;
    private LinearLayout linear_yinyue;
    /**
     * Filled from the template-list reply (handler message 1) and read by MyAdapter and handler
     * message 200; it is null until that reply has been parsed.
     */
    private Bean_muban bean_muban;
    private DisplayImageOptions options;
    PopupWindow popupWindow;
    /**
     * Values returned by the settings screen (request 206, result 2). zhuangtai and
     * yuanchuangshengming start with non-empty defaults and the rest start empty; release also
     * checks wenji_Id before publishing.
     */
    private String muban_id = "", password = "", zanshang = "", pinglun = "",
            wenji_Id = "", wenji_Name = "", zhuangtai = "公开",
            yuanchuangshengming = "1", fenxiangjianjie = "", fenxiangtupian = "",
            wenzhangLeixing = "", price = "";

    /**
     * Preview-side copy of the article. Template, background and music changes are written here
     * and serialized into json for the web page.
     */
    private ArticleDataSetEntity mDataSetEntity = new ArticleDataSetEntity();
    /**
     * The record that is posted to the server. initData(Bundle) replaces it with the intent's
     * parcelable, so that extra must be present because the no-argument initData reads it
     * unconditionally.
     */
    private ArticleEntity mArticleEntity = new ArticleEntity();
    /**
     * Template categories parsed from handler message 20; showPopupspWindow1 builds one tab per
     * entry, plus a trailing extra tab.
     */
    private List<WenHuaQuanBean> list_bean_wenhuaquan_muban;
    ArrayList<String> tabName;
    List<Fragment> list_fragment;
    /**
     * Latest serialized preview payload, written by initData(), setBackground and setMusic.
     * onPageFinished reads it when its posted task runs, so a reload always sends the newest
     * state.
     */
    private String json;
    private String lanmuId;
    private DraftPopup mDraftPopup;
    private BasePopupView mXPopup;
    /**
     * Selects the request type "modify" or "add" in postArticleDataSub.
     */
    private boolean mIsEditArticle;
    /**
     * Passed to DraftPopup each time the submit popup is built.
     */
    private boolean mIsHideDraft;

    /**
     * Reads only the launch extras. The no-argument initData, reached from initView through
     * setWebView, reads mArticleEntity, so these extras must already have been read by then.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        lanmuId = intent.getStringExtra("lanmuId");
        mArticleEntity = intent.getParcelableExtra("dataSetEntity");
        mIsEditArticle = intent.getBooleanExtra("isEditArticle", false);
        mIsHideDraft = intent.getBooleanExtra("isHideDraft", false);
    }

    public static String str;

    @Override
    public void initView() {
        // RGB_565 decodes thumbnails at two bytes per pixel instead of four, and the images are
        // cached in memory and on disk for the template list rows.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        linear_fanhui = findViewById(R.id.linear_fanhui);
        tv_tijiao = findViewById(R.id.tv_tijiao);
        linear_muban = findViewById(R.id.linear_muban);
        tv_zhuangtai = findViewById(R.id.tv_zhuangtai);
        linear_shezhi = findViewById(R.id.linear_shezhi);
        title = findViewById(butterknife.R.id.title);
        linear_yinyue = findViewById(R.id.linear_yinyue);

        linear_fanhui.setOnClickListener(this);
        linear_muban.setOnClickListener(this);
        title.setOnClickListener(this);
        linear_yinyue.setOnClickListener(this);
        linear_shezhi.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        // The template fetch runs on its own thread alongside the WebView setup, and its reply
        // reaches handler later.
        wenzhangmubanfenlei_215();
        setWebView();
    }

    private void setWebView() {
        progressBar = findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        // The chrome client drives the progress bar, and the view client pushes json into the page
        // once loading finishes.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        // The preview data and the pause command both reach the page by calling its script
        // functions (sendLocation, autoPause), which needs JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE, each load fetches the preview page from the network instead of a
        // cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存

        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能

        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        webSettings.setSavePassword(true);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);   //设置内置的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//页面自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Mixed content mode exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Remote WebView debugging is turned on only when the application is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Builds json and starts the page load. It comes after the clients are attached so that
        // onPageFinished sees this load.
        initData();
    }

    /**
     * Clears history and cache, loads a blank page, pauses WebView timers and then drops the field
     * reference; it does nothing when webView is already null.
     */
    private void webViewClean() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.pauseTimers();
            webView = null;
        }
    }

    /**
     * 页面加载完成后把文章数据传给js
     */
    private class MyWebViewClient extends WebViewClient {

        private Context mContext;

        public MyWebViewClient(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("MyWebViewClient", "URL地址:" + url);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * The script call is posted rather than run inline. json is read only when the posted task
         * runs, so a change made in between is still delivered. The payload is placed inside
         * single quotes, so sendLocation receives it as one string argument.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("MyWebViewClient", "onPageFinished");
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl("javascript:sendLocation('" + json + "')");
                }
            });
        }

    }

    /**
     * 设置WebChromeClient
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * Shows the current percentage until loading reaches 100, then hides the bar. For example,
         * 40 shows the bar at 40, and 100 hides it.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                //设置进度值
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Sends the logged-in user's id as the only parameter to a background worker, which reports
     * back through handler. A logged-in user must exist, because getLoginBean().getId() is called
     * without a check.
     */
    private void wenzhangmubanfenlei_215() {
        String[] parmas = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01215 user = new UserThread_01215("wenzhangmubanfenlei_215", parmas, handler);
        Thread thread = new Thread(user.runnable);
        thread.start();
    }

    /**
     * Created during field initialization on the main thread, so the callbacks run on the main
     * looper and can touch views. Message 1 carries the template list, 2 a submission reply, 200 a
     * chosen template index, and 20 the template categories. Returning false lets Handler's own
     * handleMessage run afterward.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String json = (String) msg.obj;
                    // An empty string means no data. Otherwise the reply is parsed with fastjson
                    // and the horizontal list gets a new adapter over it.
                    if (!json.equals("")) {
                        bean_muban = JSON.parseObject(json, Bean_muban.class);
                        hor_list.setAdapter(new MyAdapter());
                    }
                    break;
                case 2:
                    String json2 = (String) msg.obj;
                    LogDetect.send_01205("图文发布 ： " + json2);
                    try {
                        // Success is judged by the substring "success" anywhere in the reply.
                        // Result code 1001 is returned to the caller before the screen closes.
                        if (json2.contains("success")) {
                            EventBus.getDefault().post(new UpdatePersonalArticleEvent());
                            Toast.makeText(NewCeshi.this, "提交成功", Toast.LENGTH_SHORT).show();
                            NewCeshi.this.setResult(1001);
                            finish();
                        } else {
                            Toast.makeText(NewCeshi.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("jsonasdfa", json2 + "--");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // msg.obj must be an Integer index into bean_muban's template list. The template's
                // background value is passed first and becomes background_img, and its head value
                // is passed second and becomes background_head.
                case 200:
                    //首页文化券模板
                    int index = (int) msg.obj;
                    String head_url = bean_muban.getWenzhangmuban().get(index).getBackground();
                    String bgUrl = bean_muban.getWenzhangmuban().get(index).getHead();
                    muban_id = "" + bean_muban.getWenzhangmuban().get(index).getId();
                    popupWindow.dismiss();
                    mDataSetEntity.setTemplate_id(muban_id);
                    mArticleEntity.setTemplate_id(muban_id);
                    setBackground(head_url, bgUrl);
                    break;
                case 20:
                    String str = (String) msg.obj;
                    // Only stored here; the template popup reads it when it is opened.
                    list_bean_wenhuaquan_muban = JSON.parseArray(str, WenHuaQuanBean.class);
                    break;
            }
            return false;
        }
    });

    /**
     * Backs the horizontal template list with bean_muban's wenzhangmuban entries; the row position
     * doubles as the item id.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bean_muban.getWenzhangmuban().size();
        }

        @Override
        public Object getItem(int i) {
            return bean_muban.getWenzhangmuban().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Row views are reused through the ViewHolder stored in the view tag, so inflation and
         * view lookup happen only for new rows.
         */
        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(NewCeshi.this).inflate(R.layout.item_wenhuaquan_muban_item, null);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.img_view);
                viewHolder.textView = (TextView) view.findViewById(R.id.tv_view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // A cover containing "http" is used as a full URL; any other cover is treated as a
            // file name under the app's image path. For example, cover "a.png" becomes appUrlHead
            // + "img/imgheadpic/a.png".
            if (bean_muban.getWenzhangmuban().get(i).getCover().contains("http")) {
                ImageLoader.getInstance().displayImage(bean_muban.getWenzhangmuban().get(i).getCover(), viewHolder.imageView, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_muban.getWenzhangmuban().get(i).getCover(), viewHolder.imageView, options);
            }
            viewHolder.textView.setText(bean_muban.getWenzhangmuban().get(i).getSecondName());
            return view;
        }

        class ViewHolder {
            private TextView textView;
            private ImageView imageView;
        }
    }

    /**
     * Copies the header fields of mArticleEntity into mDataSetEntity, always with an empty
     * password, and converts each content block by type. It then wraps the result with the user
     * id, serializes it to json and loads the preview page.
     */
    private void initData() {
        mDataSetEntity.setFirst_level_id(mArticleEntity.getFirst_level_id());
        mDataSetEntity.setArticle_title(mArticleEntity.getArticle_title());
        mDataSetEntity.setArticle_type(mArticleEntity.getArticle_type());
        mDataSetEntity.setPrice(mArticleEntity.getPrice());
        mDataSetEntity.setPwd("");
        mDataSetEntity.setBackground_music(mArticleEntity.getBackground_music());
        mDataSetEntity.setMusic_name(mArticleEntity.getMusic_name());
        mDataSetEntity.setIs_appreciates(mArticleEntity.getIs_appreciates());
        mDataSetEntity.setIs_comment(mArticleEntity.getIs_comment());
        mDataSetEntity.setTemplate_id(mArticleEntity.getTemplate_id());
        mDataSetEntity.setIs_original(mArticleEntity.getIs_original());
        mDataSetEntity.setSharing_profile(mArticleEntity.getSharing_profile());
        mDataSetEntity.setSharing_pictures(mArticleEntity.getSharing_pictures());

        // Background fields are copied only when non-empty, so an empty value never overwrites
        // what mDataSetEntity already holds.
        if (!TextUtils.isEmpty(mArticleEntity.getBackground_img()))
            mDataSetEntity.setBackground_img(mArticleEntity.getBackground_img());

        if (!TextUtils.isEmpty(mArticleEntity.getBackground_head()))
            mDataSetEntity.setBackground_head(mArticleEntity.getBackground_head());


        List<ArticleDataSetEntity.ArticleContentTableBean> mList = new ArrayList<>();
        // Each input block yields exactly one output bean, even for an unrecognized type, which
        // stays an empty bean; this keeps positions aligned with the source.
        for (int i = 0; i < mArticleEntity.getArticle_content().size(); i++) {
            ArticleDataSetEntity.ArticleContentTableBean mBean = new ArticleDataSetEntity.ArticleContentTableBean();
            // Types "0" and "1" carry text, address and type, type "2" carries only an address,
            // and type "3" carries a vote. The later checks call equals on getType(), so a null
            // type that fails the first test throws a NullPointerException there.
            if ("0".equals(mArticleEntity.getArticle_content().get(i).getType()) || "1".equals(mArticleEntity.getArticle_content().get(i).getType())) {
                mBean.setContent_text(mArticleEntity.getArticle_content().get(i).getText());
                mBean.setContent_address(mArticleEntity.getArticle_content().get(i).getAddress());
                mBean.setContent_type(mArticleEntity.getArticle_content().get(i).getType());
            } else if (mArticleEntity.getArticle_content().get(i).getType().equals("2")) {
                mBean.setContent_address(mArticleEntity.getArticle_content().get(i).getAddress());
                mBean.setContent_type("2");
            } else if (mArticleEntity.getArticle_content().get(i).getType().equals("3")) {
                // Every vote option becomes its own row that repeats the vote's shared type, title
                // and stop time. For example, a vote with three options produces three rows with
                // the same title.
                ArrayList<ArticleDataSetEntity.ArticleContentTableBean.VoteOptionTableBean> mVoteList = new ArrayList<>();
                for (int m = 0; m < mArticleEntity.getArticle_content().get(i).getCont().getVote_options().size(); m++) {
                    ArticleDataSetEntity.ArticleContentTableBean.VoteOptionTableBean mVoteTable = new ArticleDataSetEntity.ArticleContentTableBean.VoteOptionTableBean();
                    mVoteTable.setVote_option(mArticleEntity.getArticle_content().get(i).getCont().getVote_options().get(m).getVote_option());
                    mVoteTable.setVote_type(mArticleEntity.getArticle_content().get(i).getCont().getVote_type());
                    mVoteTable.setVote_title(mArticleEntity.getArticle_content().get(i).getCont().getVote_title());
                    mVoteTable.setVote_stop_time(mArticleEntity.getArticle_content().get(i).getCont().getVote_stop_time());
                    mVoteList.add(mVoteTable);
                }
                mBean.setContent_type("3");
                mBean.setVote_option_table(mVoteList);
            }
            mList.add(mBean);
        }
        mDataSetEntity.setArticle_content_table(mList);
        ArticleDataSetBaseEntity mBaseEntity = new ArticleDataSetBaseEntity();
        mBaseEntity.setWezhsarr(mDataSetEntity);
        mBaseEntity.setUserid(MyAccountModel.getInstance().getLoginBean().getId());
        json = new Gson().toJson(mBaseEntity);
        // Loads the preview page at shareTuWen + "imgtestyl"; onPageFinished then delivers json to
        // it.
        webView.loadUrl(HttpUrlUtils.shareTuWen + "imgtestyl");

    }

    public String beijing = "";

    /**
     * An empty argument leaves the current background value unchanged. Unlike initData(), this
     * does not reload the page; it rebuilds json and sends it to the page already loaded.
     */
    private void setBackground(String head_url, String bgUrl) {
        if (!TextUtils.isEmpty(head_url))
            mDataSetEntity.setBackground_img(head_url);
        if (!TextUtils.isEmpty(bgUrl))
            mDataSetEntity.setBackground_head(bgUrl);
        ArticleDataSetBaseEntity mBaseEntity = new ArticleDataSetBaseEntity();
        mBaseEntity.setWezhsarr(mDataSetEntity);
        mBaseEntity.setUserid(MyAccountModel.getInstance().getLoginBean().getId());
        json = new Gson().toJson(mBaseEntity);
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:sendLocation('" + json + "')");
            }
        });
    }

    /**
     * Reads the current music choice from the Util singleton into both entities, so the submitted
     * and previewed records agree, then pushes the new json to the page.
     */
    private void setMusic() {
        mArticleEntity.setBackground_music(Util.getInstance().getMusicAddres());
        mArticleEntity.setMusic_name(Util.getInstance().getMusicName());
        mDataSetEntity.setBackground_music(Util.getInstance().getMusicAddres());
        mDataSetEntity.setMusic_name(Util.getInstance().getMusicName());
        ArticleDataSetBaseEntity mBaseEntity = new ArticleDataSetBaseEntity();
        mBaseEntity.setWezhsarr(mDataSetEntity);
        mBaseEntity.setUserid(MyAccountModel.getInstance().getLoginBean().getId());
        json = new Gson().toJson(mBaseEntity);
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:sendLocation('" + json + "')");
            }
        });
    }

    /**
     * Submitting only opens the draft popup; any posting follows the option chosen there.
     */
    private void tijiao() {
        initDraftPopup();
    }

    /**
     * These values are sent as is_draft: "0" publishes and "1" saves a draft.
     */
    private final String RELEASE = "0";
    private final String SAVE = "1";

    /**
     * The article is posted under the logged-in user's id, or under the media user id when the
     * admin state is "1". Music is read again from Util at submit time. The form carries the
     * request type and the article JSON as two parameters.
     */
    private void postArticleDataSub(String saveOrRelease) {
        Map<String, String> params = new HashMap<>();
        mArticleEntity.setUser_id(MyAccountModel.getInstance().getLoginBean().getId());
        if ("1".equals(MediaManagerMoudle.getInstance().getAdminState())) {
            mArticleEntity.setUser_id(MediaManagerMoudle.getInstance().getMediaUserId());
        }
        mArticleEntity.setIs_draft(saveOrRelease);
        mArticleEntity.setBackground_music(Util.getInstance().getMusicAddres());
        mArticleEntity.setMusic_name(Util.getInstance().getMusicName());
        String json = new Gson().toJson(mArticleEntity);
        params.put("type", mIsEditArticle ? "modify" : "add");
        params.put("data", json);

        OKGOUtils.getInstance().post(HttpUrlUtils.postArticleDataSub, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                LogDetect.send_01205("图文发布 ： " + json);
                try {
                    if (json.contains("success")) {
                        EventBus.getDefault().post(new UpdatePersonalArticleEvent());
                        Toast.makeText(NewCeshi.this, "提交成功", Toast.LENGTH_SHORT).show();
                        // A published article posts the draft event "add", and a saved draft posts
                        // "update"; both then return 1001 and close the screen.
                        if (RELEASE.equals(saveOrRelease)) {
                            EventBus.getDefault().post(new UpdateDraftEvent("add"));
                        } else {
                            EventBus.getDefault().post(new UpdateDraftEvent("update"));
                        }
                        NewCeshi.this.setResult(1001);
                        finish();
                    } else {
                        Toast.makeText(NewCeshi.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("jsonasdfa", json + "--");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String data) {
                Toast.makeText(NewCeshi.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceshi;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.linear_muban:
                // Any exception while building the popup is caught and printed, for example when
                // the category list has not been loaded, so the screen simply stays as it was.
                try {
                    showPopupspWindow1(linear_muban);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.linear_shezhi:
                // The settings screen receives the current article and the column id. Result code
                // 2 carries the edited settings back to onActivityResult.
                startActivityForResult(new Intent(this, Activity_wenzhangshezhi.class)
                        .putExtra("dataSetEntity", mArticleEntity)
                        .putExtra("id", lanmuId), 206);
                break;
            case R.id.linear_yinyue:
                // Audio in the page is paused before the music picker opens. Result code 1 from
                // request 206 means a track was picked and is applied through setMusic.
                webView.loadUrl("javascript:autoPause()");
                startActivityForResult(new Intent(this, XuanzeYinyue.class).putExtra("isShowLocal", false), 206);
                break;
            case R.id.tv_tijiao:
                tijiao();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The page is told to pause its audio before the WebView is destroyed, and both happen
        // before the superclass teardown.
        webView.loadUrl("javascript:autoPause()");
        webView.destroy();
        super.onDestroy();
    }

    private PopupWindow mPopWindow;

    /**
     * Builds a bottom popup with a row of category tabs and a horizontal list that first shows the
     * templates of category 0. list_bean_wenhuaquan_muban must already be set, because its size is
     * read without a null check.
     */
    public void showPopupspWindow1(View v) {
        LogDetect.send(LogDetect.DataType.specialType, "XiaoxiFragment中2--listAll：", "进入showPopupspWindow1");
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.item_meipian_tanchukuang, null);
        final RadioGroup radiogroup = (RadioGroup) popupView.findViewById(R.id.rp);
        final RecyclerView ry = popupView.findViewById(R.id.ry);
        TextView gengduo = (TextView) popupView.findViewById(R.id.gengduo);


        gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                Intent intent = new Intent(NewCeshi.this, Wenhuaquan_muban_gengduo_01215.class);
                startActivityForResult(intent, 201);
            }
        });


        list_fragment = new ArrayList<>();
        tabName = new ArrayList<>();

        // The loop runs size+1 times, and the last button has no text. Its index equals size and
        // it opens the more-templates screen. For example, three categories give four buttons:
        // indexes 0 to 2 switch the list, and index 3 opens that screen.
        if (list_bean_wenhuaquan_muban.size() > 0) {
            // 最后多加一个空白按钮，选中时打开更多模板
            for (int i = 0; i <= list_bean_wenhuaquan_muban.size(); i++) {
                RadioButton tab_rb = new RadioButton(getBaseContext());
                if (i != list_bean_wenhuaquan_muban.size()) {
                    tab_rb.setText(list_bean_wenhuaquan_muban.get(i).getType_name());
                }

                tab_rb.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                tab_rb.setPadding(20, 10, 20, 10);
                tab_rb.setTextSize(15);
                // Removing the button drawable hides the radio circle, so the buttons look like
                // plain text tabs.
                tab_rb.setButtonDrawable(0);
                radiogroup.addView(tab_rb);
                if (i != list_bean_wenhuaquan_muban.size()) {
                    tabName.add(list_bean_wenhuaquan_muban.get(i).getType_name());
                }
            }
        }
        LinearLayoutManager mLayoutManager_path_rl = new LinearLayoutManager(this);
        mLayoutManager_path_rl.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry.setLayoutManager(mLayoutManager_path_rl);
        if (list_bean_wenhuaquan_muban.size() != 0) {
            MyRecyAdapter adapter = new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(0).getMobanlist());
            ry.setAdapter(adapter);
        }
        ///获取在每个radioButton在父控件中的位置
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Converts the checked id back to the child position, which lines up with the
                // category index because the buttons were added in list order.
                int index = radiogroup.indexOfChild(radiogroup.findViewById(checkedId));
                if (index == list_bean_wenhuaquan_muban.size()) {
                    mPopWindow.dismiss();
                    Intent intent = new Intent(NewCeshi.this, Wenhuaquan_muban_gengduo_01215.class);
                    // Request 201 expects result 202 with the chosen template's head, background
                    // and muban_id.
                    startActivityForResult(intent, 201);
                } else {
                    MyRecyAdapter adapter = new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(index).getMobanlist());
                    ry.setAdapter(adapter);
                }
            }
        });
        //2.得到PopupWindow
        mPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //3.设置PopupWindow的获取焦点
        mPopWindow.setFocusable(true);
        //背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window's alpha is set to 0.4 while the popup shows, and the dismiss
        // listener restores it to 1.0.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        params.alpha = 0.4f;
        getWindow().setAttributes(params);


        //4.设置PopupWindow的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));


        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        final int w = width / 2 - (mPopWindow.getWidth() / 2);
        //5.设置PopupWindow在窗口中显示的位置
        mPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        //6.设置PopupWindow关闭监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景亮度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Lists the templates of one category; a new adapter is created each time a category tab is
     * selected.
     */
    class MyRecyAdapter extends RecyclerView.Adapter<MyRecyAdapter.Holder> {
        public Context mContext;
        public List<WenHuaQuanBean.MobanlistBean> list;
        public int pos = 0;

        public MyRecyAdapter(Context mContext, List<WenHuaQuanBean.MobanlistBean> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.item_wenhuaquan_muban_item, null);

            final Holder holder = new Holder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(final Holder holder, final int position) {
            Glide.with(mContext).load(list.get(position).getCover()).into(holder.img_bofang);
            holder.img_bofang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String head = list.get(position).getBackground();
                    String background = list.get(position).getHead();

                    muban_id = "" + list.get(position).getId();
                    setBackground(head, background);
                    mDataSetEntity.setTemplate_id(muban_id);
                    mArticleEntity.setTemplate_id(muban_id);
                    mPopWindow.dismiss();
                }
            });
            // Concatenating with an empty string means a null second name appears as the text
            // "null".
            holder.tv_ji.setText("" + list.get(position).getSecond_name());

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        class Holder extends RecyclerView.ViewHolder {
            ImageView img_bofang;
            TextView tv_ji;

            public Holder(View view) {
                super(view);
                tv_ji = view.findViewById(R.id.tv_view);
                img_bofang = view.findViewById(R.id.img_view);
            }
        }
    }

    /**
     * Requests the template categories with no parameters; the parsed reply is stored by handler
     * message 20.
     */
    private void wenhuaquanmuban() {
        String[] parmas = new String[]{};
        UsersThread_01206A usersThread = new UsersThread_01206A("wenhuaquanmuban", parmas, handler);
        Thread thread = new Thread(usersThread.runnable);
        thread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The more-templates screen returns "head" and "background". The "background" value is
        // passed as the first argument and stored as background_img, which matches how the popup
        // adapter applies a template.
        if (requestCode == 201 && resultCode == 202) {
            Bundle bundle = data.getExtras();
            String bgUrl = bundle.getString("head");
            String head_url = bundle.getString("background");
            muban_id = bundle.getString("muban_id");
            mDataSetEntity.setTemplate_id(muban_id);
            mArticleEntity.setTemplate_id(muban_id);
            setBackground(head_url, bgUrl);
            mPopWindow.dismiss();
        }
        // Request 206 is shared by the music picker and the settings screen, so the result code
        // tells them apart: 1 means music and 2 means settings.
        if (requestCode == 206) {
            if (resultCode == 1) {
                setMusic();
            } else if (resultCode == 2) {
                zanshang = data.getStringExtra("zanshang");
                pinglun = data.getStringExtra("pinglun");
                wenji_Id = data.getStringExtra("wenji_Id");
                wenji_Name = data.getStringExtra("wenji_Name");
                password = data.getStringExtra("password");
                wenzhangLeixing = data.getStringExtra("wenzhangLeixing");
                price = data.getStringExtra("price");
                fenxiangjianjie = data.getStringExtra("fenxiangjianjie");
                yuanchuangshengming = data.getStringExtra("yuanchuangshengming");
                fenxiangtupian = data.getStringExtra("fenxiangtupian");

                mArticleEntity.setFirst_level_id(wenji_Id);
                mArticleEntity.setArticle_type(wenzhangLeixing);
                mArticleEntity.setPrice(price);
                // The article's pwd is always reset to empty, whatever password value came back;
                // that value is kept only in the password field.
                mArticleEntity.setPwd("");
                mArticleEntity.setIs_appreciates(zanshang);
                mArticleEntity.setIs_comment(pinglun);
                mArticleEntity.setIs_original(yuanchuangshengming);
                mArticleEntity.setSharing_profile(fenxiangjianjie);
                mArticleEntity.setSharing_pictures(fenxiangtupian);

            }
        }

    }

    /**
     * A new DraftPopup is built on each submit. Save fills missing defaults before posting:
     * collection id "0", and the article type from wenzhangLeixing or else "0". Publish checks its
     * own preconditions in release, and give up closes the screen.
     */
    private void initDraftPopup() {
        mDraftPopup = new DraftPopup(this, mIsHideDraft);
        mDraftPopup.setmDraftOnClickListener(new DraftPopup.DraftOnClickListener() {
            @Override
            public void onItemClick(String itemType) {
                if ("RELEASE_CLICK".equals(itemType)) {
                    //发布
                    release(RELEASE);
                } else if ("SAVE_CLICK".equals(itemType)) {
                    //保存
                    if (TextUtils.isEmpty(mArticleEntity.getFirst_level_id())) {
                        mArticleEntity.setFirst_level_id("0");
                    }
                    if (TextUtils.isEmpty(mArticleEntity.getArticle_type())) {
                        mArticleEntity.setArticle_type(!TextUtils.isEmpty(wenzhangLeixing) ? wenzhangLeixing : "0");
                    }
                    release(SAVE);
                } else if ("GIVE_UP_CLICK".equals(itemType)) {
                    //放弃
                    finish();
                }
            }
        });
        // The popup slides in from the bottom, cannot be dragged and closes on an outside touch.
        mXPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(true)
                .asCustom(mDraftPopup)
                .show();
    }

    /**
     * Publishing needs a collection id that is non-empty and not "0", and a non-empty wenji_Id
     * returned from the settings screen in this session. Otherwise a toast is shown and the
     * settings screen opens without the current article. For example, first_level_id "5" with
     * wenji_Id "" is still redirected. Saving skips this check.
     */
    private void release(String releaseState) {
        if (RELEASE.equals(releaseState)) {
            if (TextUtils.isEmpty(mArticleEntity.getFirst_level_id()) ||
                    "0".equals(mArticleEntity.getFirst_level_id()) ||
                    TextUtils.isEmpty(wenji_Id)) {
                Toast.makeText(NewCeshi.this, "请选择文章类型", Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent(this, Activity_wenzhangshezhi.class)
                        .putExtra("id", lanmuId), 206);
                return;
            }
        }
        postArticleDataSub(releaseState);
    }


}

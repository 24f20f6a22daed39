/*
 * Shows an activity sign-up or vote-detail page in a WebView and turns the page's calls to the
 * "callNative" bridge into native actions: sign-up form, voting by plain vote, gift or goods,
 * likes, phone dialing, and replacing the entry's image or video. shouldInterceptRequest watches
 * the page's own requests and sets jsonType, which tells androidiosdata whether the page's JSON
 * fills voteDetailEntity or activityEntivity. The vote, like, goods and gift steps later read
 * those entities. Server calls go through startRequestData with an integer request code, and
 * doSuccess/doFailed switch on that same code. Image and video uploads come back through
 * onActivityResult and the Handler, and end in updateImageAndVideo, which reloads the page.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ActivityDetailsClassAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.ActivityAndTicketADEntity;
import com.net.weishibao.widget.bean.VoteDetailEntity;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.song.videoplayer.Util;

/**
 * 报名页面
 */
public class SignUpWebActivity extends BaseActivity {

    /**
     * Passed as the request code to the video upload screen. onActivityResult does not compare
     * against this value; it reacts to result code 999 carrying a video_path extra.
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * When true, the category bar is hidden, and the more menu replaces the share icon.
     */
    private boolean hideBottom;
    /**
     * Built only by initMoreDialog, which runs only when hideBottom is true. The iv_more click and
     * the CLEAR_VOTE_ACTIVITY success path both use it.
     */
    private EasyPopup morePop;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    // 活动对象，存放一些活动相关信息
    private Member_01215A member_01215A = new Member_01215A();
    /**
     * Written by shouldInterceptRequest on the WebView's request thread and read by androidiosdata
     * on the bridge thread. It only ever holds one of the two page-type strings, or null.
     */
    private String jsonType;
    /**
     * Chooses between the vote-detail script and the sign-up script in onPageFinished, and between
     * the vote and sign-up links in shareActivity.
     */
    private boolean isVoteDetail;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Request code for the splash ad. The ad overlay stays over the WebView until the countdown
     * ends or the request fails.
     */
    private static final int GET_AD = 1007;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_ad_time)
    TextView tvAdTime;
    /**
     * Held so the timer can be cancelled in onDestroy. It is nulled after cancelling, so a second
     * cancel does nothing.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays null until initMoreDialog builds the more menu. androidiosdata checks it for null
     * before relabelling it.
     */
    private Button btnOpenVote;
    private View vOpenVote;
    /**
     * Request code for the Boxing image picker. onActivityResult handles the picked image only for
     * this code with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1024;
    private ArrayList<BaseMedia> medias;
    /**
     * The image URL the page asked to replace. Handler case 101 looks for this exact string in the
     * entry's picture list and swaps in the uploaded URL.
     */
    private String oldImagePath;
    private ActivityDetailsClassAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 1 and is only passed on to page scripts in onPageFinished. In vote-detail
        // mode, 6 becomes showsubstitution(1) and any other value becomes showsubstitution(0).
        isShowSubmit = getIntent().getIntExtra("isShowSubmit", 1);
        isVoteDetail = getIntent().getBooleanExtra("isVoteDetail", false);
        hideBottom = getIntent().getBooleanExtra("hideBottom", false);
        // The cast replaces the default instance, so callers must supply this extra: initWebView
        // reads its title and id straight away.
        member_01215A = ((Member_01215A) getIntent().getSerializableExtra("member01215A"));
        // May be absent. setarea checks for null before building the category buttons.
        activityInfo = ((ActivityEntivity.ListBean) getIntent().getParcelableExtra("activityInfo"));
    }

    /**
     * Filled only when the page sends data while jsonType marks a vote-detail page. Voting,
     * liking, the goods item click, getGiftData and image replacement all read it.
     */
    VoteDetailEntity voteDetailEntity;

    @Override
    public void initView() {
        // Created first because the goods and gift loaders show it. It is built before the ad
        // request is sent.
        loadingDialog = new LoadingDialog(this);
        // 底部按钮，有些类型是隐藏底部按钮，有些类型是显示底部按钮
        if (hideBottom) {
            llClass.setVisibility(View.GONE);
        }
        // The WebView is set up and starts loading before the ad request. The goods and vote-type
        // popups are built before any bridge call can open them.
        initWebView();
        startRequestData(GET_AD);
        initGoodsView();
        initVoteTypeView();
        setarea(activityInfo);
        if (hideBottom) {
            ivMore.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.GONE);
            initMoreDialog();
        } else {
            ivMore.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复 WebView
        if (webView != null) {
            // Resumes the WebView's timers and scripts, which onPause paused. The null check
            // covers calls after onDestroy has cleared the field.
            webView.onResume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // 使 Webview 停止交互
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before the WebView is torn down, so onFinish cannot make the
        // WebView visible again after the field is set to null.
        cancelCountDown();
        if (webView != null) {
            // The clients are detached and a blank page is loaded before destroy, so no page
            // callbacks or scripts reach this activity while the WebView shuts down.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            // Cleared so the null checks in onResume and onPause skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        goBack();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        //先判断是否可以回退
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressedSupport();
        }
    }

    private void initWebView() {
        // For example, with an id of 42 the default address is shareTuWen +
        // signupyl?data={"bmid":"42"}. shouldInterceptRequest looks for that signupyl path, parses
        // bmid from it and marks the page as activity details.
        titleTv.setText(member_01215A.getTitle());
        // 默认加载报名页面
        String url = HttpUrlUtils.shareTuWen + "signupyl?data={\"bmid\":\"" + member_01215A.getId() + "\"}";
        // 如果参数传世了就使用传进来的url
        if (!TextUtils.isEmpty(member_01215A.getUrl())) {
            url = member_01215A.getUrl();
        }
        //如果url为空url路径设置为空白
        if (url == null || url.isEmpty()) {
            url = "about:blank";
        }
        // The Chrome client drives the title and progress bar, and the view client decides the
        // page type and runs page scripts after load.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = webView.getSettings();
        //设置webview推荐使用的窗口
        webSettings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 网页内所有图片设置为显示
        webSettings.setBlockNetworkImage(false);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Required both for the callNative bridge and for the javascript: calls made in
        // onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //HTML5缓存相关参数设置
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //开启数据库支持
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //允许保存密码
        webSettings.setSavePassword(true);
        //禁止缩放
        webSettings.setSupportZoom(false);
        //缩放
        webSettings.setBuiltInZoomControls(true);
        //不允许访问JS读取其它文件的内容
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= 21) {
            // An https page may still show http images and media, but loads no http scripts.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The page calls these methods as callNative.name(...). The WebView runs them on a
        // background thread, which is why the methods that touch views hop to the UI thread.
        webView.addJavascriptInterface(new NativeClass(this, webView), "callNative");
        webView.loadUrl(url);
    }

    /**
     * The bridge object exposed to page scripts. It keeps the context and WebView it is given, but
     * its methods reach the activity through SignUpWebActivity.this.
     */
    class NativeClass {
        WebView mWebView = null;

        Context mContext = null;

        public NativeClass(Context c, WebView webView) {
            mContext = c;
            this.mWebView = webView;
        }

        //活动报名
        @JavascriptInterface
        public void querentijiao() {
            // Opens the sign-up form for the current activity id, but only after LoginUtil's login
            // check passes.
            LoginUtil.checkLogin(SignUpWebActivity.this, () -> {
                SignUpWebActivity.this.startActivity(new Intent(SignUpWebActivity.this, SubmitSignUpFormActivity.class).putExtra("id", member_01215A.getId()));
            });
        }

        //接受h5返回数据
        @JavascriptInterface
        public void androidiosdata(String data) {
            // Only the page type recorded by shouldInterceptRequest decides how the JSON is read.
            // If jsonType matches neither value, the payload is ignored.
            if ("投票详情".equals(jsonType)) {
                voteDetailEntity = new Gson().fromJson(data, VoteDetailEntity.class);
            }
            if ("活动详情".equals(jsonType)) {
                activityEntivity = new Gson().fromJson(data, ActivityEntivity.ListBean.class);
                // A final local copy is captured so the UI runnable sees the entity parsed in this
                // call.
                final ActivityEntivity.ListBean entity = activityEntivity;
                runOnUiThread(() -> {
                    try {
                        // State "0" means voting is open, so the menu button offers to close it.
                        // IS_VOTE_ACTIVITY's success path keeps the label in step with the same
                        // rule.
                        if (btnOpenVote != null && "0".equals(entity.getState())) {
                            btnOpenVote.setText("关闭投票功能");
                            btnOpenVote.setTextColor(ContextCompat.getColor(SignUpWebActivity.this, com.wsb.common.R.color.red));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        //h5投票接口（投豆）
        @JavascriptInterface
        public void toupiao() {
            // After the login check: if both gift and product voting are "1", the user chooses in
            // voteTypePop. If only gift is "1", the gift list opens; if only product is "1", the
            // goods list opens. Otherwise a plain vote is posted.
            LoginUtil.checkLogin(SignUpWebActivity.this, () -> {
                //判断是礼物投票还是商品投票
                if ("1".equals(voteDetailEntity.getIs_gift_vote()) && "1".equals(voteDetailEntity.getIs_product_vote())) {
                    SignUpWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The popup is shown on the UI thread because bridge calls arrive on a
                            // background thread.
                            voteTypePop.showAtAnchorView(webView, 0, 0, 0, 0);
                        }
                    });
                } else if ("1".equals(voteDetailEntity.getIs_gift_vote())) {
                    vote_type = "1";
                    voteType(vote_type);
                } else if ("1".equals(voteDetailEntity.getIs_product_vote())) {
                    vote_type = "2";
                    voteType(vote_type);
                } else {
                    vote_type = "0";
                    // The plain vote request sends vote_type "0" for the entry in
                    // voteDetailEntity.
                    startRequestData(VOTE_ACTIVITY);
                }
            });
        }

        //h5点赞接口（上牛）
        @JavascriptInterface
        public void dianzan() {
            LoginUtil.checkLogin(SignUpWebActivity.this, () -> {
                // Posts a like for the entry in voteDetailEntity after the login check.
                startRequestData(LIKE_ACTIVITY);
            });
        }

        //h5点击电话号码
        @JavascriptInterface
        public void openPhone(String phone) {
            // Hands the number from the page to PhoneUtils.dial.
            PhoneUtils.dial(phone);
        }

        //h5更换图片
        @JavascriptInterface
        public void replaceimage(String data) {
            // The old URL is stored before the picker opens, so the upload result can replace
            // exactly that entry.
            oldImagePath = data;
            pickIcon(10);
        }

        //h5更换视频
        @JavascriptInterface
        public void replacevideo(String data) {
            //跳转到上传视频页面
            VideoUploadTestActivity_01182.startActivity(SignUpWebActivity.this, SignUpWebActivity.class,"", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
        }

        //跳转到个人主页
        @JavascriptInterface
        public void Personalhomepage() {
            Intent intent = new Intent(SignUpWebActivity.this, PersonaldetailsActivity.class);
            // Opens the profile of the user who owns the current vote entry, taken from
            // voteDetailEntity.
            intent.putExtra("id", voteDetailEntity.getUser_id());
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv_more, R.id.iv_share, R.id.tv_sign_up, R.id.tv_vote_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Reached only when hideBottom is true, since iv_more is visible only then and
                // morePop is built only then.
                morePop.showAtAnchorView(rlRoot, 4, 0, 0, 0);
                break;
            case R.id.iv_share:
                LoginUtil.checkLogin(SignUpWebActivity.this, () -> {
                    shareActivity();
                });
                break;
            case R.id.tv_sign_up:
                LoginUtil.checkLogin(this, () -> {
                    startActivity(new Intent(SignUpWebActivity.this, SubmitSignUpFormActivity.class).putExtra("id", member_01215A.getId()));
                });
                break;
            case R.id.tv_vote_btn:
                // The vote list screen reads activity_id, so the current id is copied there before
                // the object is passed along.
                member_01215A.setActivity_id(member_01215A.getId());
                startActivity(new Intent(this, VoteDetailsListActivity.class).putExtra("member01215A", member_01215A));
                break;

        }
    }


    /**
     * Builds one horizontal row with a button for each classification. Widths are set to 0 so the
     * weights share the row. Options shorter than 5 characters get weight 1, 5 to 7 characters get
     * 2, and longer ones get 3. For example, lengths 3, 6 and 9 give weights 1, 2 and 3, so the
     * buttons take 1/6, 2/6 and 3/6 of the width.
     */
    private void setarea(ActivityEntivity.ListBean bean) {
        if (bean != null && bean.getClassifications().size() > 0) {
            llClass.removeAllViews();
            int size = bean.getClassifications().size();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            ArrayList<TextView> textViews = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                String activity_option = bean.getClassifications().get(i).getActivity_option();
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int length = activity_option.length();
                if (length < 5) {
                    layoutParams1.weight = 1;
                } else if (length < 8) {
                    layoutParams1.weight = 2;
                } else {
                    layoutParams1.weight = 3;
                }
                layoutParams1.width = 0;
                if (i != 0) {
                    // Every button after the first gets a 2-pixel gap on its left.
                    layoutParams1.leftMargin = 2;
                }
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_ticket_details, null);
                textView.setText(activity_option);
                // The activity id travels in the tag, so the click listener can read it back along
                // with the button's label.
                textView.setTag(bean.getId());
                textView.setLayoutParams(layoutParams1);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the class list for this activity, filtered by the tapped option's
                        // text.
                        startActivity(new Intent(SignUpWebActivity.this, MyActivityClassListActivity.class).putExtra("activity_id", v.getTag().toString()).putExtra("activity_option", ((TextView) v).getText().toString()));
                    }
                });
                textViews.add(textView);
            }
            if (!textViews.isEmpty()) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(layoutParams);
                for (TextView textView : textViews) {
                    linearLayout.addView(textView);
                }
                llClass.addView(linearLayout);
                textViews.clear();
            }
        }
    }


    /**
     * Splits a comma-separated string. Text before each comma is kept as is, and the rest is
     * trimmed before the next split. For example, " a, b ,c" gives " a", "b " and "c". A null or
     * empty input gives a one-element list holding "", so shareActivity's get(0) always finds an
     * element.
     */
    private List<String> subStringList(String str) {
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            while (true) {
                int length = str.indexOf(",");
                if (length != -1) {
                    stringList.add(str.substring(0, length));
                    str = str.substring(length + 1).trim();
                } else {
                    stringList.add(str.trim());
                    break;
                }
            }
        } else {
            stringList.add("");
        }
        return stringList;
    }

    private void showAlertDialog() {
        // Asks for confirmation before anything is sent. Only the positive button posts
        // DELETE_ACTIVITY.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_activity_str)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> startRequestData(DELETE_ACTIVITY))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
    }


    /**
     * Request codes shared by startRequestData, doSuccess and doFailed. Each request is sent with
     * its code, and its reply is routed back by that code.
     */
    private static final int DELETE_ACTIVITY = 1001;
    private static final int VOTE_ACTIVITY = 1002;
    private static final int LIKE_ACTIVITY = 1003;
    private static final int GOODS_ACTIVITY = 1004;
    private static final int IS_VOTE_ACTIVITY = 1005;
    private static final int CLEAR_VOTE_ACTIVITY = 1006;

    private int isShowSubmit = 1;

    /**
     * 请求数据
     */
    @Override
    protected void startRequestData(int request) {
        super.startRequestData(request);
        Map<String, String> params;
        switch (request) {
            case DELETE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("id", member_01215A.getId());
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                getDataWithPost(DELETE_ACTIVITY, HttpUrlUtils.deleteActivity, params);
                break;
            case VOTE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("vote_type", "0");
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // pick_user is the id of the vote entry the page sent through androidiosdata.
                params.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(VOTE_ACTIVITY, HttpUrlUtils.postVote, params);
                break;
            case IS_VOTE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("id", member_01215A.getId());
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // Asks the server for the opposite of the current state. For example, state "0"
                // (open) sends "1"; any other state sends "0". The local state is only flipped
                // after the server replies "1".
                params.put("state", "1".equals(activityEntivity.getState()) ? "0" : "1");
                getDataWithPost(IS_VOTE_ACTIVITY, HttpUrlUtils.postIsVote, params);
                break;
            case CLEAR_VOTE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params.put("activity_id", member_01215A.getId());
                getDataWithPost(CLEAR_VOTE_ACTIVITY, HttpUrlUtils.postClearVote, params);
                break;
            case LIKE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(LIKE_ACTIVITY, HttpUrlUtils.postSupport, params);
                break;
            case GOODS_ACTIVITY:
                // The dialog is closed again in doSuccess or doFailed.
                loadingDialog.setLoadingText("加载商品列表···");
                loadingDialog.show();
                params = new ArrayMap<>();
                // mPage is set by the refresh and load-more listeners before this request is sent.
                params.put("startPage", String.valueOf(mPage));
                params.put("is_vote", "1");
                // Falls back to the page's activity owner when the stored creator is empty. In
                // that case activityEntivity must already have been filled by androidiosdata.
                params.put("user_id", TextUtils.isEmpty(member_01215A.getCreate_user())?activityEntivity.getUser_id():member_01215A.getCreate_user());
                getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, params);
                break;
            case GET_AD:
                params = new ArrayMap<>();
                params.put("type", "1");
                // Requests the ad for this activity id with type "1".
                params.put("dataId", member_01215A.getId());
                getDataWithPost(GET_AD, HttpUrlUtils.getAD, params);
                break;
        }
    }

    /**
     * Recorded by toupiao. VOTE_ACTIVITY sends a literal "0" rather than reading this field.
     */
    private String vote_type;
    /**
     * The activity passed in by the caller, used only to build the category bar.
     */
    private ActivityEntivity.ListBean activityInfo;
    /**
     * The activity as reported by the page. Its state drives the open and close vote toggle.
     */
    private ActivityEntivity.ListBean activityEntivity;
    @Override
    protected void doSuccess(int request, String result) {
        super.doSuccess(request, result);
        switch (request) {
            case DELETE_ACTIVITY:
                if ("1".equals(result)) {
                    ToastUtils.showShort("删除成功");
                    // Result code 100 tells the calling screen that the activity was deleted,
                    // before this screen closes.
                    setResult(100);
                    finish();
                } else {
                    ToastUtils.showShort("删除失败");
                }
                break;
            case VOTE_ACTIVITY:
                if ("1".equals(result)) {
                    ToastUtils.showShort("投票成功");
                } else {
                    ToastUtils.showShort("投票失败");
                }
                break;
            case IS_VOTE_ACTIVITY:
                if ("1".equals(result)) {
                    // The local state flips only after the server confirms. "0" becomes "1" and
                    // the button offers to open voting again; "1" becomes "0" and the button turns
                    // red.
                    if ("0".equals(activityEntivity.getState())) {
                        activityEntivity.setState("1");
                        btnOpenVote.setText("打开投票功能");
                        btnOpenVote.setTextColor(ContextCompat.getColor(SignUpWebActivity.this, com.wsb.common.R.color.color_333333));
                        ToastUtils.showShort("关闭成功");
                    } else {
                        activityEntivity.setState("0");
                        btnOpenVote.setText("关闭投票功能");
                        btnOpenVote.setTextColor(ContextCompat.getColor(SignUpWebActivity.this, com.wsb.common.R.color.red));
                        ToastUtils.showShort("打开成功");
                    }
                } else {
                    // The state has not changed, so "1" (closed) means the failed request was
                    // trying to open voting.
                    ToastUtils.showShort("1".equals(activityEntivity.getState()) ? "打开投票失败" : "关闭投票失败");
                }
                break;
            case CLEAR_VOTE_ACTIVITY:
                // A reply that is not a number makes parseInt throw here.
                if (Integer.parseInt(result) > 0) {
                    morePop.dismiss();
                    ToastUtils.showShort("清除成功");
                } else {
                    ToastUtils.showShort("清除失败");
                }
                break;
            case LIKE_ACTIVITY:
                if ("1".equals(result)) {
                    ToastUtils.showShort("点赞成功");
                } else {
                    ToastUtils.showShort("点赞失败");
                }
                break;
            case GOODS_ACTIVITY:
                try {
                    // The dialog is closed before parsing, so it also goes away when the JSON is
                    // bad.
                    loadingDialog.close();
                    VoteGoodsEntity voteGoodsEntity = new Gson().fromJson(result, VoteGoodsEntity.class);
                    // A first page replaces the list and clears the no-more flag, so later pages
                    // can load after an earlier end of list.
                    if (mPage == 1) {
                        voteGoodsAdapter.getData().clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // For example, with 3 pages in total, loading page 3 marks the list as
                    // complete so load-more stops.
                    if (voteGoodsEntity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (voteGoodsEntity.getList() != null && voteGoodsEntity.getList().size() > 0) {
                        if (mPage == 1) {
                            voteGoodsAdapter.setNewData(voteGoodsEntity.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            voteGoodsAdapter.addData(voteGoodsEntity.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both indicators are finished again, so the spinner stops even when the page
                    // brought no items.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The empty view is set only when the first page is empty. An empty later page
                    // leaves the current list as it is.
                    if (mPage == 1 && (voteGoodsEntity.getList() == null || voteGoodsEntity.getList().size() == 0)) {
                        View emptyView = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                        ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无数据");
                        voteGoodsAdapter.setEmptyView(emptyView);
                    }
                } catch (JsonSyntaxException e) {
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // Rolling back lets the next load-more ask for the same page again. For
                        // example, if page 3 fails, mPage becomes 2 and the next swipe requests 3.
                        mPage--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(R.string.load_fail_str);
                }
                break;
            case GET_AD:
                // A non-null ad is shown full screen and counts down. Util.SET_FULL here is paired
                // with Util.CLEAR_FULL in onFinish. A null ad removes the overlay at once.
                ActivityAndTicketADEntity activityAndTicketADEntity = new Gson().fromJson(result, ActivityAndTicketADEntity.class);
                if (activityAndTicketADEntity != null) {
                    GlideUtils.loadDefault(this, activityAndTicketADEntity.getPhoto(), ivAd);

                    Util.SET_FULL(SignUpWebActivity.this);
                    startCountDown(activityAndTicketADEntity.getTime());
                } else {
                    rlAd.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 开启广告倒数
     */
    private void startCountDown(long second) {
        // The extra second means, for example, that a 5-second ad runs a 6000 ms timer that ticks
        // once per second. Integer division truncates, so a tick with less than 1000 ms left gives
        // 0 and does not change the label.
        countDownTimer = new CountDownTimer(second * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final int time = (int) (millisUntilFinished / 1000);
                if (time > 0) {
                    tvAdTime.setText(time + "s");
                }
            }

            @Override
            public void onFinish() {
                // Drops the finished timer so onDestroy has nothing left to cancel. The ad overlay
                // is then replaced by the page.
                cancelCountDown();
                Util.CLEAR_FULL(SignUpWebActivity.this);
                rlAd.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * 取消倒数
     */
    private void cancelCountDown() {
        // Cancelling stops any further onTick or onFinish calls, so a destroyed screen is not
        // touched.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 请求数据失败
     */
    @Override
    protected void doFailed(int request, int code, String result) {
        super.doFailed(request, code, result);
        // The base class passes the failure type first and the request code second.
        if (code == GOODS_ACTIVITY) {
            loadingDialog.close();
            // The page only rolls back above 1, so mPage never drops below 1.
            if (mPage > 1) {
                mPage--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        if (code == GET_AD) {
            // A failed ad request must not leave the page hidden behind the overlay.
            rlAd.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        // Every failure shows the server's text, whatever the request was.
        ToastUtils.showShort(result);
    }

    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * 1-based page of the goods list. Listeners raise or reset it, and failure paths roll it back.
     */
    private int mPage = 1;
    private EasyPopup mGoodsPop;
    private SmartRefreshLayout smartRefreshLayout;


    /**
     * Builds the owner's menu with edit, open or close voting, clear votes, delete and share. It
     * is called only when hideBottom is true, which is also the only time iv_more is shown.
     */
    private void initMoreDialog() {
        morePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_activity_more, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();

        Button btnEdit = morePop.findViewById(R.id.btn_edit);
        View vEdit = morePop.findViewById(R.id.v_edit);
        // Kept as a field so androidiosdata and the IS_VOTE_ACTIVITY reply can relabel it later.
        btnOpenVote = morePop.findViewById(R.id.btn_open_vote);
        vOpenVote = morePop.findViewById(R.id.v_open_vote);
        Button btnDelete = morePop.findViewById(R.id.btn_delete);
        View vDelete = morePop.findViewById(R.id.v_delete);
        Button btnShare = morePop.findViewById(R.id.btn_share);
        Button btnClearVote = morePop.findViewById(R.id.btn_clear_vote);
        View vClearVote = morePop.findViewById(R.id.v_clear_vote);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewrites the shared object to point at the vote page: the id becomes oid, and
                // the url carries it as tpid. A new screen then opens in vote-detail mode with
                // isShowSubmit 6. The object is mutated rather than copied, so this screen's later
                // requests also send the new id.
                member_01215A.setId(member_01215A.getOid());
                member_01215A.setCreate_user(member_01215A.getUser_id());
                member_01215A.setActivity_title(member_01215A.getTitle());
                member_01215A.setUrl(HttpUrlUtils.shareTuWen + "voteagepageyl?data={\"tpid\":\"" + member_01215A.getId() + "\"}");
                startActivity(new Intent(SignUpWebActivity.this, SignUpWebActivity.class)
                        .putExtra("member01215A", member_01215A)
                        .putExtra("isShowSubmit", 6)
                        .putExtra("isVoteDetail", true));
            }
        });
        btnOpenVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads activityEntivity's state, so it depends on the page having already sent
                // activity-details data.
                startRequestData(IS_VOTE_ACTIVITY);
            }
        });
        btnClearVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all votes for this activity id. The menu is only dismissed when the
                // server reports a count above 0.
                startRequestData(CLEAR_VOTE_ACTIVITY);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed before the confirmation dialog so the two do not overlap.
                morePop.dismiss();
                showAlertDialog();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePop.dismiss();
                shareActivity();
            }
        });
    }

    EasyPopup voteTypePop;

    private void initVoteTypeView() {
        // Sized to the screen width minus 40 pixels. Each button below passes the same code
        // toupiao uses: "1" for gift and "2" for goods.
        voteTypePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_type, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        Button btnVoteGoods = voteTypePop.findViewById(R.id.btn_vote_goods);
        Button btnVoteGift = voteTypePop.findViewById(R.id.btn_vote_gift);
        btnVoteGift.setOnClickListener(view -> {
            voteType("1");
        });
        btnVoteGoods.setOnClickListener(view -> {
            voteType("2");
        });
    }

    /**
     * Shares the sign-up page, or the vote page in vote-detail mode, for the current id. The same
     * link is used as the web URL and as the mini program path. The share image is the first
     * comma-separated photo. Any exception while building the share is printed and the share is
     * skipped.
     */
    private void shareActivity() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            String shareTuWen = HttpUrlUtils.shareTuWen + "signup?data={\"bmid\":\"" + member_01215A.getId() + "\"}";
            if (isVoteDetail) {
                shareTuWen = HttpUrlUtils.shareTuWen + "voteagepage?data={\"tpid\":\"" + member_01215A.getId() + "\"}";
            }
            new ShareUtils(this).setTitleApplets(member_01215A.getTitle())
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动！")
                    .setTitle(member_01215A.getTitle())
                    .setText(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动")
                    .setShareImage(subStringList(member_01215A.getPhoto()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(shareTuWen)
                    .setQrCodeType(4)
                    .setMiniProgramPath(shareTuWen)
                    .showShare(rlRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the goods popup at half the screen height plus 100 pixels. For example, a 1920-pixel
     * screen gives 1060. The list starts empty, and the GOODS_ACTIVITY reply fills it.
     */
    private void initGoodsView() {
        mGoodsPop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail with the seller's profile bean, isVoteGoods set to 1, the
                // voted entry id as pick_user and the goods id.
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan bean = new Bean_shuhuayuan();
                bean.setUserId(String.valueOf(item.getUser_id()));
                bean.setNickname(item.getNickname());
                bean.setUserPhoto(item.getUser_photo());
                intent.putExtra("detailBean", bean);
                intent.putExtra("isVoteGoods", 1);
                intent.putExtra("pick_user", voteDetailEntity.getId());
                intent.putExtra("goods_id", String.valueOf(item.getId()));
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. doSuccess then clears the old items and resets the
                // no-more flag.
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before asking. If the request fails, doSuccess or
                // doFailed rolls mPage back.
                mPage = mPage + 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }

    private void voteType(String type) {
        // The chooser is dismissed whether the type came from it or straight from toupiao.
        voteTypePop.dismiss();
        // The work is posted to the UI thread because toupiao calls this from the bridge thread.
        // "1" loads the gift list, "2" shows the goods popup and loads page mPage, and any other
        // value does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(type)) {
                    getGiftData();
                } else if ("2".equals(type)) {
                    mGoodsPop.showAtAnchorView(webView, 4, 0, 0, 0);
                    startRequestData(GOODS_ACTIVITY);
                }
            }
        });
    }

    /**
     * Shared by the goods and gift loaders. Each success or failure path closes it.
     */
    LoadingDialog loadingDialog;

    /**
     * 获取礼物
     */
    private void getGiftData() {
        // Passes the entry's activity id as the request argument. On success, the gift list is
        // parsed and handed to a GiftHelper bound to rewardLayout and svgaImageView, which sends
        // gifts to the current entry. On error, the dialog closes and the message is shown.
        LoginUtil.checkLogin(SignUpWebActivity.this, () -> {
            loadingDialog.setLoadingText("加载礼物列表···");
            loadingDialog.show();
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.vote_gift_search, new String[]{voteDetailEntity.getActivity_id()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String result) {
                    List<LiWuBean> liWuBeans = new Gson().fromJson(result, new TypeToken<List<LiWuBean>>() {
                    }.getType());
                    loadingDialog.close();
                    GiftHelper shangHelper = new GiftHelper(SignUpWebActivity.this);
                    shangHelper.initRewardLayout(rewardLayout, svgaImageView)
                            .setSendUserId(voteDetailEntity.getId())
                            .setShangList(liWuBeans)
                            .showPopupspWindow(webView);
                }

                @Override
                public void error(String error) {
                    loadingDialog.close();
                    ToastUtils.showShort(error);
                }
            });
        });
    }

    /*****************************添加图片*******************************************/

    /**
     * 相册选取
     */
    public void pickIcon(int cropOption) {
        // With no usable cache directory, the user sees a storage-denied toast and nothing is
        // started.
        String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The cropped image goes to a file in the cache directory named after the current time in
        // milliseconds, with a .png extension.
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingConfig singleCropCfg = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);

        // The crop engine must be set before the picker starts. cropOption is passed straight to
        // BoxingUcrop.
        BoxingCrop.getInstance().init(new BoxingUcrop(cropOption));
        Boxing.of(singleCropCfg).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * @param isIntro true - 是图片更新  false - 视频更新
     */
    private void updateImageAndVideo(boolean isIntro, String url) {
        // Sends the entry id plus either the new picture list or the new video URL. The page is
        // reloaded only when the JSON's data field is "1".
        Map<String, String> params = new ArrayMap<>();
        params.put("id", member_01215A.getId());
        if (isIntro) {
            params.put("sign_up_picture", url);
        } else {
            params.put("sign_up_video", url);
        }
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.updateVoteInfo, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                String data = JSON.parseObject(result).getString("data");
                if ("1".equals(data)) {
                    ToastUtils.showShort("上传成功");
                    if (webView != null) {
                        webView.reload();
                    }
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort("上传失败");
            }
        });
    }

    /**
     * Runs on the thread that created the activity. Messages 111, 112 and 113 come from
     * UpLoadVideoUtils, and 101 comes from UploadLubanHelper. dialogUtils keeps the progress
     * dialog across messages until a finish or error message dismisses it.
     */
    private Handler handler = new Handler() {
        private Date date;
        private DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                //上传视频回调
                case 111:
                    //消失对话框
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    //解析json数据,获取相应相应的的视频路径
                    String mResult = msg.getData().get("result").toString();
                    // The upload result is JSON holding the video's duration and mp4 URL.
                    ShiPinShangChuanBean videoModel = new Gson().fromJson(mResult, ShiPinShangChuanBean.class);
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                    //设置时间只显示分钟和秒
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String videoTime = videoModel.getDuration();
                    try {
                        // For example, a duration of "01:30" parses as 90000 ms in UTC. The value
                        // is only logged; the upload goes ahead even if parsing fails.
                        date = formatter.parse(videoTime);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String videoPath = videoModel.getMp4();
                    // Saves the uploaded mp4 URL as the entry's video, which reloads the page on
                    // success.
                    updateImageAndVideo(false, videoPath);
                    break;
                case 112:
                    //消失对话框
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // Shows the upload error text after the dialog is gone.
                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());

                    break;
                //视频上传进度监听
                case 113:
                    // The payload is split on "W_S_B". The first message opens the dialog with the
                    // part after the marker as its text. Later messages parse the part before it
                    // as the bar value; for example, "35W_S_B..." sets the bar to 35. Strings
                    // containing "999" are dropped before the dialog is touched.
                    String progress = msg.getData().get("result").toString();
                    if (progress.contains("999")) {
                        return;
                    }
                    //刷新进度条
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, progress.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(progress.split("W_S_B")[0]));
                    }
                    break;

                case 101:
                    // obj holds the uploaded image's URL. For example, a picture list "a,b,c" with
                    // oldImagePath "b" and new URL "x" becomes "a,x,c". With one picture or fewer,
                    // the new URL replaces the whole field.
                    String mResult1 = (String) msg.obj;
                    List<String> stringList = StringUtils.subStringList(voteDetailEntity.getSign_up_picture());
                    if (stringList != null && stringList.size() > 1) {
                        for (int i = 0; i < stringList.size(); i++) {
                            if (oldImagePath.equals(stringList.get(i))) {
                                stringList.set(i, mResult1);
                            }
                        }
                        String newUrls = "";
                        for (String url : stringList) {
                            newUrls = newUrls + url + ",";
                        }
                        // Removes the trailing comma left by the join loop.
                        mResult1 = newUrls.substring(0, newUrls.length() - 1);
                    }
                    updateImageAndVideo(true, mResult1);
                    break;

            }
        }

    };

    /**
     * 接收选择图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two flows: a video path returned with result code 999, and an image picked
        // through REQUEST_CODE. Both uploads report back to the Handler.
        super.onActivityResult(requestCode, resultCode, data);
        //上传视频
        if (resultCode == 999) {
            String videoFilePath = data.getStringExtra("video_path");
            // UpLoadVideoUtils reports progress, success and failure to the Handler as messages
            // 113, 111 and 112.
            UpLoadVideoUtils.getInstance().setUpVideo(SignUpWebActivity.this, videoFilePath, handler);
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            this.medias = medias;
            String uploadPath = "";
            if (medias != null && medias.size() != 0) {
                // Only the last media item's path survives the loop. Images use their thumbnail
                // path, and other media use their own path.
                for (int i = 0; i < this.medias.size(); i++) {
                    // 视频默认为一帧画面
                    BaseMedia baseMedia = this.medias.get(i);
                    if (baseMedia instanceof ImageMedia) {
                        ImageMedia imageMedia = (ImageMedia) baseMedia;
                        String thumbnailPath = imageMedia.getThumbnailPath();
                        uploadPath = thumbnailPath;
                    } else {
                        uploadPath = baseMedia.getPath();
                    }
                }
            }
            //上传文件
            UploadLubanHelper.uplaodCompressPictures(this, uploadPath, handler);
        }
    }

    /**
     * 设置URL拦截
     */
    private class MyWebViewClient extends WebViewClient {

        private Context mContext;

        public MyWebViewClient(Context context) {
            mContext = context;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                if (request.getUrl().getPath().contains("/signupyl")) {
                    JSONObject jsonObject = JSONObject.parseObject(request.getUrl().getQueryParameter("data"));
                    member_01215A.setId(jsonObject.getString("bmid"));
                    jsonType = "活动详情";
                }
                if (request.getUrl().getPath().contains("/vote")) {
                    jsonType = "投票详情";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Logs each page start with its address.
            String urlStr = "URL地址:" + url;
            Log.d("MyWebViewClient", urlStr);
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page finishes, including after back navigation and reloads. In
            // vote-detail mode it calls showsubstitution(1) when isShowSubmit is 6, otherwise
            // showsubstitution(0). Otherwise it calls baomignjs with isShowSubmit, so baomignjs(1)
            // by default.
            view.post(new Runnable() {
                @Override
                public void run() {
                    //根据页面类型手动执行JS脚本，控制页面
                    if (isVoteDetail) {
                        view.loadUrl("javascript:showsubstitution(" + (isShowSubmit == 6 ? 1 : 0) + ")");
                    } else {
                        view.loadUrl("javascript:baomignjs(" + isShowSubmit + ")");

                    }
                }
            });
        }

    }

    /**
     * 设置网页可弹框
     */
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * 0 until the first title callback, and 1 after it.
         */
        private int titleLoadNum = 0;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ///标题第一次加载出来即网页地址---不做处理
            if (titleLoadNum == 1 && TextUtils.isEmpty(member_01215A.getTitle())) {
                member_01215A.setTitle(title);
                titleTv.setText(title);
            }
            titleLoadNum = 1;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Page alerts get the WebView's default handling.
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 percent and shown again with the current value on the next
            // load.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}

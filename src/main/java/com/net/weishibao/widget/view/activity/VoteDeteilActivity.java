/*
 * Shows a vote or sign-up page in a WebView and answers the page's calls through a JavaScript
 * bridge named callNative. initData reads the entry from the intent, and initView then builds the
 * WebView, the goods and vote-type popups and a row of category labels. The WebViewClient watches
 * request paths to set jsonType and the entry id. The page then pushes its vote details into
 * voteDetailEntity, which the vote, like, gift, goods and profile actions read later. Vote, like
 * and goods-list requests go out through startRequestData under request codes that doSuccess and
 * doFailed switch on. Replacing an image or video runs a picker and uploads the file, and the
 * handler's messages lead to updateImageAndVideo, which saves the new URL and reloads the page.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ActivityDetailsClassAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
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

/**
 * Function: 活动报名
 */

@Deprecated
public class VoteDeteilActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_ad_time)
    TextView tvAdTime;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    /**
     * Entry being shown. initData replaces it with the intent's extra, and shouldInterceptRequest
     * may overwrite its id with the bmid from a sign-up page request, so submit, share and update
     * all use the latest id.
     */
    private Member_01215A member01215A = new Member_01215A();
    /**
     * Display mode from the intent, defaulting to 1. Value 3 shows the more icon instead of share,
     * and value 5 makes onPageFinished pass 1 to the page's showsubstitution function.
     */
    private int isShowSubmit = 1;
    /**
     * Filled only by the bridge's androidiosdata, so any voting, liking, gift, goods or profile
     * action assumes the page has pushed its details first.
     */
    VoteDetailEntity voteDetailEntity;
    private ActivityEntivity.ListBean activityInfo;
    private ActivityDetailsClassAdapter adapter;
    /**
     * Set by shouldInterceptRequest from request paths, and checked by androidiosdata to decide
     * whether the pushed JSON is vote detail.
     */
    private String jsonType;
    /**
     * Records which vote path toupiao chose: "1" gift, "2" goods, "0" plain vote.
     */
    private String vote_type;

    /**
     * Request codes passed to getDataWithPost, and matched again in doSuccess to tell the
     * responses apart.
     */
    private static final int VOTE_ACTIVITY = 1002;
    private static final int LIKE_ACTIVITY = 1003;
    private static final int GOODS_ACTIVITY = 1004;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of 1 leaves the share icon visible and makes showsubstitution receive 0.
        isShowSubmit = getIntent().getIntExtra("isShowSubmit", 1);
        member01215A = (Member_01215A) getIntent().getSerializableExtra("member01215A");
        activityInfo = getIntent().getParcelableExtra("activityInfo");
    }

    @Override
    public void initView() {
        // Created before the popups because the goods and gift loads show and close this same
        // dialog.
        loadingDialog = new LoadingDialog(this);
        // initWebView reads member01215A, which initData fills from the intent, so initData has to
        // run before this.
        initWebView();
        initGoodsView();
        initVoteTypeView();
        setarea(activityInfo);
    }
    LoadingDialog loadingDialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The clients are detached and the page blanked before destroy, so no callback reaches
        // this activity afterwards. Nulling the field makes the later null checks in
        // updateImageAndVideo skip the reload.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_web;
    }

    @Override
    public void onBackPressedSupport() {
        goBack();

    }


    @OnClick({R.id.back_img})
    public void goBack() {
        // Back first walks the WebView's own history and leaves the activity only when the page
        // has nowhere to go back to.
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressedSupport();

        }
    }

    private void initWebView() {
        webView.setVisibility(View.VISIBLE);
        // Mode 3 shows the more icon and every other mode shows share. onViewClicked acts only on
        // the share id.
        if (isShowSubmit == 3) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.VISIBLE);
        }
        titleTv.setText(member01215A.getActivity_title());
        // Default address puts a JSON object carrying the entry id in the data query parameter. A
        // non-empty URL on the entry replaces it, and about:blank covers an empty result so
        // loadUrl always gets a value.
        String url = HttpUrlUtils.shareTuWen + "voteagepageyl?data={\"tpid\":\""
                + member01215A.getId() + "\"}";
        if (!TextUtils.isEmpty(member01215A.getUrl())) {
            url = member01215A.getUrl();
        }
        if (url == null || url.isEmpty()) {
            url = "about:blank";
        }

        // Clients are set before loadUrl so the first request already passes through
        // shouldInterceptRequest and progress updates reach the bar.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // The page calls back through the callNative bridge, so JavaScript must be on. DOM storage
        // and database are enabled for the page's own scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every open and every reload after an upload fetch fresh content from
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);// 开启 Application Caches 功能
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        //设置是使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);

        // File access stays enabled, but file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // An https page may still show http images and media, but loads no http scripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes NativeClass to page scripts under the name callNative. Its methods run on the
        // WebView's JavaScript thread, not the UI thread.
        webView.addJavascriptInterface(new VoteDeteilActivity.NativeClass(this, webView), "callNative");

        webView.loadUrl(url);
    }

    @OnClick({R.id.iv_share, R.id.iv_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_share) {
            // Sharing waits for a logged-in user because shareActivity reads the nickname from the
            // login bean.
            LoginUtil.checkLogin(this, () -> shareActivity());
        }
    }

    /**
     * Builds one horizontal row holding a label for each classification and adds it to llClass.
     * Tapping a label opens the class list for that activity id and option name. It does nothing
     * when info is null or has no classifications.
     */
    private void setarea(ActivityEntivity.ListBean info) {
        if (info != null) {
            if (info.getClassifications().size() > 0) {
                // Cleared first so calling this again does not stack a second row.
                llClass.removeAllViews();
                int len = info.getClassifications().size();
                LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutLp.setMargins(0, 0, 0, 0);


                ArrayList<TextView> textViewArrayList = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    String option_name = info.getClassifications().get(i).getActivity_option();
                    LinearLayout.LayoutParams layoutLp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    //根据字符串长度来设置占比重
                    int len1 = option_name.length();
                    // Width comes from weight, since width is set to 0 below. Names under 5
                    // characters get weight 1, 5 to 7 get 2, and 8 or more get 3. For example, a
                    // 3-character name and an 8-character name split the row 1:3.
                    if (len1 < 5) {
                        layoutLp1.weight = 1;
                    } else if (len1 < 8) {
                        layoutLp1.weight = 2;
                    } else {
                        layoutLp1.weight = 3;
                    }
                    layoutLp1.width = 0;
                    // Every label after the first gets a 2-pixel left gap.
                    if (i != 0) {
                        layoutLp1.leftMargin = 2;
                    }
                    TextView textview = (TextView) LayoutInflater.from(VoteDeteilActivity.this).inflate(R.layout.item_ticket_details, null);
                    textview.setText(option_name);
                    // The activity id travels in the view tag so the shared click listener can
                    // read it back from v.
                    textview.setTag(info.getId());
                    textview.setLayoutParams(layoutLp1);
                    textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            startActivity(new Intent(VoteDeteilActivity.this, MyActivityClassListActivity.class)
                                    .putExtra("activity_id", ((TextView) v).getTag().toString())
                                    .putExtra("activity_option", ((TextView) v).getText().toString())
                            );

                        }
                    });
                    textViewArrayList.add(textview);
                }

                if (!textViewArrayList.isEmpty()) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(layoutLp);
                    for (TextView tv : textViewArrayList) {
                        linearLayout.addView(tv);
                    }
                    llClass.addView(linearLayout);
                    textViewArrayList.clear();
                }


            }


        }

    }

    /**
     * Splits a comma-separated string at each comma. Text after a comma is trimmed before the next
     * split, and the last piece is trimmed. For example, "a.jpg, b.jpg" gives [a.jpg, b.jpg] and
     * "a," gives [a, ""]. Null or empty input gives a single "", so get(0) in shareActivity always
     * has an element.
     */
    private List<String> subStringList(String mask) {
        List<String> objects = new ArrayList<>();
        if (!TextUtils.isEmpty(mask)) {
            int index;
            while (true) {
                index = mask.indexOf(",");
                if (index == -1) {
                    objects.add(mask.trim());
                    break;
                } else {
                    objects.add(mask.substring(0, index));
                    mask = mask.substring(index + 1).trim();
                }
            }
        } else {
            objects.add("");
        }
        return objects;
    }

    @Override
    protected void startRequestData(int what) {
        super.startRequestData(what);
        switch (what) {


            case VOTE_ACTIVITY:

                Map<String, String> params = new ArrayMap<>();
                // A plain vote always posts vote_type "0"; gift and goods voting go through other
                // paths. pick_user is the id from the page's vote detail.
                params.put("vote_type", String.valueOf("0"));
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params.put("pick_user", voteDetailEntity.getId());

                getDataWithPost(VOTE_ACTIVITY, HttpUrlUtils.postVote, params);
                break;

            case LIKE_ACTIVITY:
                Map<String, String> params1 = new ArrayMap<>();
                params1.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params1.put("pick_user", voteDetailEntity.getId());

                getDataWithPost(LIKE_ACTIVITY, HttpUrlUtils.postSupport, params1);
                break;

            case GOODS_ACTIVITY:
                // The dialog shown here is closed by the GOODS_ACTIVITY branch of doSuccess and by
                // doFailed.
                loadingDialog.setLoadingText("加载商品列表···");
                loadingDialog.show();

                Map<String, String> params3 = new ArrayMap<>();
                // Requests page mPage of the goods belonging to the entry's creator, filtered by
                // is_vote 1.
                params3.put("startPage", String.valueOf(mPage));
                params3.put("is_vote", String.valueOf("1"));
                params3.put("user_id", member01215A.getCreate_user());
                getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, params3);
                break;

            default: {
                // do nothing
            }
        }
    }



    @Override
    protected void doSuccess(int what, String result) {
        super.doSuccess(what, result);
        switch (what) {


            case VOTE_ACTIVITY:
                // The vote and like endpoints count only the exact body "1" as success; anything
                // else shows the failure toast.
                if ("1".equals(result)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票失败");
                }
                break;

            case LIKE_ACTIVITY:
                if ("1".equals(result)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞失败");
                }
                break;

            case GOODS_ACTIVITY:
                try {
                    loadingDialog.close();
                    Gson gson = new Gson();
                    VoteGoodsEntity goodsEntity = gson.fromJson(result, VoteGoodsEntity.class);
                    // Page 1 is a fresh load: the old items are dropped and the no-more-data flag
                    // is reset so load-more works again.
                    if (mPage == 1) {
                        voteGoodsAdapter.getData().clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // When the server's page count equals the page just loaded, load-more is
                    // switched off. For example, totlePage 3 after loading page 3.
                    if (goodsEntity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty or missing list leaves the adapter as it is. On page 1 it was
                    // already cleared, so the empty view shows.
                    if (goodsEntity.getList() != null && goodsEntity.getList().size() > 0) {
                        if (mPage == 1) {
                            voteGoodsAdapter.setNewData(goodsEntity.getList());
                        } else {
                            voteGoodsAdapter.addData(goodsEntity.getList());

                        }
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                } catch (JsonSyntaxException e) {

                    // On bad JSON, a later page rolls mPage back so the next load-more asks for
                    // the same page again. For example, a failed page 3 leaves mPage at 2.
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        mPage--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                }
                break;



        }
    }

    EasyPopup voteTypePop;

    /**
     * Popup letting the user pick gift voting ("1") or goods voting ("2"). It is 40 pixels
     * narrower than the screen and is shown by toupiao only when both kinds are enabled.
     */
    private void initVoteTypeView() {
        voteTypePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_type, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        Button btn_vote_gift = voteTypePop.findViewById(R.id.btn_vote_gift);
        Button btn_vote_goods = voteTypePop.findViewById(R.id.btn_vote_goods);
        btn_vote_gift.setOnClickListener(v -> voteType("1"));
        btn_vote_goods.setOnClickListener(v -> voteType("2"));
    }

    /**
     * Shares the entry's public vote page. The same URL is used as web link and mini-program path.
     * Title and text come from the entry and the logged-in user's nickname, and the image is the
     * first picture in sign_up_picture. Any exception only prints a stack trace.
     */
    private void shareActivity() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            String url = HttpUrlUtils.shareTuWen + "voteagepage?data={\"tpid\":\"" + member01215A.getId()
                    + "\"}";
            ShareUtils shareUtils = new ShareUtils(this);
            shareUtils.setTitleApplets(member01215A.getActivity_title())//分享小程序title
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动！")//分享小程序text
                    .setTitle(member01215A.getActivity_title())//朋友圈分享title
                    .setText(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动")//微信好友分享text
                    .setShareImage(subStringList(member01215A.getSign_up_picture()).get(0))//分享小程序图片
                    .setShareLocalImage(R.drawable.logo_001)//本地图片分享
                    .setUrl(url)//分享小程序地址
                    .setMiniProgramPath(url)//分享小程序地址
                    .showShare(webView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region 商品投票

    private EasyPopup mGoodsPop;

    private SmartRefreshLayout smartRefreshLayout;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * Goods-list page, starting at 1. Refresh resets it to 1, load-more increments it before the
     * request, and failures on later pages undo the increment.
     */
    private int mPage = 1;

    /**
     * Builds the goods popup, half the screen height plus 100 pixels tall. Its list pages through
     * GOODS_ACTIVITY requests, and tapping an item opens GoodsDetailActivity in vote mode.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);
        //空布局
        View emptyView = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
        TextView tvLabel = emptyView.findViewById(R.id.tv_label);
        tvLabel.setText("暂无商品");
        voteGoodsAdapter.setEmptyView(emptyView);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);

                // The seller's id, nickname and photo go into a Bean_shuhuayuan. pick_user comes
                // from voteDetailEntity, so the page's vote detail must already be stored.
                VoteGoodsEntity.ListBean listBean=voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
                bean_shuhuayuan.setUserId(String.valueOf(listBean.getUser_id()));
                bean_shuhuayuan.setNickname(listBean.getNickname());
                bean_shuhuayuan.setUserPhoto(listBean.getUser_photo());

                intent.putExtra("detailBean", bean_shuhuayuan);
                intent.putExtra("isVoteGoods",1);
                intent.putExtra("pick_user",voteDetailEntity.getId());
                intent.putExtra("goods_id",String.valueOf(listBean.getId()));

                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }

    //endregion

    @Override
    protected void doFailed(int what, int errorType, String messageInfo) {
        super.doFailed(what, errorType, messageInfo);
        // The base class passes the failure type first and the request code second.
        if (errorType == GOODS_ACTIVITY) {
            // The goods branch closes the loading dialog and undoes the page step the same way the
            // parse-error path in doSuccess does. The failure message is toasted in every case.
            loadingDialog.close();
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
        com.blankj.utilcode.util.ToastUtils.showShort(messageInfo);
    }

    /**
     * Dismisses the type popup, then on the UI thread either loads gifts ("1") or shows the goods
     * popup and requests page mPage ("2"). mPage is not reset here. Any other value only dismisses
     * the popup.
     */
    private void voteType(String vote_type) {
        voteTypePop.dismiss(); //关闭
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(vote_type)) {
                    getGiftData();
                } else if ("2".equals(vote_type)) {
                    mGoodsPop.showAtAnchorView(webView, 4, 0, 0, 0);
                    startRequestData(GOODS_ACTIVITY);
                }
            }
        });

    }

    /**
     * 投票 - 送礼
     */

    private void getGiftData() {
        // Runs only for a logged-in user. It fetches the gift list for the vote's activity_id and
        // shows GiftHelper's popup, which sends to the voted entry's id and animates in
        // rewardLayout and svgaImageView.
        LoginUtil.checkLogin(VoteDeteilActivity.this, () -> {
            loadingDialog.setLoadingText("加载礼物列表···");
            loadingDialog.show();
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.vote_gift_search, new String[]{voteDetailEntity.getActivity_id()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String data) {
                    // Gson parses the response as a JSON array of LiWuBean. The dialog is closed
                    // after parsing, so a parse exception would leave it open.
                    List<LiWuBean> shangList = new Gson().fromJson(data, new TypeToken<List<LiWuBean>>() {
                    }.getType());
                    loadingDialog.close();
                    GiftHelper helper = new GiftHelper(VoteDeteilActivity.this);
                    helper.initRewardLayout(rewardLayout, svgaImageView)
                            .setSendUserId(voteDetailEntity.getId())
                            .setShangList(shangList)
                            .showPopupspWindow(webView);
                }

                @Override
                public void error(String error) {
                    loadingDialog.close();
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                }
            });
        });

    }

    /**
     * Starts the single-image picker with camera and crop. The crop output is a timestamp-named
     * PNG in the picker's cache directory. If that directory is unavailable it only shows a toast.
     * request_code goes to the crop engine, while the picker itself is started with REQUEST_CODE,
     * which onActivityResult matches.
     */
    public void pickIcon(int request_code) {
        String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(request_code));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    private ArrayList<BaseMedia> medias;
    private String oldImagePath;
    // 修改封面
    private static final int REQUEST_CODE = 1024;
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072;

    /**
     * Receives upload results. 101 carries an uploaded image path in obj. 111, 112 and 113 carry a
     * "result" string in their data bundle: 111 is upload JSON, 112 a message to toast, 113
     * progress. Runs on the main looper because it is created on the UI thread.
     */
    private Handler handler = new Handler() {
        Date d;
        DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101: {
                    String filepath = (String) msg.obj;
                    // When the entry holds more than one picture, each entry equal to oldImagePath
                    // becomes the new path and the list is joined with commas, dropping the last
                    // comma. For example, [a, b] with oldImagePath b and new path c saves "a,c".
                    // With one picture or none, only the new path is saved.
                    ArrayList<String> strings1 = StringUtils.subStringList(voteDetailEntity.getSign_up_picture());
                    if (strings1 != null && strings1.size() > 1) {
                        for (int i = 0; i < strings1.size(); i++) {
                            if (oldImagePath.equals(strings1.get(i))) {
                                strings1.set(i, filepath);
                            }
                        }
                        String newUrls = "";
                        for (String url : strings1) {
                            newUrls += url + ",";
                        }
                        filepath = newUrls.substring(0, newUrls.length() - 1);
                    }
                    updateImageAndVideo(true, filepath);
                }
                break;
                case 111: {
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Gson g1 = new Gson();
                    ShiPinShangChuanBean spfbGson = g1.fromJson(msg.getData().get("result").toString(), ShiPinShangChuanBean.class);

                    // Parses the duration as minutes:seconds in UTC, so getTime gives the length
                    // in milliseconds. For example, "01:30" gives 90000. The value is only logged;
                    // the mp4 URL is what gets saved.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String time = spfbGson.getDuration();
                    try {
                        d = simpleDateFormat.parse(time);
                        System.out.println("in milliseconds: " + d.getTime());
                        Log.e("xxxxx", "时长：" + d.getTime() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String videoUrl = spfbGson.getMp4();
                    updateImageAndVideo(false, videoUrl);
                }
                break;
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                case 113: {
                    String progress = msg.getData().get("result").toString();
                    // Strings containing "999" are dropped. Otherwise the first message opens the
                    // progress dialog with the part after the separator, and later ones set the
                    // bar from the number before it. For example, "40W_S_Bx" sets 40.
                    if (progress.contains("999")) {
                        return;
                    }


                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(VoteDeteilActivity.this.getFragmentManager(),
                                getBaseContext(),
                                4,
                                progress.split("W_S_B")[1],
                                "",
                                ""
                        );
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(progress.split("W_S_B")[0]));
                    }
                }
                break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch keys on result code 999 whatever the request code was. It takes the chosen
        // file's path from the "video_path" extra and uploads it, passing the handler so the
        // upload can report back to it.
        if (resultCode == 999) {

            String mMediaPath = data.getStringExtra("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(VoteDeteilActivity.this, mMediaPath, handler);
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            medias = Boxing.getResult(data);
            String urlpath = "";
            // The loop keeps only the last media's path. Images use their thumbnail path, other
            // media their file path. In single-image mode there is one item.
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    if (baseMedia instanceof ImageMedia) {
                        urlpath = ((ImageMedia) baseMedia).getThumbnailPath();
                    } else {
                        urlpath = baseMedia.getPath();
                    }
                }
            }
            UploadLubanHelper.uplaodCompressPictures(this, urlpath, handler);
        }
    }


    /**
     * Saves a new picture list or video URL on the entry. The server reports success with data
     * "1". On success the page is reloaded so it shows the change, unless onDestroy has already
     * nulled the WebView.
     */
    private void updateImageAndVideo(boolean isImage, String url) {
        Map<String, String> map = new ArrayMap<>();
        map.put("id", member01215A.getId());

        if (isImage) {
            map.put("sign_up_picture", url);
        } else {
            map.put("sign_up_video", url);
        }


        OKGOUtils.getInstance().setHttp(HttpUrlUtils.updateVoteInfo, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                if ("1".equals(jsonObject.getString("data"))) {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传成功");
                    if (webView != null) {
                        webView.reload();
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void error(String error) {
                com.blankj.utilcode.util.ToastUtils.showShort("上传失败");
            }
        });

    }

    private String oldVideoPath;

    class NativeClass {
        Context mContext;
        WebView mWebView;

        public NativeClass(Context context, WebView webView) {
            mContext = context;
            mWebView = webView;
        }

        @JavascriptInterface
        public void querentijiao() {
            LoginUtil.checkLogin(VoteDeteilActivity.this, () -> {

                // Opens the sign-up form for the current entry id, which shouldInterceptRequest
                // may have replaced with the page's bmid.
                startActivity(new Intent(VoteDeteilActivity.this, SubmitSignUpFormActivity.class)
                        .putExtra("id", member01215A.getId()));
            });

        }

        @JavascriptInterface
        public void androidiosdata(String msg) {
            // The pushed JSON is kept only when the last intercepted request marked the page as
            // vote detail. Otherwise it is ignored and voteDetailEntity keeps its previous value.
            if ("投票详情".equals(jsonType)) {
                voteDetailEntity = new Gson().fromJson(msg, VoteDetailEntity.class);
            }

        }

        @JavascriptInterface
        public void toupiao() {
            LoginUtil.checkLogin(VoteDeteilActivity.this, () -> {
                // Both gift and goods voting enabled shows the type picker. Exactly one goes
                // straight to that path. Neither sends a plain vote request.
                if ("1".equals(voteDetailEntity.getIs_gift_vote()) && "1".equals(voteDetailEntity.getIs_product_vote())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            voteTypePop.showAtAnchorView(webView, 0, 0, 0, 0);
                        }
                    });
                }else if("1".equals(voteDetailEntity.getIs_gift_vote())){
                    vote_type="1";
                    voteType(vote_type);
                }else if("1".equals(voteDetailEntity.getIs_product_vote())){
                    vote_type="2";
                    voteType(vote_type);
                }else {
                    vote_type = "0";
                    startRequestData(VOTE_ACTIVITY);
                }

            });
        }


        @JavascriptInterface
        public void dianzan() {
            LoginUtil.checkLogin(VoteDeteilActivity.this, () -> {

                startRequestData(LIKE_ACTIVITY);
            });
        }

        @JavascriptInterface
        public void openPhone(String tel) {
            // Dials the number the page supplies, through the utility's dial helper.
            PhoneUtils.dial(tel);
        }


        @JavascriptInterface
        public void Personalhomepage() {
            Intent intent = new Intent(VoteDeteilActivity.this, PersonaldetailsActivity.class);  //跳转个人主页
            // Opens the profile of the entry's owner using the user_id from the pushed vote
            // detail.
            intent.putExtra("id", voteDetailEntity.getUser_id());
            startActivity(intent);
        }


        @JavascriptInterface
        public void replaceimage(String httpurl) {
            /**
             * 投票修改报名
             * */
            oldImagePath = httpurl;
            pickIcon(10);
        }

        @JavascriptInterface
        public void replacevideo(String httpurl) {
            /**
             * 投票修改报名
             * */
            oldVideoPath = httpurl;
            // Opens the video chooser with this activity as target, an empty string argument and
            // Integer.MAX_VALUE, using request code 3072. The result comes back to
            // onActivityResult.
            VideoUploadTestActivity_01182.startActivity(VoteDeteilActivity.this, VoteDeteilActivity.class, "", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
        }

    }

    private class MyWebViewClient extends WebViewClient {
        private Context mContext;

        public MyWebViewClient(Context context) {
            this.mContext = context;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                if (request.getUrl().getPath().contains("/signupyl")) {
                    JSONObject jsonObject = JSONObject.parseObject(request.getUrl().getQueryParameter("data"));
                    String id = jsonObject.getString("bmid");
                    member01215A.setId(id);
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
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("MyWebViewClient", "URL地址:" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Posted so the script call runs after the load callback returns. The page's
            // showsubstitution receives 1 only in mode 5, otherwise 0.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl("javascript:showsubstitution("
                            + (isShowSubmit == 5 ? 1 : 0) + ")");
                }
            });
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        private int titleLoadNum = 0;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden only at exactly 100 and shown with the current value for anything
            // below.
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

/*
 * Shows an activity sign-up or vote page in a WebView, with a timed ad overlay shown first and
 * native popups for voting, gifts, goods and owner actions. Server calls go through
 * startRequestData with a request code, and the base class reports the result to doSuccess or
 * doFailed under that same code. The page talks back through the "callNative" bridge
 * (NativeClass), which asks for sign-up, voting, likes, image and video replacement and profile
 * navigation. MyWebViewClient sets jsonType from each requested URL path, and androidiosdata reads
 * jsonType to decide whether the page's JSON fills voteDetailEntity or activityEntivity. Later
 * vote, like, goods, gift and vote-toggle actions read those two fields. Media picked or recorded
 * comes back through onActivityResult, is uploaded with the shared handler, and is then saved by
 * updateImageAndVideo, which reloads the page.
 */
package com.net.weishibao.widget.view.fragment;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseFragment;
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
import com.net.weishibao.widget.bean.ActivityAndTicketADEntity;
import com.net.weishibao.widget.bean.VoteDetailEntity;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.MyActivityClassListActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.SignUpWebActivity;
import com.net.weishibao.widget.view.activity.SubmitSignUpFormActivity;
import com.net.weishibao.widget.view.activity.VoteDetailsListActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.YGravity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.song.videoplayer.Util;

public class SignUpWebFragment extends BaseFragment {
    /**
     * Argument keys: PARAM1 holds the int isShowSubmit, PARAM3 the hideBottom flag, PARAM4 the
     * serializable Member_01215A and PARAM5 the parcelable activity info. PARAM2 is not written by
     * either factory.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * Replaced in onCreate by the PARAM4 argument, then changed in place from several paths.
     * shouldInterceptRequest overwrites its id from the page's "bmid", the edit button rewrites
     * id, creator, title and url, and MyWebChromeClient can fill an empty title.
     */
    private Member_01215A member01215A = new Member_01215A();
    /**
     * Set by the page's replaceimage bridge call. When an image upload finishes, handler case 101
     * uses it to find which entry in the comma-separated picture list to swap out.
     */
    private String oldImagePath;
    /**
     * Passed to the page as the argument of baomignjs after every page finishes loading. The
     * default of 1 applies only when there are no arguments.
     */
    private int isShowSubmit = 1;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_ad_time)
    TextView tvAdTime;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * When true, the fragment hides the classification bar and share icon and shows the "more"
     * icon and owner popup instead.
     */
    private boolean hideBottom;
    @BindView(R.id.ll_class)
    LinearLayout llClass;

    /**
     * A page-type tag written by shouldInterceptRequest from the requested URL path.
     * androidiosdata reads it to decide which entity to parse the page's JSON into.
     */
    private String jsonType;

    private EasyPopup morePop;
    private Button btnOpenVote;
    private View vOpenVote;
    /**
     * Stays null until the page calls androidiosdata while jsonType holds the vote tag. Voting,
     * liking, goods item clicks, gifts and Personalhomepage all read its ids.
     */
    VoteDetailEntity voteDetailEntity;
    /**
     * Parsed from page JSON in androidiosdata. It differs from activityInfo, which comes from the
     * fragment arguments. Its state is what the vote-toggle request inverts and what doSuccess
     * flips.
     */
    private ActivityEntivity.ListBean activityEntivity;
    LoadingDialog loadingDialog;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    private String vote_type;
    EasyPopup voteTypePop;
    private EasyPopup mGoodsPop;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * 1-based page number for the goods popup. Refresh resets it to 1 and load-more raises it
     * before the request. A failed load-more lowers it again, so the next attempt asks for the
     * same page.
     */
    private int mPage = 1;
    private SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;

    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Request codes passed to startRequestData. The base class hands them back so doSuccess and
     * doFailed can tell which response arrived.
     */
    private static final int DELETE_ACTIVITY = 1001;
    private static final int VOTE_ACTIVITY = 1002;
    private static final int LIKE_ACTIVITY = 1003;
    private static final int GOODS_ACTIVITY = 1004;
    private static final int IS_VOTE_ACTIVITY = 1005;
    private static final int CLEAR_VOTE_ACTIVITY = 1006;
    private static final int GET_AD = 1007;
    /**
     * REQUEST_CODE tags the Boxing image picker started in pickIcon and is checked in
     * onActivityResult. CHOOSE_VIDEO_REQUEST_CODE is passed to the video upload activity.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 0x0C00;
    private ArrayList<BaseMedia> medias;
    private ActivityEntivity.ListBean activityInfo;
    private ActivityDetailsClassAdapter adapter;
    /**
     * Holds the running ad countdown so onDestroy and onFinish can cancel it through
     * cancelCountDown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Leaves PARAM5 unset, so activityInfo reads back as null in onCreate.
     */
    public static SignUpWebFragment newInstance(int isShowSubmit, boolean hideBottom, Member_01215A member01215A) {
        SignUpWebFragment fragment = new SignUpWebFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_PARAM1, isShowSubmit);
        args.putBoolean(ARG_PARAM3, hideBottom);
        args.putSerializable(ARG_PARAM4,member01215A);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the same values as the shorter factory plus the activity info under PARAM5. The
     * isShowSubmit1 flag is not put in the bundle.
     */
    public static SignUpWebFragment newInstance(int isShowSubmit, boolean isShowSubmit1, boolean hideBottom, Member_01215A member01215A, ActivityEntivity.ListBean activityInfo) {
        SignUpWebFragment fragment = new SignUpWebFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, isShowSubmit);
        args.putBoolean(ARG_PARAM3, hideBottom);
        args.putSerializable(ARG_PARAM4,member01215A);
        args.putParcelable(ARG_PARAM5,activityInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_web;
    }

    /**
     * Reads the factory arguments. Without arguments, member01215A keeps its default empty
     * instance and isShowSubmit stays 1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShowSubmit = getArguments().getInt(ARG_PARAM1);
            hideBottom = getArguments().getBoolean(ARG_PARAM3);
            member01215A= (Member_01215A) getArguments().getSerializable(ARG_PARAM4);
            activityInfo = getArguments().getParcelable(ARG_PARAM5);
        }
    }

    /**
     * The order matters here. The loading dialog must exist before any request shows it, and
     * initWebView must run before the GET_AD request, because that request's success and failure
     * paths toggle webView visibility. The goods and vote-type popups are built up front because
     * page bridge calls can show them at any time. morePop is built only when hideBottom is set,
     * which is also the only case where the icon that opens it is visible.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        if (hideBottom){
            llClass.setVisibility(View.GONE);
        }

        // The bottom bar is hidden in every case; only the classification bar depends on
        // hideBottom.
        llBottom.setVisibility(View.GONE);
        initWebView();
        startRequestData(GET_AD);
        initGoodsView();
        initVoteTypeView();
        if (hideBottom) {
            ivMore.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.GONE);
            initMoreDialog();
        } else {
            ivMore.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the fragment's resume to the WebView, so the page's processing restarts with the
     * fragment. The null check covers the reference cleared in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {

            webView.onResume();
        }
    }

    /**
     * Pauses the WebView along with the fragment, matching the resume above.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();

        }
    }

    /**
     * Cancels the countdown first so its onFinish cannot touch a destroyed WebView. It then
     * detaches both clients, blanks the page, clears history and destroys the view. Setting the
     * field to null makes later upload callbacks skip their reload, since they check webView for
     * null.
     */
    @Override
    public void onDestroy() {
        cancelCountDown();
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

    @OnClick(R.id.iv_back)
    public void goBack() {
        getActivity().finish();
    }

    /**
     * Builds the default page URL from shareTuWen plus a JSON "data" parameter holding the member
     * id. For id 42 that gives ...signupyl?data={"bmid":"42"}, which shouldInterceptRequest parses
     * back to set jsonType and the id. A non-empty member url replaces this default.
     */
    private void initWebView() {
        titleTv.setText(member01215A.getTitle());
        String url = HttpUrlUtils.shareTuWen + "signupyl?data={\"bmid\":\"" + member01215A.getId() + "\"}";
        if (!TextUtils.isEmpty(member01215A.getUrl())) {
            url = member01215A.getUrl();
        }
        // Falls back to a blank page so loadUrl never receives an empty or null string.
        if (url == null || url.isEmpty()) {
            url = "about:blank";
        }

        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(getActivity()));
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Mixed-content mode only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The page reaches NativeClass methods through the "callNative" object. It is registered
        // before loadUrl so the bridge exists when the first page runs.
        webView.addJavascriptInterface(new NativeClass(getActivity(), webView), "callNative");
        webView.loadUrl(url);

    }

    @OnClick({R.id.tv_sign_up,R.id.iv_share,R.id.iv_more,R.id.tv_vote_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // VoteDetailsListActivity receives the member with activity_id copied from its own id.
            case R.id.tv_vote_btn:
                member01215A.setActivity_id(member01215A.getId());
                startActivity(new Intent(getActivity(),VoteDetailsListActivity.class)
                        .putExtra("member01215A",member01215A));
                break;
            case R.id.iv_more:
                morePop.showAtAnchorView(rlRoot, YGravity.ALIGN_BOTTOM,0,0,0);
                break;
            case R.id.iv_share:
                // Sharing and sign-up both go through LoginUtil.checkLogin, so the lambda runs
                // only on its callback.
                LoginUtil.checkLogin(getActivity(), () -> {
                    shareActivity();
                });
                break;
            case R.id.tv_sign_up:
                LoginUtil.checkLogin(getActivity(), () -> {
                    startActivity(new Intent(getActivity(), SubmitSignUpFormActivity.class)
                            .putExtra("id", member01215A.getId()));
                });
                break;
        }

    }
    /**
     * Builds one horizontal row of classification buttons, one per option. Each button's width is
     * 0 with a weight taken from label length: under 5 characters gives 1, 5 to 7 gives 2, and 8
     * or more gives 3. For example, labels of 3 and 11 characters split the row 1:3, which is 25%
     * and 75%. Each button's tag holds the activity id, and a click sends that tag and the label
     * text to MyActivityClassListActivity.
     */
    private void setarea(ActivityEntivity.ListBean activityInfo) {
        // Runs only for a non-null activity with at least one classification. removeAllViews makes
        // a repeat call replace the row instead of adding a second one.
        if(activityInfo!=null&&activityInfo.getClassifications().size()>0){
            llClass.removeAllViews();
            TextView btn;
            int classSize = activityInfo.getClassifications().size();
            //分页布局参数(带有分页效果的)
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.setMargins(0, 0, 0, 0);
            ArrayList<TextView> textviewlist = new ArrayList<>();
            for (int i = 0; i < classSize; i++) {
                String classification = activityInfo.getClassifications().get(i).getActivity_option();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                int classiLegth=classification.length();
                if (classiLegth<5){
                    params.weight = 1.0f;
                }else   if (classiLegth<8){
                    params.weight = 2.0f;
                }else {
                    params.weight = 3.0f;
                }
                // A zero width lets the layout weights alone divide the row's width.
                params.width = 0;
                if (i != 0) {
                    //set margin
                    params.leftMargin = 2;
                }

                // Inflated with no parent, so the layout's root must itself be a TextView for this
                // cast to work.
                btn=(TextView)  LayoutInflater.from(getActivity()).inflate(R.layout.item_ticket_details, null);
                btn.setText(classification);

                btn.setTag(activityInfo.getId());
                btn.setLayoutParams(params);

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MyActivityClassListActivity.class)
                                .putExtra("activity_id",((TextView) v).getTag().toString() )
                                .putExtra("activity_option",((TextView) v).getText().toString())
                        );
                    }
                });
                textviewlist.add(btn);

            }
            if(!textviewlist.isEmpty()){
                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(llParams);
                for (TextView tv : textviewlist) {
                    ll.addView(tv);
                }
                llClass.addView(ll);
                textviewlist.clear();
            }
        }
    }
    /**
     * 按逗号截取字符串
     *
     * @param str 要截取字符串
     */
    private List<String> subStringList(String str) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            for (int i; (i = str.indexOf(",")) != -1; ) {
                list.add(str.substring(0, i));
                str = str.substring(i + 1).trim();
            }
            list.add(str.trim());
        } else {
            list.add("");
        }

        return list;
    }

    /**
     * Only the positive button sends DELETE_ACTIVITY; cancelling just closes the dialog.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_deletion_of_activity_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    startRequestData(DELETE_ACTIVITY);

                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Each case builds a fresh parameter map and posts it through the base class under its own
     * code. The response comes back to doSuccess or doFailed with that code. Most cases take
     * user_id from the logged-in account's LoginBean.
     */
    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        switch (requestCode) {
            case DELETE_ACTIVITY:
                Map<String, String> parameterMap = new ArrayMap<>();
                parameterMap.put("id", member01215A.getId());
                parameterMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                getDataWithPost(DELETE_ACTIVITY, HttpUrlUtils.deleteActivity, parameterMap);

                break;
            case VOTE_ACTIVITY:
                parameterMap = new ArrayMap<>();
                // A plain vote always sends vote_type "0" for the player in voteDetailEntity. Gift
                // and goods votes take the other paths in voteType.
                parameterMap.put("vote_type", "0");
                parameterMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                parameterMap.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(VOTE_ACTIVITY, HttpUrlUtils.postVote, parameterMap);
                break;
            case LIKE_ACTIVITY:

                parameterMap = new ArrayMap<>();
                parameterMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                parameterMap.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(LIKE_ACTIVITY, HttpUrlUtils.postSupport, parameterMap);
                break;
            case GOODS_ACTIVITY:
                // The dialog is closed in doSuccess or doFailed once the goods page arrives or
                // fails.
                loadingDialog.setLoadingText("加载商品列表···");
                loadingDialog.show();

                parameterMap = new ArrayMap<>();
                parameterMap.put("startPage", String.valueOf(mPage));
                parameterMap.put("is_vote", "1");
                // The goods owner is the member's create_user. When that is empty, the user_id
                // from the page-supplied activityEntivity is used instead.
                parameterMap.put("user_id", TextUtils.isEmpty(member01215A.getCreate_user())?activityEntivity.getUser_id():member01215A.getCreate_user() );
                getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, parameterMap);
                break;
            case IS_VOTE_ACTIVITY:
                parameterMap = new ArrayMap<>();
                parameterMap.put("id", member01215A.getId());
                parameterMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // Sends the inverse of the current state: state "1" sends "0", and any other value
                // sends "1". doSuccess then flips the local state the same way.
                parameterMap.put("state", "1".equals(activityEntivity.getState()) ? "0" : "1");
                getDataWithPost(IS_VOTE_ACTIVITY, HttpUrlUtils.postIsVote, parameterMap);

                break;
            case CLEAR_VOTE_ACTIVITY:
                parameterMap = new ArrayMap<>();
                parameterMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                parameterMap.put("activity_id", member01215A.getId());
                getDataWithPost(CLEAR_VOTE_ACTIVITY, HttpUrlUtils.postClearVote, parameterMap);

                break;
            case GET_AD:
                parameterMap = new ArrayMap<>();
                parameterMap.put("type", "1");
                parameterMap.put("dataId", member01215A.getId());
                getDataWithPost(GET_AD, HttpUrlUtils.getAD, parameterMap);

                break;
        }
    }

    /**
     * data is the response payload as a string. For most write requests the text "1" means
     * success, and anything else counts as failure.
     */
    @Override
    protected void doSuccess(int requestCode, String data) {
        super.doSuccess(requestCode, data);
        switch (requestCode) {
            case GET_AD:

                ActivityAndTicketADEntity baseDataBean = new Gson().fromJson(data, ActivityAndTicketADEntity.class);
                // The response can arrive after the fragment has detached, so views are touched
                // only while it is added.
                if (isAdded()) {
                    if (baseDataBean != null) {
                        GlideUtils.loadDefault(mContext, baseDataBean.getPhoto(), ivAd);
                        // Util.SET_FULL is paired with Util.CLEAR_FULL in the countdown's
                        // onFinish.
                        Util.SET_FULL(mContext);
                        startCountDown(baseDataBean.getTime());
                    } else {
                        // With no ad, the overlay is dropped at once and the page is shown.
                        rlAd.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case DELETE_ACTIVITY:
                if ("1".equals(data)) {

                    com.blankj.utilcode.util.ToastUtils.showShort("删除成功");
                    // Result code 100 tells the host activity's caller that the activity was
                    // deleted.
                    getActivity().setResult(100);
                    getActivity().finish();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("删除失败");
                }
                break;
            case VOTE_ACTIVITY:
                if ("1".equals(data)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票失败");
                }
                break;
            case LIKE_ACTIVITY:
                if ("1".equals(data)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞失败");
                }
                break;
            case IS_VOTE_ACTIVITY:
                if ("1".equals(data)) {
                    // State "0" was open, so success turns it closed ("1") and the button offers
                    // to reopen it. Otherwise it becomes "0", and the button offers to close it in
                    // red.
                    if ("0".equals(activityEntivity.getState())) {
                        //是   关闭
                        activityEntivity.setState("1");
                        btnOpenVote.setText("打开投票功能");
                        btnOpenVote.setTextColor(ContextCompat.getColor(getActivity(), com.wsb.common.R.color.color_333333));
                        com.blankj.utilcode.util.ToastUtils.showShort("关闭成功");
                    } else {
                        activityEntivity.setState("0");
                        btnOpenVote.setText("关闭投票功能");
                        btnOpenVote.setTextColor(ContextCompat.getColor(getActivity(), com.wsb.common.R.color.red));
                        com.blankj.utilcode.util.ToastUtils.showShort("打开成功");
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("1".equals(activityEntivity.getState()) ? "打开投票失败" : "关闭投票失败");
                }
                break;
            case CLEAR_VOTE_ACTIVITY:
                // This response is a count: any value above zero means votes were cleared. A
                // non-numeric payload makes parseInt throw.
                if (Integer.parseInt(data) > 0) {
                    morePop.dismiss();
                    com.blankj.utilcode.util.ToastUtils.showShort("清除成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("清除失败");
                }
                break;
            // On page 1 the list and the no-more flag are reset before new rows arrive. When
            // totlePage equals mPage, load-more is closed; for example, with 3 pages the footer
            // stays active after pages 1 and 2 and stops after page 3.
            case GOODS_ACTIVITY:
                try {
                    loadingDialog.close();
                    VoteGoodsEntity entity = new Gson().fromJson(data, VoteGoodsEntity.class);
                    if (mPage == 1) {
                        voteGoodsAdapter.getData().clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    if (entity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (entity.getList() != null && entity.getList().size() > 0) {
                        if (mPage == 1) {
                            voteGoodsAdapter.setNewData(entity.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            voteGoodsAdapter.addData(entity.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }

                    // These unconditional calls stop the header and footer even when the page came
                    // back empty and neither branch above ran.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Shows the "no data" view for a missing first page or any empty page.
                    if ((mPage == 1 && entity.getList() == null) || (entity.getList() != null && entity.getList().size() == 0)) {
                        View empty_layout = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView label = empty_layout.findViewById(R.id.tv_label);
                        label.setText("暂无数据");
                        voteGoodsAdapter.setEmptyView(empty_layout);
                    }


                } catch (JsonSyntaxException e) {
                    // A parse failure on a later page rolls mPage back, so the next load-more asks
                    // for the same page again.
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


    /**
     * Runs for second × 1000 + 1000 ms with one-second ticks. The extra second plus integer
     * division makes a 3-second ad show 3s, 2s and 1s. The final tick, under 1000 ms, gives 0,
     * which the s > 0 check skips.
     */
    private void startCountDown(long second) {
        CountDownTimer timer = new CountDownTimer(second * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int s = (int) (millisUntilFinished / 1000);
                if (s > 0) tvAdTime.setText(s + "s");
            }

            @Override
            public void onFinish() {
                // Clears the stored timer before the overlay is removed, so a later onDestroy does
                // not cancel a finished timer.
                cancelCountDown();
                Util.CLEAR_FULL(getActivity());
                rlAd.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer = timer;
        timer.start();
    }

    /**
     * Safe to call repeatedly: it only cancels a stored timer, and nulls the field so a second
     * call does nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initVoteTypeView() {

        // The popup is 40 px narrower than the screen.
        voteTypePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_vote_type, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                // 设置点击外部消失
                .setFocusAndOutsideEnable(true)
                // 是否允许背景变暗
                .setBackgroundDimEnable(true)
                .apply();

        Button btn_vote_gift = voteTypePop.findViewById(R.id.btn_vote_gift);
        Button btn_vote_goods = voteTypePop.findViewById(R.id.btn_vote_goods);

        // Gift voting is type "1" and goods voting is type "2", matching the values toupiao passes
        // to voteType.
        btn_vote_gift.setOnClickListener((v) -> {
            voteType("1");
        });
        btn_vote_goods.setOnClickListener((v) -> {
            voteType("2");
        });

    }

    private void initMoreDialog() {

        morePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_activity_more, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                // 设置点击外部消失
                .setFocusAndOutsideEnable(true)
                // 是否允许背景变暗
                .setBackgroundDimEnable(true)
                .apply();

        Button btnEdit = morePop.findViewById(R.id.btn_edit);
        View vEdit = morePop.findViewById(R.id.v_edit);

        // btnOpenVote is kept as a field because the IS_VOTE_ACTIVITY result and androidiosdata
        // later change its text and colour.
        btnOpenVote = morePop.findViewById(R.id.btn_open_vote);
        vOpenVote = morePop.findViewById(R.id.v_open_vote);

        Button btnDelete = morePop.findViewById(R.id.btn_delete);
        View vDelete = morePop.findViewById(R.id.v_delete);

        Button btnShare = morePop.findViewById(R.id.btn_share);

        Button btnClearVote = morePop.findViewById(R.id.btn_clear_vote);
        View vClearVote = morePop.findViewById(R.id.v_clear_vote);

        // Rewrites this fragment's own member object before opening the vote page. The id becomes
        // the oid, the creator becomes the user_id, and the url points at voteagepageyl with that
        // id. For example, oid "7" gives ...voteagepageyl?data={"tpid":"7"}. These changes stay on
        // the object after returning.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                member01215A.setId(member01215A.getOid());
                member01215A.setCreate_user(member01215A.getUser_id());
                member01215A.setActivity_title(member01215A.getTitle());
                member01215A.setUrl(HttpUrlUtils.shareTuWen + "voteagepageyl?data={\"tpid\":\"" + member01215A.getId() + "\"}");
                startActivity(new Intent(getActivity(), SignUpWebActivity.class)
                        .putExtra("member01215A", member01215A)
                        .putExtra("isShowSubmit", 6).putExtra("isVoteDetail", true));
            }
        });
        btnOpenVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestData(IS_VOTE_ACTIVITY);
            }
        });
        btnClearVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestData(CLEAR_VOTE_ACTIVITY);
            }
        });
        // Dismisses the popup before the confirmation dialog so the two do not stack.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * The shared link uses the "signup" path rather than the "signupyl" path the WebView loads.
     * The share image is the first entry of the member's comma-separated photo list. Exceptions
     * are only printed, so a failure just means no share sheet appears.
     */
    private void shareActivity() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            String url = HttpUrlUtils.shareTuWen + "signup?data={\"bmid\":\"" + member01215A.getId() + "\"}";
            new ShareUtils(getActivity())
                    .setTitleApplets(member01215A.getTitle())
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动！")
                    .setTitle(member01215A.getTitle())
                    .setText(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动")
                    .setShareImage(subStringList(member01215A.getPhoto()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setQrCodeType(4)
                    .setUrl(url)
                    .setMiniProgramPath(url)
                    .showShare(rlRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGoodsView() {
        // The goods popup is half the screen height plus 100 px tall.
        mGoodsPop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                // 设置点击外部消失
                .setFocusAndOutsideEnable(true)
                // 是否允许背景变暗
                .setBackgroundDimEnable(true)
                .apply();

        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);

         voteGoodsAdapter = new VoteGoodsAdapter(null);

         recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
         recyclerView.setAdapter(voteGoodsAdapter);

         // Opens the goods detail with the seller's data packed into a Bean_shuhuayuan. The player
         // being voted for, from voteDetailEntity, is passed as pick_user.
         voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                 VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                 Bean_shuhuayuan detailBean = new Bean_shuhuayuan();
                 detailBean.setUserId(String.valueOf(item.getUser_id()));
                 detailBean.setNickname(item.getNickname());
                 detailBean.setUserPhoto(item.getUser_photo());
                 intent.putExtra("detailBean", detailBean);
                 intent.putExtra("isVoteGoods", 1);
                 intent.putExtra("pick_user", voteDetailEntity.getId());
                 intent.putExtra("goods_id", String.valueOf(item.getId()));
                 startActivity(intent);
             }
         });

         // Pull-to-refresh restarts at page 1, while load-more raises mPage before requesting.
         // doSuccess and doFailed rely on mPage already naming the page in flight.
         smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(RefreshLayout refreshlayout) {
                 mPage = 1;
                 startRequestData(GOODS_ACTIVITY);
             }
         });

         smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
             @Override
             public void onLoadMore(RefreshLayout refreshlayout) {
                 mPage++;
                 startRequestData(GOODS_ACTIVITY);
             }
         });
    }

    @Override
    protected void doFailed(int requestCode, int error_id, String msg) {
        // Closes the loading dialog and rolls mPage back, never below 1, then stops both refresh
        // indicators. When error_id equals GET_AD, the ad overlay is dropped so the page becomes
        // visible. The message is shown as a toast in every case.
        super.doFailed(requestCode, error_id, msg);
        // The base class passes the failure type first and the request code second.
        if (error_id == GOODS_ACTIVITY) {
            loadingDialog.close();
            if (mPage > 1) {
                mPage--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        if (error_id == GET_AD && isAdded()) {
            rlAd.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 999 carries a recorded video's "video_path". UpLoadVideoUtils uploads it and
        // reports through handler messages 111, 112 and 113.
        if (resultCode == 999) {
            String compressPathName = data.getStringExtra("video_path");

            UpLoadVideoUtils.getInstance().setUpVideo(getActivity(), compressPathName, handler);
        }

        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // 选择后图片路径的集合
                medias = Boxing.getResult(data);
                String pathName = "";
                if (medias != null && !(medias.size() == 0)) {
                    for (int i = 0; i < medias.size(); i++) {
                        BaseMedia baseMedia = medias.get(i);
                        if (baseMedia instanceof ImageMedia) {
                            //获得缩略图路径
                            pathName = ((ImageMedia) baseMedia).getThumbnailPath();
                        } else {
                            pathName = baseMedia.getPath();
                        }
                    }
                }
                UploadLubanHelper.uplaodCompressPictures(getActivity(),pathName,handler);
            }
        }
    }

    /**
     * Receives upload results. Code 101 is a finished image, with the new path in obj. Code 111 is
     * a finished video, with JSON under "result". Code 112 is a video failure message. Code 113 is
     * a progress update. dialogUtils persists between messages, so the progress dialog opened by
     * 113 is closed by 111 or 112.
     */
    private Handler handler = new Handler() {
        private DialogUtils dialogUtils;
        private Date date;
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 101:
                    String imagepath = (String) msg.obj;

                    // With more than one stored picture, the entry equal to oldImagePath is
                    // replaced and the list is re-joined with commas. For example, "a,b,c" with
                    // old "b" and new "x" becomes "a,x,c". With a single picture, the new path is
                    // sent alone.
                    ArrayList<String> strings = StringUtils.subStringList(voteDetailEntity.getSign_up_picture());
                    if (strings!=null&&strings.size()>1) {
                        for (int i = 0; i < strings.size(); i++) {
                            if (oldImagePath.equals(strings.get(i))){
                                strings.set(i,imagepath);
                            }
                        }
                        String imagepaths= "";
                        for (String image:strings) {
                            imagepaths += image + ",";
                        }
                        imagepath =imagepaths.substring(0, imagepaths.length() - 1);
                    }

                    updateImageAndVideo(true, imagepath);

                    break;
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }

                    Bundle data = msg.getData();
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(data.get("result").toString(), ShiPinShangChuanBean.class);
                    // Parses the "mm:ss" duration in UTC so the result is a pure length; for
                    // example, "01:30" gives 90000 ms. The value is only logged, and parse errors
                    // are printed and ignored.
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");

                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String datestr = shiPinShangChuanBean.getDuration();

                    try {
                        date = formatter.parse(datestr);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String videopath = shiPinShangChuanBean.getMp4();
                    updateImageAndVideo(false, videopath);
                    break;
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getActivity(),msg.getData().get("result").toString());
                    break;
                case 113:

                    String result=msg.getData().get("result").toString();
                    // Any progress payload containing "999" is dropped without touching the
                    // dialog.
                    if (result.contains("999")){
                        return;
                    }
                    // The first progress message opens the dialog, using the text after "W_S_B" as
                    // its label. Later messages parse the part before "W_S_B" as an integer and
                    // set the progress bar.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 4, result.split("W_S_B")[1], "", "");

                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 上传图片视频
     */


    private void updateImageAndVideo( boolean isImage,String image_video_url) {
        // Sends the member id with either sign_up_picture or sign_up_video, never both, depending
        // on isImage.
        Map<String, String> map = new ArrayMap<>();
        map.put("id", member01215A.getId());
        if (isImage) {
            map.put("sign_up_picture", image_video_url);
        } else {
            map.put("sign_up_video", image_video_url);
        }


        OKGOUtils.getInstance().setHttp(HttpUrlUtils.updateVoteInfo, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String strs) {
                // Success requires the response JSON's "data" field to equal "1". The page is then
                // reloaded so it shows the new media.
                String resultString = JSON.parseObject(strs).getString("data");

                if ("1".equals(resultString)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传成功");
                    if (webView != null) {
                        webView.reload();
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传失败");


                }
            }

            @Override
            public void error(String strs) {
                com.blankj.utilcode.util.ToastUtils.showShort("上传失败");
            }
        });
    }

    /**
     * Aborts with a toast when Boxing has no cache directory. Otherwise the crop output goes to a
     * PNG in that directory named after the current time in milliseconds. The picker is started on
     * this fragment, so the result returns to onActivityResult under REQUEST_CODE. BoxingCrop is
     * re-initialised with the given value on every call.
     */
    public void pickIcon(int value) {
        String directory = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(directory)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(directory)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(value));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig).withIntent(getActivity(), BoxingActivity.class).start(this, REQUEST_CODE);
    }

    class NativeClass {
        Context mContext;
        WebView mWebView;

        public NativeClass(Context mContext, WebView mWebView) {
            this.mContext = mContext;
            this.mWebView = mWebView;
        }
        // 提供一个函数供js调用
        @JavascriptInterface
        public void querentijiao() {
            // Gives the page the same login-gated sign-up as the native sign-up button.
            LoginUtil.checkLogin(getActivity(), () -> {
                startActivity(new Intent(getActivity(), SubmitSignUpFormActivity.class)
                        .putExtra("id", member01215A.getId()));
            });
        }
        /**
         * Parses the JSON according to jsonType, which the most recent intercepted request set.
         * For the activity tag, the button change is posted to the UI thread, because bridge calls
         * arrive on a background thread.
         */
        @JavascriptInterface
        public void androidiosdata(String data) {
            //投票页面里面
            if ("投票详情".equals(jsonType)) {

                voteDetailEntity = new Gson().fromJson(data, VoteDetailEntity.class);
            }
            //活动详情里面
            if ("活动详情".equals(jsonType)) {
                activityEntivity = new Gson().fromJson(data, ActivityEntivity.ListBean.class);
                final ActivityEntivity.ListBean entity = activityEntivity;
                getActivity().runOnUiThread(() -> {
                    try {
                        if (btnOpenVote != null && "0".equals(entity.getState())) {
                            btnOpenVote.setText("关闭投票功能");
                            btnOpenVote.setTextColor(ContextCompat.getColor(getActivity(), com.wsb.common.R.color.red));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
        // 提供一个函数供js调用
        @JavascriptInterface
        public void toupiao() {
            // Chooses the vote path from voteDetailEntity. When both gift and product voting are
            // "1", the user picks in the popup. When only one is "1", that type ("1" for gifts,
            // "2" for goods) is used directly. When neither is, a plain vote request is sent.
            LoginUtil.checkLogin(getActivity(), () -> {

                if ("1".equals(voteDetailEntity.getIs_gift_vote()) && "1".equals(voteDetailEntity.getIs_product_vote())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            voteTypePop.showAtAnchorView(webView,YGravity.CENTER,0,0,0);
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
                    startRequestData(VOTE_ACTIVITY);
                }
            });
        }

        // 提供一个函数供js调用
        @JavascriptInterface
        public void dianzan() {
            LoginUtil.checkLogin(getActivity(), () -> {
                startRequestData(LIKE_ACTIVITY);
            });
        }

        @JavascriptInterface
        public void openPhone(String phone) {
            // The number comes from the page as-is and is handed to the dialer.
            PhoneUtils.dial(phone);
        }

        @JavascriptInterface
        public void replaceimage(String oldImagePath) {
            // Stores the path the page wants replaced so handler case 101 can find it once the new
            // image is uploaded.
            SignUpWebFragment.this.oldImagePath = oldImagePath;
            pickIcon(10);
        }

        @JavascriptInterface
        public void replacevideo(String oldVideoPath) {
            VideoUploadTestActivity_01182.startActivity(getActivity(), SignUpWebFragment.class, "", Integer.MAX_VALUE,CHOOSE_VIDEO_REQUEST_CODE);
        }

        /**
         *选手个人主页
         */
        @JavascriptInterface
        public void Personalhomepage(){
            // Opens the profile of the user in voteDetailEntity.
            Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
            intent.putExtra("id",voteDetailEntity.getUser_id());
            startActivity(intent);
        }

    }

    private class MyWebViewClient extends WebViewClient {
        private Context mContext;

        public MyWebViewClient(Context context) {
            this.mContext = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !isOwnSite(uri)) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Compares hosts without regard to case. If shareTuWen has no host, this returns false, so
         * every http(s) link leaves the WebView.
         */
        private boolean isOwnSite(Uri uri) {
            String baseHost = Uri.parse(HttpUrlUtils.shareTuWen).getHost();
            return baseHost != null && baseHost.equalsIgnoreCase(uri.getHost());
        }

        /**
         * Called for each resource the page requests, off the UI thread, and used only to watch
         * paths; nothing is intercepted. A "/signupyl" path copies "bmid" from its data parameter
         * into the member id and sets the activity tag. Any path containing "/vote", including
         * "/voteagepageyl", sets the vote tag. A missing data parameter or malformed JSON throws
         * and is only printed.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {

                if (request.getUrl().getPath().contains("/signupyl")) {
                    JSONObject jsonObject = JSONObject.parseObject(request.getUrl().getQueryParameter("data"));
                    member01215A.setId(jsonObject.getString("bmid"));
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
            Log.d("MyWebViewClient", "URL地址:" + url);
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public void onPageFinished(WebView view, final String url) {
            // Posted to the view's queue so baomignjs runs after the finish callback returns. It
            // repeats for every page that finishes, including after reloads.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl("javascript:baomignjs(" + isShowSubmit + ")");
                }
            });
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * Starts at 0, so the first title received is skipped. From the second title on, it fills
         * the header when the member has no title yet.
         */
        private int titleLoadNum = 0;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleLoadNum == 1 && TextUtils.isEmpty(member01215A.getTitle())) {
                member01215A.setTitle(title);
                titleTv.setText(title);
            }
            titleLoadNum = 1;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Updates the bar only while the fragment is visible. At 100 the bar is hidden, and
            // below that it shows the percentage.
            if (isVisible()) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * The popup is dismissed before the choice takes effect. The rest runs on the UI thread,
     * because toupiao calls this from the bridge thread. Any type other than "1" or "2" does
     * nothing.
     */
    private void voteType(String type) {
        voteTypePop.dismiss();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(type)) {
                    getGiftData();

                } else if ("2".equals(type)) {
                    mGoodsPop.showAtAnchorView(webView,YGravity.ALIGN_BOTTOM,0,0,0);
                    // mPage is not reset here, so the request fetches whatever page the goods list
                    // last reached.
                    startRequestData(GOODS_ACTIVITY);
                }
            }
        });
    }

    /**
     * Behind a login check, fetches the gift list for voteDetailEntity's activity id. On success
     * it closes the loading dialog and shows the gift popup over the WebView, with that player's
     * id as the receiver. On error it closes the dialog and shows the message.
     */
    private void getGiftData() {
        LoginUtil.checkLogin(getActivity(), () -> {
            loadingDialog.setLoadingText("加载礼物列表···");
            loadingDialog.show();
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.vote_gift_search, new String[]{voteDetailEntity.getActivity_id()}
                    , new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String s) {
                            // The response body is parsed directly as a JSON array of LiWuBean.
                            List<LiWuBean> liWuBeanList = new Gson().fromJson(s, new TypeToken<List<LiWuBean>>() {
                            }.getType());
                            loadingDialog.close();
                            new GiftHelper(getActivity()).initRewardLayout(rewardLayout,svgaImageView).setSendUserId(voteDetailEntity.getId()).
                                    setShangList(liWuBeanList).showPopupspWindow(webView);
                        }

                        @Override
                        public void error(String s) {
                            loadingDialog.close();
                            com.blankj.utilcode.util.ToastUtils.showShort(s);
                        }
                    });
        });

    }

}

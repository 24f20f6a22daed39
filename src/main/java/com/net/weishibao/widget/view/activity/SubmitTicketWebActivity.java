/*
 * Shows a ticket's order page in a WebView, covers the screen with a timed advertisement, and runs
 * the ticket order and payment flow. initData reads the ticket from the intent and requests the
 * ad. doSuccess and doFailed then either start a countdown that later reveals the page, or reveal
 * it at once. initView configures the WebView, its clients and a JavaScript bridge. submitData
 * checks the form fields the ticket requires and posts the order. It then pays through WeChat (a
 * worker thread posts message 1000 to the handler) or through Alipay (zfbPay posts SDK_PAY_FLAG).
 * The handler is the shared main-thread channel, and imglist, image and cishu2 are shared by the
 * picker result, the grid adapter and the upload replies.
 */
package com.net.weishibao.widget.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.ActivityAndTicketADEntity;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ImagePathListHelper;
import com.net.weishibao.widget.utils.ShareUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.Util;

/**
 * 订票表
 */
public class SubmitTicketWebActivity extends BaseActivity {

    /**
     * Counts upload replies handled by case 104. It must be 0 for the first reply so that reply
     * replaces image instead of being appended to it.
     */
    private int cishu2 = 0;
    /**
     * Built while the activity is constructed, so it runs on the main thread. The WeChat and
     * Alipay worker threads post their results here so that Toasts, finish() and api.sendReq run
     * on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        private DialogUtils dialogUtils;
        private Date date;

        @Override
        public boolean handleMessage(Message msg) {
            // Messages 104 (upload reply), 1000 (WeChat order parameters) and SDK_PAY_FLAG (Alipay
            // result) are handled; any other what value is ignored.
            switch (msg.what) {
                case 104:
                    //上传图片返回
                    String image1 = (String) msg.obj;

                        // Joins the replies in arrival order: for replies "a" then "b", image
                        // becomes "a" and then "a,b".
                        if (cishu2 == 0) {
                            image =  image1;
                        } else {
                            image = image + "," + image1;
                        }
                        cishu2++;

                        // Uses equality, so submitData runs once, on the reply that brings the
                        // count to the number of picked images: with two images, the second reply
                        // makes cishu2 2 and triggers submission.
                        if (cishu2 == imglist.size()) {
                            if (pdialog != null) {
                                pdialog.dismiss();
                            }
                            submitData();
                        }

                    break;
                /**
                 * 获取服务器完成订单请求，按照上一步从服务器得到的json作为参数开始调用API
                 */
                case 1000:
                    // The body comes from the WeChat worker thread in submitData, which only posts
                    // when the downloaded buffer is non-empty.
                    String request = (String) msg.obj;
                    Log.e("get server pay params:", request);
                    if (!request.equals("")) {
                        try {
                            // If any key read from "order" is missing, getString throws and the
                            // JSONException is caught below, so no payment request is sent.
                            JSONObject orderObject = new JSONObject(request);

                            if (orderObject.has("order")) {
                                JSONObject order = orderObject.getJSONObject("order");
                                PayReq req = new PayReq();
                                req.appId = order.getString("appId");
                                req.partnerId = order.getString("partnerid");
                                req.prepayId = order.getString("prepayid");
                                req.nonceStr = order.getString("nonceStr");
                                req.timeStamp = order.getString("timeStamp");
                                // The WeChat SDK expects the fixed value "Sign=WXPay" as the
                                // package for app payments; the other fields come from the server.
                                req.packageValue = "Sign=WXPay";
                                req.sign = order.getString("sign");
                                req.extData = "app data";
                                Toast.makeText(SubmitTicketWebActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(req);
                            } else {
                                // When the response has no "order" object, only retmsg is logged;
                                // if retmsg is missing too, getString throws into the catch below.
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + orderObject.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + orderObject.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SubmitTicketWebActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    break;
                /**
                 * 支付宝请求完成订单的回传
                 */
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by PayTask.payV2, so this cast is unchecked.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SubmitTicketWebActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only a success status closes the screen; any other status keeps it open
                        // after the failure Toast.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(SubmitTicketWebActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false also passes the message to Handler.handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    /**
     * A static final int is a compile-time constant, so it can be a case label in the handler
     * above even though it is declared later.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent as pay_type. submitData takes the WeChat branch only for "0"; any other value,
     * including this default "1", goes to Alipay.
     */
    private String isWx = "1";
    /**
     * Request code matched in onActivityResult to accept the media picker's result.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Shares the value 1000 with the handler's case 1000, but the two are separate: this code is
     * passed to startRequestData, while that case handles messages from the WeChat thread.
     */
    private static final int GET_TICKET_DESC = 1000;
    /**
     * Request code for the ad; startRequestData, doSuccess and doFailed all check for it.
     */
    private static final int GET_AD = 1001;
    private IWXAPI api;

    /**
     * Paths of the picked media. The list size sets the grid's cell count and the number of upload
     * replies that case 104 waits for.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    private ImageResizer m_imageWork = null;
    private ProgressDialog pdialog;
    /**
     * Comma-joined upload results. It is sent as card_img and must be non-empty when the ticket's
     * card_img flag is "1".
     */
    private String image;
    private GridAdapter adapter;
    private ArrayList<BaseMedia> medias;
    /**
     * Copied from ticketEntity once in initData. The form and member-list screens receive this
     * value.
     */
    private String id;
    private TicketEntity ticketEntity;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.ll_zfb_pay)
    LinearLayout llZfbPay;

    @BindView(R.id.ll_w_pay)
    LinearLayout llWPay;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    /**
     * rlAd, scrollView and llBottom always change together: hiding the ad shows the scroll view
     * and bottom bar, in doSuccess, doFailed and the countdown's onFinish.
     */
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.tv_ad_time)
    TextView tvAdTime;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.btn_sent)
    TextView btnSent;
    /**
     * Kept so cancelCountDown can stop and clear the timer from onFinish and from onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * When true, initView shows tvLook and its divider, which open the member list.
     */
    private boolean mIsLook;

    @Override
    public void initData(Bundle savedInstanceState) {
        // ticketEntity is null if the intent has no extra, and id is only set when it is present.
        ticketEntity = getIntent().getParcelableExtra("ticketEntity");
        if (ticketEntity != null) {
            id = ticketEntity.getId();
        }
        mIsLook = getIntent().getBooleanExtra("isLook",false);
        // The ad request starts here, before initView loads the page, so the overlay decision runs
        // while the page loads.
        startRequestData(GET_AD);
    }

    @Override
    public void initView() {
        // initView expects ticketEntity to be non-null: the title, the page URL and the JavaScript
        // bridge setup all read it.
        setTitle(new BarBean().setMsg(ticketEntity.getTicket_title()));
        setRightImg(R.drawable.video_zhuanfa);

        if (mIsLook){
            tvLook.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }

        // The default page carries the ticket id inside a JSON data query parameter;
        // shouldInterceptRequest later reads mpid back from the same shape.
        String s = "https://tickets.example/ticketorderpageyl?data={\"mpid\":\"" + ticketEntity.getId() + "\"}";
        // A non-empty URL on the ticket replaces the built default.
        if (!TextUtils.isEmpty(ticketEntity.getUrl())) {
            s = ticketEntity.getUrl();
        }
        if (s == null || s.isEmpty()) {
            s = "about:blank";
        }

        // Both clients are set before loadUrl so the first load already reports progress and title
        // and passes through shouldInterceptRequest.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient(this));

        // 这里通过WebView设置选项
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);
        //默认的编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置自动加载图片
        webSettings.setBlockNetworkImage(false);


        // 与js交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //适应内容大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕大小。
        webSettings.setLoadWithOverviewMode(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 开启DOM存储、数据库和应用缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // Alias used for the bridge registration and the load below.
        WebView webView1 = webView;

        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccessFromFileURLs(false); //是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false); //是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)
        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some http content, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Registered before loadUrl so the first page can call window.webkit.openPhone. Only
        // methods annotated with @JavascriptInterface are callable from the page.
        webView1.addJavascriptInterface(new NativeClass(this, webView1), "webkit");
        webView1.loadUrl(s);

        // The WeChat API object used by the handler's case 1000 to send the payment request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The 200x200 resizer the grid adapter uses to decode picked images.
        m_imageWork = new ImageResizer(this, 200, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check matters because onDestroy sets webView to null; otherwise this forwards
        // the activity's lifecycle so the page pauses and resumes with it.
        if (null != webView) {
            webView.onResume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled first so the countdown's onFinish cannot touch views during teardown.
        cancelCountDown();
        if (webView != null) {
            // Detaching the clients stops callbacks into this activity. Loading empty content and
            // clearing history before destroy() releases the page, and nulling the field makes
            // onResume and onPause skip it.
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_ticket_web;
    }


    private void startCountDown(long time) {
        // Runs one second longer than the ad time so the label starts at the full count: with time
        // 5, the timer lasts 6000 ms and ticks show 5s, 4s … 1s.
        countDownTimer = new CountDownTimer(time * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts to whole seconds; 0 is not shown, so "1s" stays visible until onFinish.
                int time = (int) (millisUntilFinished / 1000);
                if (time > 0) {
                    tvAdTime.setText(time + "s");
                }
            }

            @Override
            public void onFinish() {
                // Clears the full-screen mode set in doSuccess, then hides the ad and shows the
                // page and bottom bar.
                cancelCountDown();
                Util.CLEAR_FULL(SubmitTicketWebActivity.this);
                rlAd.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called from the top-right icon only after LoginUtil.checkLogin runs its callback, and reads
     * the logged-in user's nickname for the share text.
     */
    public void share(View view) {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            // The shared link and mini-program path carry the same mpid JSON shape as the page
            // URL, built from the current ticket id.
            String s1 = "https://tickets.example/ticketorderpage?data={\"mpid\":\"" + ticketEntity.getId() + "\"}";
            // If the photo list is empty, get(0) throws and the catch below absorbs it, so no
            // share panel appears.
            new ShareUtils(this)
                    .setTitleApplets(ticketEntity.getTicket_title())
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载示例APP购买门票！")
                    .setTitle(ticketEntity.getTicket_title())
                    .setText(loginBean.getNickname() + "诚邀您下载示例APP购买门票！")
                    .setShareImage(ImagePathListHelper.subStringList(ticketEntity.getPhotos()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setQrCodeType(5)
                    .setUrl(s1)
                    .setMiniProgramPath(s1)
                    .showShare(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void startRequestData(int requestCode) {
        // Only GET_AD builds a request here; other codes, such as GET_TICKET_DESC from
        // onProgressChanged, only reach the base class.
        super.startRequestData(requestCode);
        if (requestCode == GET_AD) {
            Map<String, String> map = new ArrayMap<>();
            // The ad is looked up by type "2" and the ticket id as dataId.
            map.put("type", "2");
            map.put("dataId", ticketEntity.getId());
            getDataWithPost(GET_AD, HttpUrlUtils.getAD, map);
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        if (requestCode == GET_AD) {
            // Gson returns null for an empty body, which takes the else branch and skips the ad.
            ActivityAndTicketADEntity entity = new Gson().fromJson(result, ActivityAndTicketADEntity.class);
            if (entity != null) {
                // The photo is optional: without one the countdown still runs over an empty ad
                // view. isFinishing avoids loading an image into a closing activity.
                if (!isFinishing() && !TextUtils.isEmpty(entity.getPhoto())) {
                    GlideUtils.loadDefault(this, entity.getPhoto(), ivAd);
                }
                // Full-screen mode is entered here and undone by CLEAR_FULL in the countdown's
                // onFinish.
                Util.SET_FULL(this);
                // The ad stays up for entity.getTime() seconds; see startCountDown for how that
                // maps to the timer.
                startCountDown(entity.getTime());

            } else {
                rlAd.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void doFailed(int requestCode, int status, String result) {
        super.doFailed(requestCode, status, result);
        // The base class passes the failure type first and the request code second.
        if (status == GET_AD) {
            rlAd.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_right, R.id.tv_look, R.id.btn_sent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
              	// Sharing runs only through the login check's callback.
              	LoginUtil.checkLogin(this, ()->share(view));
                break;
            case R.id.btn_sent:
                // Passes the id captured in initData, not the id that shouldInterceptRequest may
                // have updated on ticketEntity.
                startActivity(new Intent(this,SubmitTicketFormActivity.class).putExtra("ticketId",id));

                break;
            case R.id.tv_look:
                startActivity(new Intent(this,ViewMembersListActivity.class).putExtra("mTicketId",id));
                break;

        }
    }

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_id_card_image)
    LinearLayout llIdCardImage;

    @BindView(R.id.tv_pay_label)
    TextView tvPayLabel;
    @BindView(R.id.tv_id_card_image_label)
    TextView tvIdCardImageLabel;

    @BindView(R.id.v_name_line)
    View vNameLine;
    @BindView(R.id.v_phone_line)
    View vPhoneLine;
    @BindView(R.id.v_address_line)
    View vAddressLine;
    @BindView(R.id.v_id_card_line)
    View vIdCardLine;
    @BindView(R.id.v_id_card_image_line)
    View vIdCardImageLine;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.et_name)
    EditText etName;

    @BindView(R.id.et_id_card)
    EditText etIdCard;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;

    /**
     * Reached from the handler's case 104 once every picked image has reported.
     */
    private void submitData() {
        //校验表单后通知服务器生成订单

        if ("1".equals(ticketEntity.getReal_name())) {
            if (TextUtil.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的真实姓名");
                return;
            }
        }
        if ("1".equals(ticketEntity.getPhone())) {
            if (TextUtil.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的联系电话");
                return;
            }
            // A required phone must be non-empty and also pass the exact mobile-number pattern.
            if (!RegexUtils.isMobileExact(etPhone.getText().toString().trim())){
                ToastUtils.showShort("手机号码格式有误");
                return;
            }
        }
        if ("1".equals(ticketEntity.getContact_address())) {
            if (TextUtil.isEmpty(etAddress.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的地址");
                return;
            }
        }
        if ("1".equals(ticketEntity.getId_card())) {
            if (TextUtil.isEmpty(etIdCard.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的身份证号");
                return;
            }
            // A required ID number must pass the exact 18-character ID card pattern.
            if (!RegexUtils.isIDCard18Exact(etIdCard.getText().toString().trim())){
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
        }
        if ("1".equals(ticketEntity.getCard_img())) {
            // A null or empty image fails, so at least one upload reply must have arrived.
            if (TextUtil.isEmpty(image)) {
                ToastUtils.showShort("请上传您的证件");
                return;
            }
        }

        // Every field is sent whatever the flags, so optional ones may be empty strings.
        Map<String, String> map = new ArrayMap<>();
        map.put("ticket_id", ticketEntity.getId());
        // Requires a logged-in user; getLoginBean() is dereferenced here without a check.
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());

        map.put("name", etName.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        map.put("contact_address", etAddress.getText().toString().trim());
        map.put("id_card", etIdCard.getText().toString().trim());
        map.put("pay_type", isWx);
        map.put("card_img", image);
        map.put("signUp_price", ticketEntity.getSignUp_price());

        OKGOUtils.getInstance().post(HttpUrlUtils.postSubmitOrder, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                // Expects a response whose "data" value is itself JSON holding order_num and
                // is_charge.
                String s1 = JSON.parseObject(s).getString("data");
                String order_num = JSON.parseObject(s1).getString("order_num");
                String is_charge = JSON.parseObject(s1).getString("is_charge");

                // Only is_charge "1" starts a payment; any other value treats the order as
                // complete and closes the screen.
                if("1".equals(is_charge)){
                    //付费才支付
                    String url = HttpUrlUtils.postSignUpPay + "sign_up_order_num=" + order_num
                            + "&signUp_price=" + ticketEntity.getSignUp_price() + "&user_id=" + MyAccountModel.getInstance().getLoginBean().getId()
                            + "&channel=android&pay_type=" + isWx + "&attach=购买门票";
                    Toast.makeText(SubmitTicketWebActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    // isWx "0" is WeChat; everything else falls to the Alipay branch.
                    if ("0".equals(isWx)) {
                        //微信
                        try {
                            // The HTTP GET runs off the main thread, where Android forbids network
                            // calls. The body is posted to the handler as message 1000.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] buf = WXUtil.httpGet(url);
                                    if (buf != null && buf.length > 0) {
                                        String content = new String(buf);
                                        handler.sendMessage(handler.obtainMessage(1000, content));
                                    } else {
                                        // An empty or failed response is only logged; no Toast is
                                        // shown.
                                        Log.d("PAY_GET", "服务器请求错误");
                                    }
                                }
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        //支付宝
                        Toast.makeText(SubmitTicketWebActivity.this, "支付宝支付", Toast.LENGTH_SHORT).show();
                        // The server's order_num is passed on as zfbPay's uid parameter.
                        zfbPay(order_num);
                    }
                }else{

                    ToastUtils.showShort("提交成功");
                    finish();
                }



            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * Posts the same parameters that the WeChat branch puts in its URL, as a form map, and expects
     * JSON whose "order" string is the Alipay order info.
     */
    private void zfbPay(String uid) {
        Map<String, String> map = new ArrayMap<>();
        map.put("sign_up_order_num", uid);
        map.put("signUp_price", ticketEntity.getSignUp_price());
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("channel", "android");
        map.put("pay_type", isWx);
        map.put("attach", "购买门票");
        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpPay, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                LogDetect.send("01205", "请求支付宝支付！ " + s);


                String orderInfo = "";
                // An empty response shows the network-error Toast and starts no payment.
                if (!s.equals("")) {

                    try {
                        JSONObject orderObject = new JSONObject(s);
                        // A missing "order" key throws, which shows "支付失败" and returns.
                        orderInfo = orderObject.getString("order");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(SubmitTicketWebActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The anonymous Runnable can only capture an effectively final variable, so
                    // orderInfo is copied here.
                    String finalOrderInfo = orderInfo;
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(SubmitTicketWebActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(finalOrderInfo, true);

                            Log.i("msp", result.toString());

                            // The result map is handled by the SDK_PAY_FLAG case on the main
                            // thread.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on this
                    // thread.
                    payThread.start();
                } else {
                    Toast.makeText(SubmitTicketWebActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }
    private class MyWebViewClient extends WebViewClient {
        private Context mContext;

        public MyWebViewClient(Context mContext) {
            this.mContext = mContext;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // The default returns false, so links keep loading inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            //从请求的data参数中取出票务id
            try {
                // Requests without a parsable data parameter throw inside the try and are ignored,
                // leaving the id unchanged.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(request.getUrl().getQueryParameter("data"));
                // Updates the id on ticketEntity, which the title, share link, ad request and
                // order submission read. The separate id field is not changed.
                ticketEntity.setId(jsonObject.getString("mpid"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldInterceptRequest(view, request);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * Starts at 0 so the first title callback is skipped; after that it stays 1, so each later
         * callback is considered.
         */
        private int titleLoadNum = 0;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //忽略第一次回调的标题
            if (titleLoadNum == 1) {
                // A page title fills in only when the ticket has none, and once set it is never
                // overwritten.
                if (TextUtils.isEmpty(ticketEntity.getTicket_title())) {
                    ticketEntity.setTicket_title(title);
                    setTitle(new BarBean().setSubTitle(title));
                }
            }
            titleLoadNum = 1;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            // Falls back to WebView's default alert handling.
            return super.onJsAlert(view, url, message, result);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Reaching 100 hides the bar and starts the GET_TICKET_DESC request; this can happen
            // once per page load, not just once.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                startRequestData(GET_TICKET_DESC);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * The object exposed to the page as "webkit"; openPhone is its only method callable from
     * JavaScript.
     */
    class NativeClass {
        Context mContext;
        WebView mWebView;

        public NativeClass(Context c, WebView wv) {
            mContext = c;
            mWebView = wv;
        }

        @JavascriptInterface
        public void openPhone(String iphoneNum) {
            // Opens the dialer with the number supplied by the page.
            PhoneUtils.dial(iphoneNum);
        }


    }

//===============================图片上传开始==============================================================================================================================================

    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;// 选中的位置
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One cell per image plus an add cell, capped at two: 0 images give 1 cell, 1 gives 2,
            // and 2 give 2 with no add cell.
            if (imglist.size() == 2) {
                return 2;
            } else {
                return (imglist.size() + 1);
            }

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }

        @Override
        public View getView(final int position, View ImageView, ViewGroup parent) {
            // A new cell is inflated on every call instead of reusing the passed view.
            View toolbarView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = toolbarView
                    .findViewById(R.id.iv_image);
            holder.item_del_image = toolbarView
                    .findViewById(R.id.shanchu);

            toolbarView.setTag(holder);

            // The cell just past the last image is the add cell, except when two images already
            // fill the grid.
            if (position == imglist.size()&&imglist.size()!=2) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {

                // Each image is decoded from its path at 200x200 through m_imageWork.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(
                        imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position bound to this cell. notifyDataSetChanged rebinds
                        // every cell so later images shift down one place.
                        imglist.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            return toolbarView;
        }

        public void update() {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE is used; cancelled or other results leave
        // imglist as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    String path;
                    final BaseMedia media = medias.get(i);
                    if (media instanceof ImageMedia) {
                        // Images contribute their thumbnail path; other media contribute their
                        // full path.
                        path = ((ImageMedia) media).getThumbnailPath();
                    } else {
                        path = media.getPath();
                    }
                    // Each path is appended and the grid refreshed, so the cell count follows
                    // getCount's rule as the list grows.
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

//===============================图片上传结束==============================================================================================================================================

}

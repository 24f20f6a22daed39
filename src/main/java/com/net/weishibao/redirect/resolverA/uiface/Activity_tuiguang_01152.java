/*
 * Shows the promotion screen: a web page, the user's withdrawable promotion amount and links to
 * promotion details, withdrawal, resource exchange, partner joining, sharing and the agreement.
 * Data arrives through handler. Background UserThread runnables are started with it in initView
 * and on every resume, and its messages fill yiji_num and erji_num (read later by the detail
 * screen) and the amount label. start() packs the user id, invite code, photo and nickname into
 * extras that initData reads back; the share link is built from them. Click handlers are marked
 * with ButterKnife @OnClick.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.ShareParams;

import com.blankj.utilcode.util.BarUtils;
import com.hz.general.mvp.view.share.ShareInfolistActivity_01066;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_tuiguang_01152 extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.promote_immediately_tv)
    TextView promoteTv;

    @BindView(R.id.price_tv)
    TextView priceTv;

    private String erji_num, yiji_num;
    private String getNickName;
    private boolean isPartner = false;

    private Bitmap bitmap;

    private PopupWindow popupWindow;
    private String invicode, userId, userPohoto;

    ShareParams shareParams;



    /**
     * Created with no explicit Looper, so it runs on the thread that builds the activity, and
     * worker threads can post results that touch views. Message 147 carries JSON array text whose
     * first two objects' "a" fields become the level-one and level-two counts. Message 1521
     * carries a Member_01152 list whose first entry gives the amount.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 147: {
                    String results = (String) msg.obj;
                    // An empty string returns early and leaves both counts null, so the detail
                    // screen then gets null extras.
                    if (results.length() <= 0) {
                        return;
                    }
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(results);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        yiji_num = jsonObject.getString("a");   //一级
                        JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                        erji_num = jsonObject1.getString("a");  //二级
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1521:
                    ArrayList<Member_01152> mlist = (ArrayList<Member_01152>) msg.obj;
                    if (mlist == null || mlist.size() == 0) {
                        return;
                    }
                    priceTv.setText(mlist.get(0).getPromotion_amount_r());  //接收可提现金额
                    break;
            }
        }


    };


    /**
     * The extra keys must match those read in initData: getUserId, getPid, getuserPohoto and
     * userNickName.
     */
    public static void start(Context context, String getUserid, String getInvicode, String userPohoto, String nickName) {

        Intent intent = new Intent();
        intent.putExtra("getUserId", getUserid);
        intent.putExtra("getPid", getInvicode);
        intent.putExtra("getuserPohoto", userPohoto);
        intent.putExtra("userNickName", nickName);
        intent.setClass(context, Activity_tuiguang_01152.class);
        context.startActivity(intent);

    }

    PopupWindow popupWindowFenxiang = null;


    @OnClick(R.id.back_iv)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.promote_detail_tv)
    public void toPromoteTheDetail() {
        Intent intent = new Intent();
        intent.setClass(this, ShareInfolistActivity_01066.class);
        // Both values come from message 147 and stay null until it has been handled.
        intent.putExtra("yiji_num", yiji_num);
        intent.putExtra("erji_num", erji_num);
        startActivity(intent);
    }

    @OnClick(R.id.withdraw_tv)
    public void withdraw() {
        // 提现跳转
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.weiBiXianJin, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String success) {

                // Reads balance and promotion_amount_r from the first object. A parse failure or
                // the error callback leaves the user on this screen with a short message.
                try {
                    JSONArray jsonArray = new JSONArray(success);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    String tixian_weibi = jsonObject.getString("balance");
                    String tixian_money = jsonObject.getString("promotion_amount_r");

                    Intent intent = new Intent();
                    intent.putExtra("tixian_weibi", tixian_weibi);
                    intent.putExtra("tixian_money", tixian_money);
                    intent.setClass(Activity_tuiguang_01152.this, Activity_tixian_196.class);
                    // Request code 110 is not read back here, but onResume restarts the amount
                    // query, so the label refreshes when the user returns.
                    startActivityForResult(intent, 110);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Activity_tuiguang_01152.this, R.string.load_fail_str, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String error) {
                Toast.makeText(Activity_tuiguang_01152.this, R.string.load_fail_str, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @OnClick(R.id.resource_seh_tv)
    public void resourceSharing(){
        Intent intent=new Intent();
        intent.setClass(this,Activiti_convert_center_01196.class);
        startActivity(intent);
    }

    @OnClick(R.id.promote_immediately_tv)
    public void promote() {
        // userId, invicode and userPohoto are the values passed in through start().
        showSharePopupWindow(promoteTv, userId, invicode, userPohoto);
    }


    @OnClick(R.id.immediately_join_tv)
    public void partnerOfJoiningPlatform() {
        // A passed check opens the partner page with isPartner set to true; a failed one opens the
        // VIP store instead.
        new AuthenticatedUserOrVip().isPartner(new AuthenticatedUserOrVip.SuccessCallBack() {
            @Override
            public void isPassed(boolean isSuccess) {
                if (isSuccess) {
                    startActivity(new Intent(Activity_tuiguang_01152.this, zhuantain_hehuoren.class).putExtra("isPartner", isSuccess));
                } else {
                    startActivity(new Intent(Activity_tuiguang_01152.this, VIPSrtoreActivity.class));
                }
            }
        });


    }

    /**
     * Each call starts a new plain thread running UserThread_01215 with the logged-in user's id,
     * and the thread reports back through handler.
     */
    public void distributionUserStatistics() {
        String[] p = {MyAccountModel.getInstance().getLoginBean().getId()}; //传值
        UserThread_01215 user = new UserThread_01215("distributionUserStatistics", p, handler);
        new Thread(user.runnable).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuiguang_01152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        userId = intent.getStringExtra("getUserId");
        invicode = intent.getStringExtra("getPid");
        userPohoto = intent.getStringExtra("getuserPohoto");
        getNickName = intent.getStringExtra("userNickName");
    }


    /**
     * Runs on first display and on every return to the screen, so the amount is fetched again each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String[] p = {MyAccountModel.getInstance().getLoginBean().getId()}; //传值
        UserThread_01152 user = new UserThread_01152("search_info1", p, handler);
        new Thread(user.runnable).start();
    }

    @Override
    public void initView() {
        distributionUserStatistics();

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.wsb.common.R.color.colorBlue1));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);//这里缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Returning true consumes the long press, so the web page gets no default long-press
        // handling.
        webView.setOnLongClickListener(v -> true);// 屏蔽长按事件

        webView.loadUrl(HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=3");

    }

    /**
     * A null type gives only the millisecond count; a type such as "img" gives "img" followed by
     * that count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * parent anchors the share popup, and the parameters shadow the fields of the same names. The
     * link is shareRegister + "register?userid=<id>&pid=<code>", and the share text starts with
     * the nickname from the launching intent.
     */
    public void showSharePopupWindow(View parent, String userId, String invicode, String userPohoto) {
        new ShareUtils(this, this)
                .setTitle(getResources().getString(R.string.title_register))
                .setText(getNickName + getResources().getString(R.string.text_register))
                .setShareImage(userPohoto)
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register" + "?userid=" + userId + "&pid=" + invicode)       //分享链接
                .showShare(parent);
    }


    @OnClick(R.id.protocol_tv)
    public void onViewClicked() {
        Activity_SingleWebview_01205.startWeishibao_Xieyi(this);

    }
}

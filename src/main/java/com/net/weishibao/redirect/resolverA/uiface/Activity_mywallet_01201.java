/*
 * Runs the wallet screen. initView sets the status bar and starts a background member lookup,
 * whose result comes back through handler and fills the balance and promotion amount. It also
 * makes two HTTP requests: one loads the voice and video per-minute prices and shows or hides
 * their rows, and the other loads two user counts for the promotion screen. onResume repeats a
 * member lookup so the balance refreshes after returning from other screens. A click on a price
 * row opens an input dialog, saves the old prices through rememberPrices, shows and stores the new
 * price, then posts both prices; a failed post restores the saved values.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bdvideo.R;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.hz.general.mvp.view.share.ShareInfolistActivity_01066;
import com.dalritor.zego.bean.qianbao.ChaXunYinShiPinBean;
import com.dalritor.zego.gerenzhongxin.ChongZhiMingXiActivity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class Activity_mywallet_01201 extends BaseActivity {

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * Shows the balance from the first member delivered to handler, and its text is passed as the
     * "tixian_weibi" extra to the withdraw screen.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.sum)
    TextView sum;
    /**
     * Shows the promotion amount from the first member delivered to handler, and its text is
     * passed as the "tixian_money" extra.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cashmoney)
    TextView cashmoney;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_count_price)
    TextView tvCountPrice;

    /**
     * Made GONE when the price query returns state "0" and VISIBLE on state "1"; any other outcome
     * leaves the layout's own visibility.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.voice_price)
    LinearLayout voicePrice;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.video_price)
    LinearLayout videoPrice;

    /**
     * Label for the video price; it holds the server price, a user edit, or a restored value after
     * a failed save.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_video)
    TextView tvVideo;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_voice)
    TextView tvVoice;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_vb)
    ImageView ivVb;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_label)
    TextView tvVbLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_count)
    TextView tvVbCount;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_vb_pay)
    ImageView ivVbPay;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_pay_label)
    TextView tvVbPayLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_income)
    ConstraintLayout clVbIncome;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_pay)
    ConstraintLayout clVbPay;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cash)
    ImageView ivCash;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_cash_label)
    TextView tvCashLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cash_pay)
    ImageView ivCashPay;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_cash_pay_label)
    TextView tvCashPayLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_income)
    ConstraintLayout clCashIncome;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_pay)
    ConstraintLayout clCashPay;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_pwd)
    ImageView ivPwd;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_pwd_label)
    TextView tvPwdLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_payment_password)
    ConstraintLayout clPaymentPassword;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_withdraw_details)
    ConstraintLayout clWithdrawDetails;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_withdraw_details)
    ImageView ivWithdrawDetails;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw_details_label)
    TextView tvWithdrawDetailsLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_promotion_details)
    ConstraintLayout clPromotionDetails;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_promotion_details)
    ImageView ivPromotionDetails;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_promotion_details_label)
    TextView tvPromotionDetailsLabel;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_recharge_details)
    ConstraintLayout clRechargeDetails;

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(com.sj.emoji.R.id.top)
    RelativeLayout top;

    /**
     * Shared by both price rows. The video branch fetches it only when null, while the voice
     * branch fetches it on every click, so each branch ends up using whatever
     * DialogUtils.getInstance returns.
     */
    private DialogUtils dialogUtils;
    /**
     * Price as text, left empty until the server reports a nonzero price or the user enters one;
     * initHttpSettingPrice sends an empty value as "0".
     */
    public String Video = "";
    public String Voice = "";
    /**
     * Prices and label texts from just before the last edit, put back if saving it fails.
     */
    private String prevVideo = "", prevVoice = "";
    /**
     * Stay null until the first edit, and the error callback restores nothing while either one is
     * null.
     */
    private String prevVideoText, prevVoiceText;

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.wsb.common.R.color.color_32B9F7));
        BarUtils.setStatusBarLightMode(this, true);

        /*设置余额*/
        String[] data = new String[1];
        // The logged-in account id is the only request parameter, so a login bean must exist
        // before this screen opens.
        data[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01152 ut = new UserThread_01152("search_info", data, handler);
        // The lookup runs off the main thread and reports back by posting to handler, which
        // applies the result to the views.
        new Thread(ut.runnable).start();

        // Runs without waiting for the member lookup, so the price rows and the balance may fill
        // in either order.
        initHttpYYJiaGe();

        // Fills yiji_num and erji_num for later use by the promotion details click.
        distributionUserStatistics();
    }

    //一级用户的数量     erji_num二级用户数量
    private String erji_num, yiji_num;

    /**
     * Created with the no-argument constructor during construction on the main thread, so
     * handleMessage runs on that thread and may touch views. Only messages with what equal to 1521
     * do anything; all others are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1521:
                    // Assumes msg.obj holds a member list; a null list ends handling without
                    // changing the views.
                    ArrayList<Member_01152> mMemberInfos = (ArrayList<Member_01152>) msg.obj;
                    if (mMemberInfos == null) {
                        return;
                    }
                    // Only the first member is used; an empty list leaves the balance and
                    // promotion amount unchanged.
                    if (mMemberInfos.size() != 0) {
                        // The view checks skip the update when the views are null at the time the
                        // message arrives.
                        if (sum != null) {
                            // Concatenating with an empty string turns the balance value into its
                            // string form, whatever its type.
                            sum.setText("" + mMemberInfos.get(0).getBalance());
                        }
                        if (cashmoney != null) {
                            cashmoney.setText(mMemberInfos.get(0).getPromotion_amount_r());
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Posts the account id to the price query endpoint and updates the two price rows from the
     * JSON reply. A missing "state" key, or a state other than "0" or "1", leaves the rows as they
     * were.
     */
    private void initHttpYYJiaGe() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchVVPrice,
                new String[]{MyAccountModel.getInstance().getLoginBean().getId()},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject jsobj = new JSONObject(result);
                            if (!jsobj.isNull("state")) {
                                switch (jsobj.getString("state")) {
                                    case "0":

                                        videoPrice.setVisibility(View.GONE);
                                        voicePrice.setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        videoPrice.setVisibility(View.VISIBLE);
                                        voicePrice.setVisibility(View.VISIBLE);
                                        Gson gson = new Gson();
                                        // The same raw response is parsed a second time, now into
                                        // a bean, to read the price list.
                                        ChaXunYinShiPinBean bean = gson.fromJson(result, ChaXunYinShiPinBean.class);
                                        if (bean != null) {
                                            if (bean.getPrice() != null) {
                                                if (bean.getPrice().size() > 0) {
                                                    // A price of zero counts as unset, so the label
                                                    // keeps its layout text and the field stays empty.
                                                    // Only the first entry of the price list is read.
                                                    if (bean.getPrice().get(0).getVideochat_price() != 0) {
                                                        tvVideo.setText(bean.getPrice().get(0).getVideochat_price() + "微豆/min");
                                                        Video = bean.getPrice().get(0).getVideochat_price() + "";
                                                    }
                                                    if (bean.getPrice().get(0).getVoicechat_price() != 0) {
                                                        tvVoice.setText(bean.getPrice().get(0).getVoicechat_price() + "微豆/min");
                                                        Voice = bean.getPrice().get(0).getVoicechat_price() + "";
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request changes nothing, so the price rows keep the visibility set
                    // in the layout.
                    @Override
                    public void error(String result) {

                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back to the foreground, for example after recharge or
        // withdraw, so the balance shown is refreshed. It uses a different command string from
        // initView, but both post to the same handler.
        super.onResume();
        // 设置微豆
        String[] data = new String[1];
        data[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01152 ut = new UserThread_01152("search_info1", data, handler);
        new Thread(ut.runnable).start();
    }

    // 查询一级、二级用户数量
    public void distributionUserStatistics() {
        // Expects a JSON array of at least two objects, each with an "a" field. Element 0 becomes
        // yiji_num and element 1 becomes erji_num.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.distributionUserStatistics, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // An empty body returns at once, leaving both counts null.
                if (result.length() <= 0)
                    return;
                try {
                    JSONArray js = new JSONArray(result);
                    JSONObject js2 = js.getJSONObject(0);
                    // If the array has fewer than two elements, the exception is caught after
                    // yiji_num is set, so erji_num stays null and a null extra is later passed on.
                    yiji_num = js2.getString("a");
                    JSONObject js3 = js.getJSONObject(1);
                    erji_num = js3.getString("a");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {
            }
        });
    }

    /**
     * Sends the account id, then voice, then video, with an empty price replaced by "0". For
     * example, with Voice "" and Video "25" the parameters are id, "0", "25". Because both prices
     * are always sent, editing one row also re-sends the other row's current value.
     */
    public void initHttpSettingPrice() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setVVPrice,
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                        TextUtils.isEmpty(Voice) ? "0" : Voice, TextUtils.isEmpty(Video) ? "0" : Video},
                new OKGOUtils.Okgoresult() {
                    // On success the new price already shown and stored is kept, so nothing more
                    // is needed.
                    @Override
                    public void success(String result) {

                    }

                    @Override
                    public void error(String result) {
                        // rememberPrices runs before every call from the dialogs, so in practice
                        // the snapshot exists and both the fields and labels return to their
                        // values from before the edit.
                        if (prevVideoText != null && prevVoiceText != null) {
                            Video = prevVideo;
                            Voice = prevVoice;
                            tvVideo.setText(prevVideoText);
                            tvVoice.setText(prevVoiceText);
                        }
                    }
                });
    }


    /**
     * Must run before the label and field are overwritten, otherwise the snapshot would hold the
     * new price and a failed save could not undo it.
     */
    private void rememberPrices() {
        prevVideo = Video;
        prevVoice = Voice;
        // The label text is saved in full, suffix included, so restoring it needs no reformatting.
        prevVideoText = tvVideo.getText().toString();
        prevVoiceText = tvVoice.getText().toString();
    }

    @Override
    public int getLayoutId() {
        // Layout resource that the base class inflates and that the bound views come from.
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.my_wallet_01201;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Reused by the four detail branches and the sign-in branch; the withdraw and promotion
     * branches use their own local intents instead.
     */
    private Intent intent;

    @OnClick({com.net.weishibao.redirect.resolverD.interface4.R.id.tv_recharge,
            com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw,
            com.net.weishibao.redirect.resolverD.interface4.R.id.voice_price,
            com.net.weishibao.redirect.resolverD.interface4.R.id.video_price,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_income,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_pay,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_income,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_pay,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_sign_in,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_payment_password,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_withdraw_details,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_promotion_details,
            com.net.weishibao.redirect.resolverD.interface4.R.id.cl_recharge_details,
            R.id.back})
    public void onViewClicked(View view) {
        // One handler serves every id listed in the annotation, and each case either opens another
        // screen, closes this one, or opens a price dialog.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.tv_recharge:
                startActivity(new Intent(Activity_mywallet_01201.this, Chongzhi_01178.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw: {
                Intent intent = new Intent();
                // The displayed texts are passed as they are, so if the member lookup has not
                // finished the withdraw screen gets the layout's default text.
                intent.putExtra("tixian_weibi", sum.getText().toString());
                intent.putExtra("tixian_money", cashmoney.getText().toString());
                intent.setClass(this, Activity_tixian_196.class);
                // Started for a result with request code 110, and the balance is refreshed again
                // by onResume when this screen returns.
                startActivityForResult(intent, 110);
                break;
            }
            case com.net.weishibao.redirect.resolverD.interface4.R.id.video_price:
                if (dialogUtils == null) {
                    dialogUtils = DialogUtils.getInstance();
                }
                // Opens the same dialog, with the same arguments, as the voice branch.
                dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 2, "", "取消", "确定");
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View v) {
                        // Assumes the dialog's content layout holds an EditText as its first
                        // child.
                        EditText et = (EditText) dialogUtils.llContent.getChildAt(0);
                        rememberPrices();
                        // The input is not checked. An empty entry gives a label of just the
                        // suffix and an empty Video, which initHttpSettingPrice sends as "0".
                        tvVideo.setText(et.getText().toString() + "微豆/min");
                        Video = et.getText().toString();
                        dialogUtils.dismiss();
                        // The label and field are updated before the request, and the error
                        // callback restores their earlier values.
                        initHttpSettingPrice();
                    }

                    @Override
                    public void onQuXiaoClick(View v) {
                        dialogUtils.dismiss();
                    }
                });
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.voice_price:
                // Unlike the video branch, this always fetches the instance again before showing
                // the dialog.
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 2, "", "取消", "确定");
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View v) {
                        EditText et = (EditText) dialogUtils.llContent.getChildAt(0);
                        rememberPrices();
                        tvVoice.setText(et.getText().toString() + "微豆/min");
                        // The stored voice price changes before the request is sent, so the
                        // request carries the new value and the error callback can still put back
                        // the old one.
                        Voice = et.getText().toString();
                        dialogUtils.dismiss();
                        initHttpSettingPrice();
                    }

                    @Override
                    public void onQuXiaoClick(View v) {
                        dialogUtils.dismiss();
                    }
                });
                break;
            // The detail screen gets three string extras. "type" is "0" for the income rows and
            // "1" for the pay rows, and "dataType" is "1" for the bean rows, "2" for the cash rows
            // and "0" for sign-in.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_income:
                intent = new Intent(this, Activity_pay_details_01201.class);
                intent.putExtra("type", "0");
                intent.putExtra("dataType", "1");
                intent.putExtra("inType", "1");// 收入方式签到0，微豆1，现金2

                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_pay:
                intent = new Intent(this, Activity_pay_details_01201.class);
                intent.putExtra("type", "1");
                intent.putExtra("dataType", "1");
                intent.putExtra("inType", "0");

                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_income:
                intent = new Intent(this, Activity_pay_details_01201.class);
                intent.putExtra("type", "0");
                intent.putExtra("dataType", "2");
                intent.putExtra("inType", "2");
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_pay:
                intent = new Intent(this, Activity_pay_details_01201.class);
                intent.putExtra("type", "1");
                intent.putExtra("dataType", "2");
                intent.putExtra("inType", "1");
                startActivity(intent);
                break;
            //签到
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_sign_in:
                intent = new Intent(this, Activity_pay_details_01201.class);
                intent.putExtra("type", "0");
                intent.putExtra("dataType", "0");
                intent.putExtra("inType", "0");
                startActivity(intent);
                break;
            //设置支付密码
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_payment_password:
                // Navigation goes through the target's own static starter, not an intent built
                // here.
                SetPaymentPswActivity.start(this);
                break;
            //提现明细
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_withdraw_details:
                startActivity(new Intent(this, Activity_cash_details_01201.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_promotion_details:
                // The counts may still be null if distributionUserStatistics has not answered yet,
                // or if it failed.
                Intent intent1 = new Intent();
                intent1.setClass(this, ShareInfolistActivity_01066.class);
                intent1.putExtra("yiji_num", yiji_num);
                intent1.putExtra("erji_num", erji_num);
                startActivity(intent1);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cl_recharge_details:
                // Opens the recharge history through that screen's static starter, which takes
                // only this activity.
                ChongZhiMingXiActivity.startChongZhiMingXi(this);
                break;
        }
    }
}

/*
 * Lets the user choose where withdrawals go and shows the bound Alipay account. On each onResume,
 * UserThread_01196 runs on a new thread with the user's id and handler. handler reads the first
 * entry of the reply's list into alipayAccount and updates the two Alipay labels. Clicks then use
 * alipayAccount and the login's open_id to decide whether to open the binding page, show a toast,
 * or post UpdateZXEvent and close.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateZXEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现账号管理：显示已绑定的支付宝账号（searchCashAccount，消息 1112），可去绑定或更换（BangdingZhanghao_activity1），
 * 并选择提现到支付宝或微信。选择结果用 UpdateZXEvent 告诉提现页：isWX "1" 支付宝，"0" 微信（带显示的账号名）。
 */
public class ActivityZhanghaoguanli_196 extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_linear;//返回
    private LinearLayout ll_alipay;//提现到支付宝
    private TextView tv_alipay_account;//支付宝账号
    private LinearLayout ll_bind_alipay;//绑定或更换支付宝账号
    private TextView tv_bind_alipay;
    private LinearLayout ll_wechat;//提现到微信
    private TextView tv_wechat_account;//微信账号

    /**
     * Account from the last reply; it stays empty until the first reply arrives, so an early tap
     * on the Alipay row opens the binding page.
     */
    private String alipayAccount = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhanghaoguanli_196;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        ll_alipay = (LinearLayout) findViewById(R.id.ll_alipay);
        ll_alipay.setOnClickListener(this);
        tv_alipay_account = (TextView) findViewById(R.id.tv_alipay_account);
        ll_bind_alipay = (LinearLayout) findViewById(R.id.ll_bind_alipay);
        ll_bind_alipay.setOnClickListener(this);
        tv_bind_alipay = (TextView) findViewById(R.id.tv_bind_alipay);
        ll_wechat = (LinearLayout) findViewById(R.id.ll_wechat);
        ll_wechat.setOnClickListener(this);
        tv_wechat_account = (TextView) findViewById(R.id.tv_wechat_account);

        // The WeChat label is set only here, not refreshed in onResume the way the Alipay label
        // is.
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        // 只有用微信登录过（有 open_id）的账号才能提现到微信
        if (TextUtils.isEmpty(loginBean.getOpen_id())) {
            tv_wechat_account.setText("未绑定微信");
        } else {
            tv_wechat_account.setText(loginBean.getNickname());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从绑定页回来时刷新
        searchCashAccount();
    }

    private void searchCashAccount() {
        // The logged-in user's id is the only parameter; the reply comes back through handler.
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01196 thread = new UserThread_01196("searchCashAccount", params, handler);
        new Thread(thread.runnable).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.ll_alipay:
                // With no bound account, the tap opens binding instead of choosing Alipay.
                if (TextUtils.isEmpty(alipayAccount)) {
                    startActivity(new Intent(this, BangdingZhanghao_activity1.class));
                } else {
                    EventBus.getDefault().post(new UpdateZXEvent("1"));
                    finish();
                }
                break;
            case R.id.ll_bind_alipay:
                startActivity(new Intent(this, BangdingZhanghao_activity1.class));
                break;
            case R.id.ll_wechat:
                // open_id is read again at tap time instead of reusing the value from initView.
                LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
                if (TextUtils.isEmpty(loginBean.getOpen_id())) {
                    Toast.makeText(this, "请先使用微信登录，绑定微信后再提现到微信", Toast.LENGTH_SHORT).show();
                } else {
                    EventBus.getDefault().post(new UpdateZXEvent("0", loginBean.getNickname()));
                    finish();
                }
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so its
     * label updates run there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message except the 1112 cash-account reply is ignored.
            if (msg.what != 1112) {
                return;
            }
            // Cleared first, so a failed parse, an empty list or a non-String obj (whose cast
            // throws a RuntimeException) all end in the unbound state.
            alipayAccount = "";
            try {
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                if (jsonArray.length() > 0) {
                    // Only the first list entry counts, and a missing alipay_account key gives an
                    // empty account.
                    alipayAccount = jsonArray.getJSONObject(0).optString("alipay_account", "");
                }
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(alipayAccount)) {
                tv_alipay_account.setText("未绑定");
                tv_bind_alipay.setText("绑定支付宝账号");
            } else {
                tv_alipay_account.setText(alipayAccount);
                tv_bind_alipay.setText("更换支付宝账号");
            }
        }
    };
}

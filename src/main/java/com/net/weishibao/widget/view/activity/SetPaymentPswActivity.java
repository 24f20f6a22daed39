/*
 * Shows a screen that first asks the server whether the logged-in user already has a payment
 * password, then inflates either a set-password form or a change-password form into a single
 * ViewStub. check() drives this: its response sets mCurrentLayout, and initView, setListener and
 * initViewAttr all switch on that value, so they must run after it and in that order. The set form
 * only needs two matching entries of at least six characters. The change form also needs a phone
 * number and an SMS code, which is sent and verified through the SMS SDK before the same
 * setPaymentPassword request is made. Every request is tagged with the activity, so onDestroy can
 * cancel it along with the countdown and the progress dialog.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.CountDownUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.LoadingLayout;

public class SetPaymentPswActivity extends AppCompatActivity {

    // 当前的视图布局
    private int mCurrentLayout = -1;
    /**
     * Tag values stored on each eye icon: 0 means the field is masked and 1 means its digits are
     * shown.
     */
    private int mPswHide = 0;
    private int mPswShow = 1;
    /**
     * Only the fields of the inflated form are assigned; those of the other form stay null for the
     * life of the screen.
     */
    private EditText mPaymentPswEt, mConfirmPaymentPswEt, mNewPasswordEt, mConfirmNewPasswordEt;
    private EditText mCellPhoneNumberEt, mVerificationCodeEt;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.set_pay_psw_vs)
    ViewStub setPayPswVs;

    private ProgressDialog mProgressDialog;

    /**
     * Uses an explicit intent with no extras, because the user id is read from the account model
     * rather than passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetPaymentPswActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this call cannot move
        // below it.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_set_payment_psw);
        // Binding must happen before init(), which uses titleTv, loadingLayout and setPayPswVs
        // straight away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // 取消计时器
        cancelCountDown();
        // 取消网络请求
        OkGo.getInstance().cancelTag(this);
        // Closes any progress dialog still showing, so it is not left attached to a window that is
        // being destroyed.
        dismissLoading();
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    /**
     * 初始化view
     */
    private void init() {
        // 初始化状态栏颜色
        initStatusBarColor();
        // 设置加载失败监听
        setLoadFailureListener();
        // 检测是否已设置支付密码
        check();
    }

    /**
     * 初始化状态栏颜色
     */
    private void initStatusBarColor() {
        final int ver = Build.VERSION.SDK_INT;
        // On API 23 and above the bar is white, and light mode gives it dark icons. Dark
        // status-bar icons need API 23, so older devices get the other colour resource, where
        // white would hide the light icons.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ver >= 23 ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * 设置加载失败监听
     */
    private void setLoadFailureListener() {
        // Retry only repeats check(), which puts the loading state back and asks the server again.
        loadingLayout.setOnRetryClickListener(v -> {
            // 重新检测是否已设置支付密码
            check();
        });
    }

    /**
     * 检测是否已设置支付密码
     */
    private void check() {
        // The loading view stays up until one of the callbacks switches to content or to the error
        // view.
        loadingLayout.showLoading();
        // 如果已设置支付密码就加载修改支付密码界面，否者加载设置支付密码界面
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "searchPayPwdState")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // getIntValue returns 0 when the key is absent, so a reply without
                            // "state" is treated as no password set.
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            // The title for the set form is the default, and only state 1 replaces
                            // it.
                            int titleStrRid = R.string.payment_password_settings_str;
                            // For example, {"state":1} selects layout 1, the change form. A state
                            // of 0 or any other value selects layout 0, the set form.
                            if (state == 1) {// 已设置支付密码，就加载修改支付密码界面
                                mCurrentLayout = 1;
                                titleStrRid = R.string.modify_password_settings_str;
                                // setLayoutResource has to be called before inflate(), which
                                // builds whichever layout is set at that moment.
                                setPayPswVs.setLayoutResource(R.layout.update_payment_psw_layout);
                            } else {// 没有设置支付密码，就加载设置支付密码界面
                                mCurrentLayout = 0;
                                setPayPswVs.setLayoutResource(R.layout.set_payment_psw_layout);
                            }
                            initTitle(titleStrRid);
                            View vs = null;
                            try {
                                // A ViewStub can be inflated only once; a later call throws
                                // because the stub is no longer in its parent. If inflation
                                // throws, the stub is made visible instead and the content view is
                                // still shown.
                                vs = setPayPswVs.inflate();
                                // 初始化视图控件
                                initView(vs);
                                // 设置控件监听事件
                                setListener();
                                // 初始化视图属性
                                initViewAttr();
                            } catch (Exception e) {
                                setPayPswVs.setVisibility(View.VISIBLE);
                            }
                            // Reached even when inflation failed in the inner catch.
                            loadingLayout.showContent();
                        } catch (Exception e) {
                            // Catches a body that cannot be parsed, including a null parse result
                            // that leads to a NullPointerException on getIntValue.
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * 初始化标题
     */
    private void initTitle(int strRid) {
        titleTv.setText(strRid);
    }

    /**
     * 初始化视图控件
     */
    private void initView(View vs) {
        // A value of -1, meaning the server has not answered yet, matches no case and leaves every
        // view field null.
        switch (mCurrentLayout) {
            case 0:
                mPaymentPswEt = (EditText) vs.findViewById(R.id.payment_psw_et);
                mPaymentPswCanOrCanNotSeeIv = (ImageView) vs.findViewById(R.id.psw_can_or_can_not_see_iv);
                mConfirmPaymentPswEt = (EditText) vs.findViewById(R.id.confirm_psw_et);
                mConfirmPaymentPswCanOrCanNotSeeIv = (ImageView) vs.findViewById(R.id.psw_can_or_can_not_see_iv2);
                mConfirmSettingsTv = (TextView) vs.findViewById(R.id.confirm_settings_tv);
                // The set form gets its initial tags here, while the change form gets them in
                // initViewAttr. setPswCanOrCanNotSee casts the tag to int, so a missing tag would
                // throw there.
                mPaymentPswCanOrCanNotSeeIv.setTag(mPswHide);
                mConfirmPaymentPswCanOrCanNotSeeIv.setTag(mPswHide);
                break;
            case 1:
                mCellPhoneNumberEt = (EditText) vs.findViewById(R.id.cell_phone_number_et);
                mVerificationCodeEt = (EditText) vs.findViewById(R.id.verification_code_et);
                mGetTheVerificationCodeTv = (TextView) vs.findViewById(R.id.get_the_verification_code_tv);
                mNewPasswordEt = (EditText) vs.findViewById(R.id.new_password_et);
                mPswCanOrCanNotSeeIv = (ImageView) vs.findViewById(R.id.psw_can_or_can_not_see_iv);
                mConfirmNewPasswordEt = (EditText) vs.findViewById(R.id.confirm_new_password_et);
                mConfirmPswCanOrCanNotSeeIv = (ImageView) vs.findViewById(R.id.psw_can_or_can_not_see_iv2);
                mConfirmModificationTv = (TextView) vs.findViewById(R.id.confirm_modification_tv);
                break;
        }
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        switch (mCurrentLayout) {
            case 0:
                mPaymentPswCanOrCanNotSeeIv.setOnClickListener(v -> setPswCanOrCanNotSee(mPaymentPswEt, mPaymentPswCanOrCanNotSeeIv));
                mConfirmPaymentPswCanOrCanNotSeeIv.setOnClickListener(v -> setPswCanOrCanNotSee(mConfirmPaymentPswEt, mConfirmPaymentPswCanOrCanNotSeeIv));
                mConfirmSettingsTv.setOnClickListener(v -> checkUpCanOrCanNotSubmit());
                break;
            case 1:
                // Only afterTextChanged does anything: each edit to the phone number checks again
                // whether the get-code button should be clickable.
                mCellPhoneNumberEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        setGetVerificationCodeStvClickable();
                    }
                });

                mGetTheVerificationCodeTv.setOnClickListener(v -> sendVerificationCode());
                mPswCanOrCanNotSeeIv.setOnClickListener(v -> setPswCanOrCanNotSee(mNewPasswordEt, mPswCanOrCanNotSeeIv));
                mConfirmPswCanOrCanNotSeeIv.setOnClickListener(v -> setPswCanOrCanNotSee(mConfirmNewPasswordEt, mConfirmPswCanOrCanNotSeeIv));
                // The change form goes through SMS validation first. The set form, at 217, goes
                // straight from field checks to setPaymentPassword.
                mConfirmModificationTv.setOnClickListener(v -> checkCanOrCanNotSubmit());
                break;
        }
    }

    /**
     * 初始化视图属性
     */
    private void initViewAttr() {
        if (mCurrentLayout == 1) {
            // The get-code button starts disabled and unselected until the phone-number watcher
            // enables it.
            mGetTheVerificationCodeTv.setClickable(false);
            mGetTheVerificationCodeTv.setSelected(false);
            mGetTheVerificationCodeTv.setTag(0);// 未进行倒计时
            mPswCanOrCanNotSeeIv.setTag(mPswHide);
            mConfirmPswCanOrCanNotSeeIv.setTag(mPswHide);
        }
    }

    /**
     * 设置密码是否可见
     */
    private void setPswCanOrCanNotSee(EditText editText, ImageView imageView) {
        // Flips between two states. Tag 0 shows plain digits and the tag becomes 1. The next tap
        // switches back to the numeric password type and the tag returns to 0.
        if ((int) imageView.getTag() == mPswHide) {
            imageView.setImageResource(R.drawable.png_can_see_psw);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            imageView.setTag(mPswShow);
        } else {
            imageView.setImageResource(R.drawable.png_can_not_see_psw);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            imageView.setTag(mPswHide);
        }
        // 设置光标到文本的末尾处
        if (editText.hasFocus()) {
            editText.setSelection(editText.getText().toString().length());
        }
    }

    // ******************* 跟修改或设置成功无关的代码 *******************

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // The null checks matter because these views exist only once the change form is inflated,
        // while onDestroy calls cancelCountDown whatever form, if any, was loaded.
        if (mCellPhoneNumberEt != null && mGetTheVerificationCodeTv != null) {
            CountDownUtils.startCountDown(mCellPhoneNumberEt, mGetTheVerificationCodeTv);
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (mCellPhoneNumberEt != null && mGetTheVerificationCodeTv != null) {
            CountDownUtils.cancelCountDown(mCellPhoneNumberEt, mGetTheVerificationCodeTv);
        }
    }

    /**
     * 设置获取验证码Stv是否可点击
     */
    private void setGetVerificationCodeStvClickable() {
        if (mCellPhoneNumberEt != null && mGetTheVerificationCodeTv != null) {
            CountDownUtils.setGetVerificationCodeStvClickable(mCellPhoneNumberEt, mGetTheVerificationCodeTv);
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        String cellPhoneNumber = mCellPhoneNumberEt.getText().toString();
        // The number is checked before the countdown starts, so an invalid number never starts the
        // timer.
        if (!RegexUtils.isMobileSimple(cellPhoneNumber)) {
            ToastUtils.showShort(R.string.incorrect_format_of_mobile_phone_number_str);
            return;
        }
        // The countdown starts before the asynchronous send returns. getCodeFail cancels it so the
        // user can ask again.
        startCountDown();
        SMSSDK.getInstance().getSmsCodeAsyn(cellPhoneNumber, "1", new SmscodeListener() {
            @Override
            public void getCodeSuccess(String s) {
                ToastUtils.showShort(R.string.verification_code_sent_successfully_str);
            }

            @Override
            public void getCodeFail(int i, String s) {
                cancelCountDown();
                ToastUtils.showShort(R.string.verification_code_failed_to_send_str);
            }
        });
    }

    /**
     * 检测是否能提交信息
     */
    private void checkUpCanOrCanNotSubmit() {
        String paymentPsw = mPaymentPswEt.getText().toString();
        String confirmPaymentPsw = mConfirmPaymentPswEt.getText().toString();
        // The order of checks decides which message the user sees. For example, "12345" gets the
        // six-digit message. "123456" with "123457" gets the mismatch message. Length is only a
        // lower bound, so longer entries pass.
        if (paymentPsw.isEmpty()) {
            ToastUtils.showShort(R.string.please_input_a_password);
        } else if (paymentPsw.length() < 6) {
            ToastUtils.showShort(R.string.please_enter_a_6_digit_password_str);
        } else if (confirmPaymentPsw.isEmpty()) {
            ToastUtils.showShort(R.string.please_confirm_your_password);
        } else if (!paymentPsw.equals(confirmPaymentPsw)) {
            ToastUtils.showShort(R.string.the_two_passwords_do_not_match_str);
        } else {
            setPaymentPassword(paymentPsw);
        }
    }

    /**
     * 检测是否能提交信息
     */
    private void checkCanOrCanNotSubmit() {
        // For example, a valid number with an empty code stops at the code message before any
        // password is examined.
        String cellPhoneNumber = mCellPhoneNumberEt.getText().toString();
        String verificationCode = mVerificationCodeEt.getText().toString();
        String newPassword = mNewPasswordEt.getText().toString();
        String confirmNewPassword = mConfirmNewPasswordEt.getText().toString();
        if (cellPhoneNumber.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_your_mobile_phone_number_str);
        } else if (!RegexUtils.isMobileSimple(cellPhoneNumber)) {
            ToastUtils.showShort(R.string.incorrect_format_of_mobile_phone_number_str);
        } else if (verificationCode.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_the_verification_code_str);
        } else if (newPassword.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_a_new_password_str);
        } else if (newPassword.length() < 6) {
            ToastUtils.showShort(R.string.please_enter_a_6_digit_password_str);
        } else if (confirmNewPassword.isEmpty()) {
            ToastUtils.showShort(R.string.confirm_the_new_password_str);
        } else if (!newPassword.equals(confirmNewPassword)) {
            ToastUtils.showShort(R.string.the_two_passwords_do_not_match_str);
        } else {
            // All fields are validated before the SMS check, so a form error does not use up a
            // verification attempt.
            checkVerificationCode();
        }
    }

    /**
     * 校验验证码
     */
    private void checkVerificationCode() {
        String cellPhoneNumber = mCellPhoneNumberEt.getText().toString();
        String verificationCode = mVerificationCodeEt.getText().toString();
        // The dialog is not cancelable, so the fields cannot be edited while the check runs. The
        // callback reads the password that was validated.
        showLoading(getString(R.string.verifying_captcha_str));
        SMSSDK.getInstance().checkSmsCodeAsyn(cellPhoneNumber, verificationCode, new SmscheckListener() {
            @Override
            public void checkCodeSuccess(String s) {
                // The verifying dialog is dismissed before setPaymentPassword opens the same
                // dialog with a new message.
                dismissLoading();
                String newPassword = mNewPasswordEt.getText().toString();
                setPaymentPassword(newPassword);
            }

            @Override
            public void checkCodeFail(int i, String s) {
                dismissLoading();
                ToastUtils.showShort(R.string.validation_failed_str);
            }
        });
    }

    /**
     * 设置支付密码
     */
    private void setPaymentPassword(String paymentPsw) {
        // The password is wrapped before hashing. For example, "123456" becomes "md123456app", and
        // only its MD5 hex string is sent.
        String mi = String.format("md%sapp", paymentPsw);
        String passwd = EncryptUtils.encryptMD5ToString(mi);
        showLoading(getString(R.string.is_setting_str));
        // This is the same endpoint as check(), tagged with the activity so onDestroy can cancel
        // an unfinished request.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "setPayPwd")
                .params("p3", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p4", passwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            // Only state 1 counts as success and closes the screen. Any other
                            // state, or an unparsable body, shows the failure toast and leaves the
                            // form open for another try.
                            if (state == 1) {
                                ToastUtils.showShort(R.string.set_up_successfully_str);
                                finish();
                            } else {
                                ToastUtils.showShort(R.string.setup_failed_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.setup_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // The callback's flag chooses between the network-error message and the
                        // general failure message.
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.setup_failed_str);
                            }
                        });
                    }
                });
    }

    /**
     * 显示加载进度框
     */
    private void showLoading(String msg) {
        // The dialog is created once and reused with a new message. Making it non-cancelable keeps
        // it up until a callback dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * 隐藏加载进度框
     */
    private void dismissLoading() {
        // The checks let onDestroy and every callback call this even when no dialog exists or it
        // is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * These views are assigned only in initView, and only for the form that was inflated.
     */
    private ImageView mPswCanOrCanNotSeeIv, mConfirmPswCanOrCanNotSeeIv;
    private ImageView mPaymentPswCanOrCanNotSeeIv, mConfirmPaymentPswCanOrCanNotSeeIv;
    private TextView mGetTheVerificationCodeTv, mConfirmModificationTv, mConfirmSettingsTv;

}

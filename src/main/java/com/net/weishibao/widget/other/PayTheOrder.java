/*
 * Runs the wallet payment of one order. checkSetPaymentPsw asks the server whether the logged-in
 * user has a payment password, then opens either a bottom password popup or an alert that leads to
 * the password-setup screen. The popup passes the typed password to pay, which sends the order id
 * and a hash of the password and turns the server's state code into a toast. On success it closes
 * the popup and runs the callback given to setOnPaymentSuccessCallback. One lazily created
 * ProgressDialog covers both requests.
 */
package com.net.weishibao.widget.other;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;

public class PayTheOrder {

    private Context mContext;

    private ProgressDialog mProgressDialog;

    private PasswordBottomPopup mPswBottomPopup;

    private BasePopupView mPswPopup;

    private OnCallback mOnCallback;

    /**
     * Set to true only when the check returns state 1 and never reset, so it stays false until a
     * check succeeds.
     */
    private boolean isSetPaymentPsw;

    private int mOrderId;

    /**
     * Handed to PasswordBottomPopup when the popup is first built, so later changes would not
     * reach an already built popup.
     */
    private double mPrice;

    /**
     * Only stores the values; no request is sent until checkSetPaymentPsw or showPasswordPopup is
     * called.
     */
    public PayTheOrder(Context context, int orderId, double price) {
        this.mContext = context;
        this.mOrderId = orderId;
        this.mPrice = price;
    }

    /**
     * Entry point of the flow: a successful check leads straight into showPasswordPopup, so
     * callers normally need only this method.
     */
    public void checkSetPaymentPsw() {
        showLoading(mContext.getString(R.string.be_requesting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa").tag(this)
                .params("p0", "A-user-search")
                .params("p1", "searchPayPwdState")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog is closed before parsing, so it goes away even when
                        // parsing throws.
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // fastjson's getIntValue yields 0 for a missing field, so any state
                            // other than 1, including an absent one, opens the setup alert; a body
                            // that cannot be parsed ends in the catch instead.
                            if (jsonObject.getIntValue("state") == 1) {
                                isSetPaymentPsw = true;
                                showPasswordPopup();
                            } else {
                                showSetPaymentPswAlertDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // The flag passed back by ThrowableUtils picks the message: network error
                        // when it is true, general request failure otherwise.
                        ThrowableUtils.throwable(response, netError -> {
                            if (netError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Show set payment password tip AlertDialog
     */
    private void showSetPaymentPswAlertDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.you_haven_not_set_the_payment_password_yet_str)
                .setPositiveButton(R.string.go_to_settings_str, (dialog, which)
                        -> SetPaymentPswActivity.start(mContext))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * The popup is built on the first call and reused afterwards, so repeated calls show the same
     * instance with its state kept.
     */
    public void showPasswordPopup() {
        if (mPswPopup == null) {
            mPswBottomPopup = new PasswordBottomPopup(mContext, mPrice);
            mPswPopup = new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The password handler is attached each time the popup appears rather
                            // than once, so every showing routes the entered password to pay.
                            mPswBottomPopup.setCallback(s -> pay(s));
                        }
                    }).asCustom(mPswBottomPopup);
        }
        mPswPopup.show();
    }

    private void pay(String password) {
        showLoading(mContext.getString(R.string.payment_in_progress_str));
        // The password is wrapped in a fixed prefix and suffix before MD5, e.g. "1234" becomes the
        // hash of "md1234app"; the plain password is never sent.
        String encryptPsw = EncryptUtils.encryptMD5ToString(String.format("md%sapp", password));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa").tag(this)
                .params("p0", "A-user-add")
                .params("p1", "pay_order")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mOrderId)
                .params("p4", encryptPsw)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // Only state 1 dismisses the popup and notifies the caller; states 2
                            // and 3 and any other value keep the popup open so the user can retry.
                            switch (jsonObject.getIntValue("state")) {
                                case 1: // 支付成功
                                    ToastUtils.showShort(R.string.payment_success_str);
                                    if (mPswPopup != null) {
                                        mPswPopup.dismiss();
                                    }
                                    // The callback is optional; without one a successful payment
                                    // only shows the toast and closes the popup.
                                    if (mOnCallback != null) {
                                        mOnCallback.invoke();
                                    }
                                    break;
                                case 2: // 余额不足
                                    ToastUtils.showShort(R.string.not_sufficient_funds_str);
                                    break;
                                case 3: // 支付密码不正确
                                    ToastUtils.showShort(R.string.incorrect_password_str);
                                    break;
                                default:
                                    ToastUtils.showShort(R.string.payment_failure_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.payment_failure_str);
                        } finally {
                            // Runs after every parsed or failed response, so the next attempt
                            // starts with an empty field even when the popup stays open.
                            if (mPswBottomPopup != null) {
                                mPswBottomPopup.clearPswEditText();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // Here a network error shows the request-failure text and any other error
                        // shows payment failure, different from the mapping used in the check.
                        ThrowableUtils.throwable(response, netError -> {
                            if (netError) {
                                ToastUtils.showShort(R.string.request_fail_str);
                            } else {
                                ToastUtils.showShort(R.string.payment_failure_str);
                            }
                        });
                        // Error responses bypass the finally block above, so the field is cleared
                        // here as well.
                        if (mPswBottomPopup != null) {
                            mPswBottomPopup.clearPswEditText();
                        }
                    }
                });
    }

    /**
     * Reflects only the result of the last successful check; false also covers the case where no
     * check has run.
     */
    public boolean isSetPaymentPsw() {
        return isSetPaymentPsw;
    }

    public void setOnPaymentSuccessCallback(OnCallback onCallback) {
        this.mOnCallback = onCallback;
    }

    /**
     * The single dialog is reused for both requests, with only its message replaced; making it
     * non-cancelable keeps it on screen until dismissLoading is called.
     */
    private void showLoading(String messsage) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(messsage);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // The isShowing guard makes the call harmless when no dialog has been shown yet.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

/*
 * A centered popup that loads a fixed agreement page into a WebView, with cancel and confirm
 * buttons, and reports the user's choice through an optional ConfirmClickListener. onCreate binds
 * the views and then runs initView, which applies any custom button labels and starts loading the
 * page. onDestroy destroys the WebView before unbinding, because unbinding nulls the webView
 * field. Cancel dismisses and then notifies; confirm only notifies.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.wsb.common.R;

public class PrivacyPolicyPopup extends CenterPopupView {
    private ConfirmClickListener confirmClickListener;
    Unbinder unbinder;
    @BindView(com.wsb.common.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.webView)
    WebView webView;
    /**
     * Only the three-argument constructor sets these; otherwise the layout's own labels remain.
     */
    private String mCancelText, mConfirmText;
    /**
     * Page loaded on every onCreate through initView.
     */
    private static final String URL = "https://www.agreement.example/uiface/qqa?p0=A-user-search&p1=agreement_H5&p2=11";//协议地址

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public PrivacyPolicyPopup(Context context) {
        super(context);
    }

    public PrivacyPolicyPopup(Context context, String str) {
        super(context);
    }

    public PrivacyPolicyPopup(Context context, String cancelText, String confirmText) {
        super(context);
        mCancelText = cancelText;
        mConfirmText = confirmText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must come before unbind, which sets webView to null.
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }


    private void initView() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one keeps the
        // layout's text.
        if (!TextUtils.isEmpty(mCancelText)) {
            tvCancel.setText(mCancelText);
        }
        if (!TextUtils.isEmpty(mConfirmText)) {
            tvConfirm.setText(mConfirmText);
        }
        // Loading starts only after binding, because the webView field is null until bind returns.
        webView.loadUrl(URL);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // As in the other popups, only cancel closes the dialog, and it notifies the listener
        // after dismissing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onCancelClick(view);
                }
                break;
            case R.id.tv_confirm:
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick(view);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.dialog_privacy_policy;
    }

    public interface ConfirmClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}

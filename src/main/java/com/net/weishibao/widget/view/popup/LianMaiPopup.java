/*
 * Centred confirm dialog with a message, cancel and confirm buttons, and a switch whose state is
 * reported on confirm. Texts passed to the constructor are applied in onCreate after binding, and
 * empty ones keep the layout's defaults. Cancel dismisses and then reports; confirm reports the
 * switch state without dismissing. Each dismissal turns the switch off, so reopening starts
 * unchecked, and onDestroy releases the bindings.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 连麦弹窗
 **/
public class LianMaiPopup extends CenterPopupView {

    Unbinder unbinder;

    @BindView(R.id.switch_usb)
    Switch switchUSB;
    @BindView(com.wsb.common.R.id.tv_content)
    TextView tvContent;
    @BindView(com.wsb.common.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * A null or empty value leaves the layout's text in place.
     */
    private String mContent;
    private String mCancelText;
    private String mConfirmText;
    private ConfirmClickListener confirmClickListener;

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }


    public LianMaiPopup(Context context) {
        super(context);
    }

    public LianMaiPopup(Context context, String content) {
        super(context);
        this.mContent = content;
    }

    public LianMaiPopup(Context context, String content, String cancelText, String confirmText) {
        super(context);
        this.mContent = content;
        this.mCancelText = cancelText;
        this.mConfirmText = confirmText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        // Must follow the bind call, since it writes into the bound text views.
        getNoticeListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lianmai;
    }

    @Override
    protected int getPopupWidth() {
        // Fixed width of 300 dp, converted to pixels for the current screen.
        return SizeUtils.dp2px(300);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    /**
     * Copies only the non-empty stored texts into the views, and only at creation, since no
     * setters change them later.
     */
    private void getNoticeListData() {
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }
        if (!TextUtils.isEmpty(mCancelText)) {
            tvCancel.setText(mCancelText);
        }
        if (!TextUtils.isEmpty(mConfirmText)) {
            tvConfirm.setText(mConfirmText);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Resets the switch on every dismissal, whether by cancel or from outside, so its state
        // never carries over to the next showing.
        switchUSB.setChecked(false);
    }

    @OnClick({com.wsb.common.R.id.tv_cancel, com.wsb.common.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.wsb.common.R.id.tv_cancel:
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onCancelClick(view);
                }
                break;
            // Confirm does not dismiss; the listener must close the dialog once it has handled the
            // switch state.
            case com.wsb.common.R.id.tv_confirm:
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick(view, switchUSB.isChecked());
                }
                break;
        }
    }


    //确定/取消点击事件
    public interface ConfirmClickListener {
        /**
         * isChecked is the switch state at the moment confirm is pressed.
         */
        void onConfirmClick(View view, boolean isChecked);

        void onCancelClick(View view);
    }
}

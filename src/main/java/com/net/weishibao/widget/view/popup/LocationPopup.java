/*
 * A centered XPopup dialog that shows the pop_location layout, with a rule text and cancel and
 * confirm buttons. ButterKnife binds the views in onCreate and unbinds them in onDestroy, so the
 * bound fields can be used only between those two calls. Clicks on both buttons go through
 * onViewClicked to an optional ConfirmClickListener. Cancel dismisses the popup before notifying;
 * confirm leaves dismissing to the listener.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class LocationPopup extends CenterPopupView {
    /**
     * Optional. When it is null, cancel still dismisses the popup and confirm does nothing.
     */
    private ConfirmClickListener confirmClickListener;
    /**
     * Set by bind in onCreate and released in onDestroy. The binding's unbind throws
     * IllegalStateException if it is called a second time.
     */
    Unbinder unbinder;
    @BindView(com.wsb.common.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rule)
    TextView rule;
    private String mCancelText, mConfirmText;
    private Context context;

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public LocationPopup(Context context) {
        super(context);
    }

    public LocationPopup(Context context, String str) {
        super(context);
    }

    public LocationPopup(Context context, String cancelText, String confirmText) {
        super(context);
        mCancelText = cancelText;
        mConfirmText = confirmText;
        this.context = context;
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
        unbinder.unbind();
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    private void initView() {
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @OnClick({com.wsb.common.R.id.tv_cancel, com.wsb.common.R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Cancel dismisses first and then notifies. Confirm only notifies, so a listener that
        // wants the popup closed after confirming must dismiss it itself.
        switch (view.getId()) {
            case com.wsb.common.R.id.tv_cancel:
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onCancelClick(view);
                }
                break;
            case com.wsb.common.R.id.tv_confirm:
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick(view);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_location;
    }

    public interface ConfirmClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}

/*
 * A bottom popup that takes a six-character payment password and can show a payment total.
 * onCreate binds the views and fills in the price, onShow attaches the listeners and opens the
 * keyboard, and onDismiss notifies the dismiss listener and then hides the keyboard. The typed
 * text lives in one EditText. A TextWatcher mirrors its length onto six ImageView slots, one slot
 * per character. When the length reaches six, the text is handed to the string callback, and
 * clearPswEditText resets both the text and all six slots.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;

/**
 * 底部显示弹窗 自定义View 输入支付密码
 */
public class PasswordBottomPopup extends BottomPopupView {
    //返回按钮布局
    private LinearLayout mGoBackLl;
    //价格
    private TextView mPriceTv;
    //输入密码EditText
    private EditText mPasswordEt;
    //密码框布局
    private LinearLayout mShowPswLl;
    //支付密码框
    private ImageView mPswIv1, mPswIv2, mPswIv3, mPswIv4, mPswIv5, mPswIv6;
    //金额
    private double mPrice;

    public PasswordBottomPopup(Context context) {
        super(context);
    }

    /**
     * A negative price hides the total line in initView, while zero or above is formatted into it.
     * The one-argument constructor leaves mPrice at 0.0, so that popup shows a zero total.
     */
    public PasswordBottomPopup(Context context, double price) {
        super(context);
        mPrice = price;
    }

    @Override
    protected void onShow() {

        // setListener dereferences every bound view, so it relies on initView having run first.
        setListener();
        showSoftInput();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The external listener is told before the keyboard is hidden. A null listener means
        // nobody registered and nothing is called.
        if (null != onDismissListener) {
            onDismissListener.onDismiss();
        }
        hideSoftInput();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Receives the full six-character text once the password is complete. It may stay null, in
     * which case completion goes unreported.
     */
    private OnStringCallback mOnCallback;

    public void setCallback(OnStringCallback onCallback) {
        this.mOnCallback = onCallback;
    }

    /**
     * 清空弹窗密码EditText
     */
    public void clearPswEditText() {
        // Setting empty text also fires the watcher's length-0 case, which resets only slot 1. The
        // six explicit resets below cover the other slots.
        mPasswordEt.setText("");
        mPswIv1.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv2.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv3.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv4.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv5.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv6.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
    }


    private void initView() {
        mGoBackLl = findViewById(R.id.return_linear);
        mPriceTv = findViewById(R.id.authentication_text);
        mPasswordEt = findViewById(R.id.input_password);
        mShowPswLl = findViewById(R.id.one_password_linear);
        mPswIv1 = findViewById(R.id.image_1);
        mPswIv2 = findViewById(R.id.image_2);
        mPswIv3 = findViewById(R.id.image_3);
        mPswIv4 = findViewById(R.id.image_4);
        mPswIv5 = findViewById(R.id.image_5);
        mPswIv6 = findViewById(R.id.image_6);
        // Example: a price of 12.5 becomes the format argument of total_payment_str, while -1
        // hides the view instead.
        if (mPrice >= 0)
            mPriceTv.setText(getContext().getString(R.string.total_payment_str, mPrice));
        else
            mPriceTv.setVisibility(View.GONE);
    }

    /**
     * mPriceTv is bound in initView, so this method and setHidePrice need the popup to be created
     * first. Unlike initView, this method does not hide a negative price.
     */
    public void setPrice(double price) {
        mPriceTv.setText(getContext().getString(R.string.total_payment_str, price));
    }

    public void setHidePrice() {
        mPriceTv.setVisibility(View.GONE);
    }

    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    private void setListener() {
        //点击返回关闭弹窗
        mGoBackLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onDismissListener) {
                    onDismissListener.onDismiss();
                }
                dismiss();
            }
        });
        //密码框显示不同状态
        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each length n fills slot n and resets slot n+1 to the empty look. Typing "ab"
                // ends with slots 1 and 2 filled and slot 3 reset. Lengths above six match no case
                // and change nothing.
                switch (editable.length()) {
                    case 0:
                        mPswIv1.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 1:
                        mPswIv1.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv2.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 2:
                        mPswIv2.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv3.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 3:
                        mPswIv3.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv4.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 4:
                        mPswIv4.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv5.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 5:
                        mPswIv5.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv6.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 6:
                        mPswIv6.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        // This fires each time the text becomes six characters long, including
                        // after the last character is deleted and retyped.
                        if (mOnCallback != null)
                            mOnCallback.result(editable.toString());
                        break;
                }
            }
        });
        // Taps on the slot row are routed to the keyboard for the EditText.
        mShowPswLl.setOnClickListener(v -> showSoftInput());

    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        KeyboardUtils.showSoftInput(mPasswordEt);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(mPasswordEt);
    }

    /**
     * The stored listener is notified from the back-button handler and from onDismiss.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide every id looked up in initView.
        return R.layout.set_zhifumima_01215;
    }
}

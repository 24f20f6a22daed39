/*
 * A centered popup whose two buttons show caller-given text and forward taps to an optional
 * listener. onCreate finds the views in the layout from getImplLayoutId, sets the button text and
 * builds the body text from a format resource with the two agreement titles inserted. Each title
 * is then made a tappable span that opens its URL in WebActivity. Each tap reads the listener
 * field at the moment of the tap, so the listener can be set any time before the user taps.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.WebActivity;

/**
 * 第一次打开应用时的用户协议和隐私政策提示。文字里的《用户协议》《隐私政策》点开看全文；
 * 两个按钮的文字由调用方给，点击通过 {@link ConfirmClickListener} 通知（是否关闭弹窗由调用方决定）。
 */
public class RulePopup extends CenterPopupView {

    /**
     * Parsed once and shared by both link spans.
     */
    private static final int LINK_COLOR = Color.parseColor("#FF5A5F");

    private final String mCancelText;
    private final String mConfirmText;
    private ConfirmClickListener mConfirmClickListener;

    public RulePopup(@NonNull Context context, String cancelText, String confirmText) {
        super(context);
        mCancelText = cancelText;
        mConfirmText = confirmText;
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView confirmTv = findViewById(R.id.tv_confirm);
        cancelTv.setText(mCancelText);
        confirmTv.setText(mConfirmText);
        // With no listener set, taps on either button do nothing. The popup does not dismiss
        // itself.
        cancelTv.setOnClickListener(v -> {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onCancelClick(v);
            }
        });
        confirmTv.setOnClickListener(v -> {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onConfirmClick(v);
            }
        });

        TextView contentTv = findViewById(R.id.rule_content_tv);
        String userAgreement = getContext().getString(R.string.rule_user_agreement);
        String privacyPolicy = getContext().getString(R.string.rule_privacy_policy);
        // The same title strings are both inserted into the content and searched for below, so the
        // span positions match the text that is actually shown.
        String content = getContext().getString(R.string.rule_content, userAgreement, privacyPolicy);
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        addLink(text, content, userAgreement, HttpUrlUtils.WEISHIBAO_XIEYI);
        addLink(text, content, privacyPolicy, HttpUrlUtils.USER_PRIVACY_AGREEMENT);
        contentTv.setText(text);
        // Without LinkMovementMethod, the ClickableSpan onClick would never be called.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the default background flash on the tapped link.
        contentTv.setHighlightColor(Color.TRANSPARENT);
    }

    private void addLink(SpannableStringBuilder text, String content, String label, final String url) {
        // Only the first occurrence is linked. If the format string repeats a title, the later
        // copies stay plain text.
        int start = content.indexOf(label);
        // A title missing from the content, for example one changed by a translation, is skipped
        // rather than passing a negative index to setSpan.
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                // Links are shown by color alone, since the default underline is turned off.
                ds.setUnderlineText(false);
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Reports which button was tapped and passes the tapped view along.
     */
    public interface ConfirmClickListener {
        void onCancelClick(View v);

        void onConfirmClick(View v);
    }
}

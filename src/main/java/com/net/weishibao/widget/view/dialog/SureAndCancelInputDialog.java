/*
 * Shows a confirm/cancel dialog with one text field whose hint and input mode the caller chooses.
 * Construction passes its arguments to CommonDialog, then initView inflates the layout, caches the
 * views and gives both buttons a plain dismiss handler. getEtPassword exposes the field, so a
 * confirm listener can read the entered text before its wrapper dismisses the dialog.
 */
package com.net.weishibao.widget.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class SureAndCancelInputDialog extends CommonDialog {
    private TextView tvEnsure, tvMainTitle, tvTitle, tvCancel;
    private View tvLine;
    private EditText etPassword;

    public SureAndCancelInputDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    public SureAndCancelInputDialog(Context context, boolean canceledBackKey, DialogInterface.OnCancelListener listener) {
        super(context, canceledBackKey, listener);
        initView();
    }

    public SureAndCancelInputDialog(Context context) {
        super(context);
        initView();
    }

    public SureAndCancelInputDialog(Context context, float size, int gravity) {
        super(context, size, gravity);
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel_input, null);
        tvMainTitle = contentView.findViewById(R.id.tv_main_title);
        etPassword = contentView.findViewById(R.id.et_password);
        tvCancel = contentView.findViewById(com.wsb.common.R.id.tv_cancel);
        tvTitle = contentView.findViewById(com.wsb.common.R.id.tv_title);
        // The cancel, title and confirm ids come from the common module's R class. A null result
        // for either button makes the listener calls below throw.
        tvEnsure = contentView.findViewById(com.wsb.common.R.id.tv_confirm);
        tvEnsure.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
        tvLine = contentView.findViewById(R.id.tv_line);
        setContentView(contentView);
    }


    /**
     * Returns the live field, so callers read its current text and can change it directly.
     */
    public EditText getEtPassword() {
        return etPassword;
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    /**
     * Swaps only the reference. Later setSureListener calls attach to the new view, but it gets no
     * default dismiss handler.
     */
    public void setTvEnsure(TextView tvEnsure) {
        this.tvEnsure = tvEnsure;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setTvCancel(TextView tvCancel) {
        this.tvCancel = tvCancel;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * The title view's visibility is left as the layout set it. Null or empty input is ignored.
     */
    public void setTitle(String title) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * A non-null listener runs on the confirm button, and the dialog is then dismissed. A null
     * listener leaves the default dismiss handler as it is.
     */
    public void setSureListener(View.OnClickListener listener) {
        if (tvEnsure != null && listener != null) {
            tvEnsure.setOnClickListener(v -> {
                listener.onClick(v);
                dismiss();
            });
        }
    }

    public void setMainTitle(String title) {
        if (tvMainTitle != null && !TextUtils.isEmpty(title)) {
            tvMainTitle.setText(title);
            tvMainTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the hint, caps input at 30 characters and switches to plain-text input. The key
     * listener then limits typed characters to ASCII digits and letters. Each call replaces any
     * earlier filters. Null or empty content skips every step, so the field keeps its current
     * hint, filters and input type.
     */
    public void setEtPassword(String content) {
        if (etPassword != null && !TextUtils.isEmpty(content)) {
            etPassword.setHint(content);
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            etPassword.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        }
    }

    /**
     * This sets only the hint and numeric input type. A length filter or key listener from an
     * earlier setEtPassword call stays in place. Null or empty content changes nothing.
     */
    public void setEditText(String content) {
        if (etPassword != null && !TextUtils.isEmpty(content)) {
            etPassword.setHint(content);
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    /**
     * Works like setSureListener for the cancel button: the caller's handler runs first, then the
     * dialog closes. A null listener keeps the plain dismiss handler.
     */
    public void setCancelListener(View.OnClickListener listener) {
        if (tvCancel != null && listener != null) {
            tvCancel.setOnClickListener(v -> {
                listener.onClick(v);
                dismiss();
            });
        }
    }

    /**
     * The divider stays only while both buttons are VISIBLE after the change. For example,
     * INVISIBLE or GONE on cancel hides the line too. Nothing here makes the line visible again.
     */
    public void setCancelVisibility(int visibility) {
        if (tvCancel != null) {
            tvCancel.setVisibility(visibility);
            if (!(tvCancel.getVisibility() == View.VISIBLE
                    && tvEnsure.getVisibility() == View.VISIBLE)) {
                tvLine.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Shows a confirm/cancel dialog on the CommonDialog base, with a main title, a title line and a
 * divider between the two buttons. Each constructor passes its arguments to the base and then runs
 * initView, which inflates the layout, caches the views and gives both buttons a plain dismiss
 * handler. The listener setters wrap the caller's handler so the dialog still closes after it
 * runs.
 */
package com.net.weishibao.widget.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class SureAndCancelDialog extends CommonDialog {
    private TextView tvEnsure, tvMainTitle, tvTitle, tvCancel;
    private View tvLine;

    public SureAndCancelDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    public SureAndCancelDialog(Context context, boolean canceledBackKey, DialogInterface.OnCancelListener listener) {
        super(context, canceledBackKey, listener);
        initView();
    }

    public SureAndCancelDialog(Context context) {
        super(context);
        initView();
    }

    public SureAndCancelDialog(Context context, float size, int gravity) {
        super(context, size, gravity);
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);
        tvMainTitle = contentView.findViewById(R.id.tv_main_title);
        // The cancel, title and confirm ids resolve through the common module's R class, the rest
        // through this module's. If either button lookup returns null, the setOnClickListener
        // calls below throw.
        tvCancel = contentView.findViewById(com.wsb.common.R.id.tv_cancel);
        tvTitle = contentView.findViewById(com.wsb.common.R.id.tv_title);
        tvEnsure = contentView.findViewById(com.wsb.common.R.id.tv_confirm);
        tvEnsure.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
        tvLine = contentView.findViewById(R.id.tv_line);
        setContentView(contentView);
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    /**
     * Only the stored reference changes. The new view gets no click handler here, but later
     * setSureListener calls attach to it.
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
     * Unlike setMainTitle, this never changes the title's visibility. Null or empty input is
     * ignored.
     */
    public void setTitle(String title) {
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * A non-null listener runs on the confirm button, after which the dialog is dismissed. A null
     * listener leaves the default handler in place.
     */
    public void setSureListener(View.OnClickListener listener) {
        if (tvEnsure != null && listener != null) {
            tvEnsure.setOnClickListener(v -> { listener.onClick(v); dismiss(); });
        }
    }

    public void setMainTitle(String title) {
        if (tvMainTitle != null && !TextUtils.isEmpty(title)) {
            tvMainTitle.setText(title);
            tvMainTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like setSureListener for the cancel button. A null listener keeps the plain dismiss
     * handler.
     */
    public void setCancelListener(View.OnClickListener listener) {
        if (tvCancel != null && listener != null) {
            tvCancel.setOnClickListener(v -> { listener.onClick(v); dismiss(); });
        }
    }


    /**
     * Takes a View visibility constant. The divider is hidden unless both buttons end up VISIBLE:
     * for example, GONE hides the cancel button and the line together. This method only ever hides
     * the line, so a later VISIBLE call leaves it hidden.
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

/*
 * Shows a single-button admin-login dialog on the CommonDialog base. Each constructor passes its
 * arguments to the base and then runs initView, so the title and confirm views exist once
 * construction returns. Callers then set a main title and may replace the confirm action; the
 * confirm handlers set in this class all close the dialog.
 */
package com.net.weishibao.widget.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

@SuppressWarnings("unused")
public class LoginAdminDialog extends CommonDialog {
    private TextView tvEnsure, tvMainTitle;
    private View tvLine;

    private void initView() {
        // With a null parent the layout root gets no parent layout params at inflation;
        // setContentView attaches it to the dialog afterward.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_admin, null);
        tvMainTitle = contentView.findViewById(R.id.tv_main_title);
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        // By default a tap only closes the dialog. A non-null listener passed to setSureListener
        // runs on tap before the dialog closes.
        tvEnsure.setOnClickListener(v -> dismiss());
        tvLine = contentView.findViewById(R.id.tv_line);
        setContentView(contentView);
    }

    public LoginAdminDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    public LoginAdminDialog(Context context, boolean canceledBackKey, DialogInterface.OnCancelListener listener) {
        super(context, canceledBackKey, listener);
        initView();
    }

    public LoginAdminDialog(Context context) {
        super(context);
        initView();
    }

    public LoginAdminDialog(Context context, float size, int gravity) {
        super(context, size, gravity);
        initView();
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    public void setTvEnsure(TextView tvEnsure) {
        this.tvEnsure = tvEnsure;
    }

    /**
     * Each call replaces the earlier handler rather than adding to it, so only the last non-null
     * listener runs.
     */
    public void setSureListener(View.OnClickListener listener) {
        if (tvEnsure != null && listener != null) {
            tvEnsure.setOnClickListener(v -> {
                listener.onClick(v);
                dismiss();
            });
        }
    }

    /**
     * The title is shown only when non-empty text arrives. A null or empty title leaves its text
     * and visibility as the layout set them.
     */
    public void setMainTitle(String title) {
        if (tvMainTitle != null && !TextUtils.isEmpty(title)) {
            tvMainTitle.setText(title);
            tvMainTitle.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the copy
 * text and the scan icon to fuzhi and saoyisao. The constructor fills the fields and keeps the two
 * clicked views so that unbind can detach their listeners. unbind then nulls every bound field and
 * the target, and a second call throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class SaoyisaoActivity_ViewBinding implements Unbinder {
    private SaoyisaoActivity target;

    private View tvCopyView;
    private View ivSaoYiSaoView;

    public SaoyisaoActivity_ViewBinding(SaoyisaoActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SaoyisaoActivity_ViewBinding(SaoyisaoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; tvResult is
        // not handled here.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivPhoto'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
        target.tvTianJiaHaoYou = Utils.findRequiredViewAsType(source, R.id.tv_tianjiahaoyou, "field 'tvTianJiaHaoYou'", TextView.class);
        target.llTianJiao = Utils.findRequiredViewAsType(source, R.id.tianjiahaoyou, "field 'llTianJiao'", LinearLayout.class);
        target.webActivity = Utils.findRequiredViewAsType(source, R.id.web_activity, "field 'webActivity'", LinearLayout.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_fuzhuwenben, "field 'tvCopy' and method 'fuzhi'");
        target.tvCopy = Utils.castView(view, R.id.tv_fuzhuwenben, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // The debouncing listener ignores further clicks until the main thread has finished with
        // the current one, so a quick double tap runs fuzhi once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fuzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saoyisao, "field 'ivSaoYiSao' and method 'saoyisao'");
        target.ivSaoYiSao = Utils.castView(view, R.id.iv_saoyisao, "field 'ivSaoYiSao'", ImageView.class);
        ivSaoYiSaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saoyisao();
            }
        });
    }

    @Override
    public void unbind() {
        SaoyisaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind hits the check above instead of touching
        // released views.
        this.target = null;

        target.ivPhoto = null;
        target.tvUserName = null;
        target.tvTianJiaHaoYou = null;
        target.llTianJiao = null;
        target.webActivity = null;
        target.llText = null;
        target.tvCopy = null;
        target.ivSaoYiSao = null;

        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        ivSaoYiSaoView.setOnClickListener(null);
        ivSaoYiSaoView = null;
    }
}

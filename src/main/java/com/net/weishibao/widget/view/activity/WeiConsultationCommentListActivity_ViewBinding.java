/*
 * Wires a WeiConsultationCommentListActivity to its views, ButterKnife style. The constructor
 * looks up the refresh layout and the comment list into the activity's fields. It also attaches
 * click listeners that call goBack or gotoComment, and keeps each clicked view so unbind can
 * detach its listener and drop every reference. unbind is meant to run once; a second call throws.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeiConsultationCommentListActivity_ViewBinding implements Unbinder {
    private WeiConsultationCommentListActivity target;

    private View view7f090468;
    private View view7f090256;
    private View view7f09034e;

    public WeiConsultationCommentListActivity_ViewBinding(WeiConsultationCommentListActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WeiConsultationCommentListActivity_ViewBinding(final WeiConsultationCommentListActivity target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRv'", RecyclerView.class);
        // findRequiredView throws if the id is absent, and the quoted text names the member in
        // that error message.
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        view7f090468 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap cannot run goBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_tv, "method 'gotoComment'");
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The comment text and the emoji icon both call gotoComment and pass the clicked
                // view along.
                target.gotoComment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.emoji_iv, "method 'gotoComment'");
        view7f09034e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoComment(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeiConsultationCommentListActivity target = this.target;
        // Because target is cleared first, a repeat unbind fails here with this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mCommentRv = null;

        // Detaching each listener releases the anonymous class that holds a reference to the
        // activity.
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f09034e.setOnClickListener(null);
        view7f09034e = null;
    }
}

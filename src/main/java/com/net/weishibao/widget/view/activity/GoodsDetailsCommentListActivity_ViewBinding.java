/*
 * Connects GoodsDetailsCommentListActivity to its layout through ButterKnife. It looks up the
 * refresh layout, list and comment text from the given root view and assigns them to the
 * activity's fields. It also attaches debounced click listeners that forward the comment text and
 * emoji icon to gotoComment and the back frame to goBack. unbind reverses all of this and can run
 * only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailsCommentListActivity_ViewBinding implements Unbinder {
    private GoodsDetailsCommentListActivity target;

    /**
     * These view fields are kept only so unbind can remove the click listeners.
     */
    private View view7f090256;
    private View view7f090468;
    private View view7f09034e;

    public GoodsDetailsCommentListActivity_ViewBinding(GoodsDetailsCommentListActivity target) {
        // With no root view given, the activity's decor view is used, so the whole window is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsCommentListActivity_ViewBinding(final GoodsDetailsCommentListActivity target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRv'", RecyclerView.class);
        // comment_tv is both a field and a click target, so it is looked up once, cast into
        // mCommentTv, and given the same gotoComment listener as the emoji icon.
        view = Utils.findRequiredView(source, R.id.comment_tv, "field 'mCommentTv' and method 'gotoComment'");
        target.mCommentTv = Utils.castView(view, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoComment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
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
        GoodsDetailsCommentListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mCommentRv = null;
        target.mCommentTv = null;

        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f09034e.setOnClickListener(null);
        view7f09034e = null;
    }
}

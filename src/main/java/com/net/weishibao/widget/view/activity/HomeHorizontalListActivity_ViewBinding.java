/*
 * Connects HomeHorizontalListActivity's annotated fields and its back-button handler to views in
 * the inflated layout. The single-argument constructor searches the window's decor view and hands
 * it to the two-argument constructor, which looks up each view by id and gives the back view a
 * debounced listener that calls goBack. unbind sets those fields back to null and removes the
 * listener, and it can run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeHorizontalListActivity_ViewBinding implements Unbinder {
    private HomeHorizontalListActivity target;

    /**
     * This keeps a reference to the back view so that unbind can remove its listener.
     */
    private View view7f090468;

    public HomeHorizontalListActivity_ViewBinding(HomeHorizontalListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeHorizontalListActivity_ViewBinding(final HomeHorizontalListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or has the wrong type, so a
        // mismatched layout fails while binding.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlActivityBottom = Utils.findRequiredViewAsType(source, R.id.rl_activity_bottom, "field 'rlActivityBottom'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.official_events_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        view7f090468 = view;
        // DebouncingOnClickListener ignores quick repeated taps, so goBack is not called twice in
        // a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        HomeHorizontalListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rlActivityBottom = null;
        target.mRecyclerView = null;
        target.tvTitle = null;

        view7f090468.setOnClickListener(null);
        view7f090468 = null;
    }
}

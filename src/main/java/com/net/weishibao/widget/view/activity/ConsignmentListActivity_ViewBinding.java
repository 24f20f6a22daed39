/*
 * Connects ConsignmentListActivity to its layout: it looks up the title, refresh layout and list
 * views into the activity's fields, and routes clicks on the back button to goBack(). unbind()
 * clears those fields and the click listener, and a second call throws.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class ConsignmentListActivity_ViewBinding implements Unbinder {
    private ConsignmentListActivity target;

    private View goBackFl;

    public ConsignmentListActivity_ViewBinding(ConsignmentListActivity target) {
        // With no root given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ConsignmentListActivity_ViewBinding(final ConsignmentListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the view is missing or has the wrong type, so a layout
        // without these ids fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'goBack'");
        goBackFl = view;
        // The debouncing listener drops rapid repeat taps before they reach goBack().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        ConsignmentListActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;

        goBackFl.setOnClickListener(null);
        goBackFl = null;
    }
}

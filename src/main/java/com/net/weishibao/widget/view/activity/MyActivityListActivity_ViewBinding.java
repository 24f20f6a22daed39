/*
 * Finds MyActivityListActivity's annotated views by id, stores them in its fields, and forwards
 * clicks on go_back_fl, ll_purchased and ll_create_ticket to goBack and onViewClicked. The three
 * clickable views are kept in fields so unbind can detach their listeners and clear every
 * reference.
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

public class MyActivityListActivity_ViewBinding implements Unbinder {
    private MyActivityListActivity target;

    private View view7f090468;
    private View view7f0907e6;
    private View view7f090791;

    public MyActivityListActivity_ViewBinding(MyActivityListActivity target) {
        // With no source view given, the window's decor view is the root, so the lookups search
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyActivityListActivity_ViewBinding(final MyActivityListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // string names the field in that error.
        target.rlActivityBottom = Utils.findRequiredViewAsType(source, R.id.rl_activity_bottom, "field 'rlActivityBottom'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.officialEventsRv = Utils.findRequiredViewAsType(source, R.id.official_events_rv, "field 'officialEventsRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_purchased, "method 'onViewClicked'");
        view7f0907e6 = view;
        // doClick passes the clicked view on, so onViewClicked can switch on its id to tell the
        // two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_create_ticket, "method 'onViewClicked'");
        view7f090791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyActivityListActivity target = this.target;
        // A second unbind fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlActivityBottom = null;
        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.officialEventsRv = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0907e6.setOnClickListener(null);
        view7f0907e6 = null;
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
    }
}

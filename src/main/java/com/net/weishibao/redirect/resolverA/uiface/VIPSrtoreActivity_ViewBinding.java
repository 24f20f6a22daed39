/*
 * Connects a VIPSrtoreActivity to its views. The constructor looks up the back button, goods grid
 * and refresh layout by id and stores them in the activity's fields. It then attaches click
 * listeners to the add-goods and protocol views, and these forward to onViewClicked. unbind
 * reverses this by clearing the fields and listeners.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bdvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIPSrtoreActivity_ViewBinding implements Unbinder {
    private VIPSrtoreActivity target;

    private View viewAddGoods;
    private View viewProtocol;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public VIPSrtoreActivity_ViewBinding(VIPSrtoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VIPSrtoreActivity_ViewBinding(final VIPSrtoreActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception when the id is absent from the layout, and the
        // quoted text names the field or method in that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.treasuresRv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.treasures_rv, "field 'treasuresRv'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_add_goods, "method 'onViewClicked'");
        viewAddGoods = view;
        // The debouncing listener ignores a repeat click that arrives in quick succession, so one
        // tap cannot start the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.ll_protocol, "method 'onViewClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        VIPSrtoreActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.treasuresRv = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops their hold on the activity, since each doClick refers to
        // target.
        viewAddGoods.setOnClickListener(null);
        viewAddGoods = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;

    }
}

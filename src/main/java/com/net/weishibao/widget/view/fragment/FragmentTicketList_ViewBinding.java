/*
 * Binds FragmentTicketList's recycler view and refresh layout from the inflated view when
 * constructed, failing if either id is missing. unbind nulls both fields and the target reference,
 * so a second unbind throws IllegalStateException instead of silently succeeding.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class FragmentTicketList_ViewBinding implements Unbinder {
    private FragmentTicketList target;

    public FragmentTicketList_ViewBinding(FragmentTicketList target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentTicketList target = this.target;
        // Detects a repeated unbind by checking the target reference that the previous call
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}

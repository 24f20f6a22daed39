/*
 * Binds the two views of FragmentWenChuangYuanCity from the inflated source view and clears them
 * again on unbind. The RecyclerView id comes from com.wsb.common.R and the refresh layout id from
 * another R class. findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class FragmentWenChuangYuanCity_ViewBinding implements Unbinder {
    private FragmentWenChuangYuanCity target;

    public FragmentWenChuangYuanCity_ViewBinding(FragmentWenChuangYuanCity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentWenChuangYuanCity target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}

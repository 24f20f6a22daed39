/*
 * Butter Knife binding that finds the activity's RecyclerView and SmartRefreshLayout and assigns
 * them to its fields, with unbind clearing them.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WenzhangActivity_01215_ViewBinding implements Unbinder {
    private WenzhangActivity_01215 target;


    public WenzhangActivity_01215_ViewBinding(WenzhangActivity_01215 target) {
        // Without an explicit view, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WenzhangActivity_01215_ViewBinding(WenzhangActivity_01215 target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This id comes from a different R class than the RecyclerView id, matching the annotation
        // on the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WenzhangActivity_01215 target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

    }
}

/*
 * Binds the activity's recyclerView and smartRefreshLayout fields to views found under a root
 * view, and clears them again on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WenhuaquangengduoActivity_01215_ViewBinding implements Unbinder {
    private WenhuaquangengduoActivity_01215 target;

    public WenhuaquangengduoActivity_01215_ViewBinding(WenhuaquangengduoActivity_01215 target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WenhuaquangengduoActivity_01215_ViewBinding(WenhuaquangengduoActivity_01215 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the view is missing
        // or of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WenhuaquangengduoActivity_01215 target = this.target;
        // A second unbind is refused with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind sees the bindings as
        // already cleared.
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}

/*
 * Binds WenChuangMoreActivity's list, refresh layout and loading layout fields by id from the
 * given root view. The list id comes from com.wsb.common.R and the other two ids come from the
 * app's R. No listeners are added, and unbind nulls the three fields and throws if it is called a
 * second time.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WenChuangMoreActivity_ViewBinding implements Unbinder {
    private WenChuangMoreActivity target;

    public WenChuangMoreActivity_ViewBinding(WenChuangMoreActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WenChuangMoreActivity_ViewBinding(WenChuangMoreActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        WenChuangMoreActivity target = this.target;
        // target is cleared first, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.loadingLayout = null;
    }
}

/*
 * Connects the three @BindView fields of WJY_Fragment_guanzhu to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WJY_Fragment_guanzhu_ViewBinding implements Unbinder {
  private WJY_Fragment_guanzhu target;

  public WJY_Fragment_guanzhu_ViewBinding(WJY_Fragment_guanzhu target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must hold
    // a RecyclerView, a SmartRefreshLayout and a RelativeLayout toolbar.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WJY_Fragment_guanzhu target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

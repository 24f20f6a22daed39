/*
 * Binds the followed-items fragment's grid, refresh layout and toolbar from its layout into the
 * fragment's fields, and clears them on unbind. Lookups throw if a view is missing or has the
 * wrong type. The recyclerView and toolbar ids come from com.wsb.common.R, and smartRefreshLayout
 * comes from the resolverD.interface4 R class.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WZX_Fragment_guanzhu_ViewBinding implements Unbinder {
  private WZX_Fragment_guanzhu target;

  public WZX_Fragment_guanzhu_ViewBinding(WZX_Fragment_guanzhu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WZX_Fragment_guanzhu target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

/*
 * Binds the city fragment's recycler list and refresh layout from its inflated view into the
 * fields it reads, and nulls them on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RMT_Fragment_city_ViewBinding implements Unbinder {
  private RMT_Fragment_city target;

  public RMT_Fragment_city_ViewBinding(RMT_Fragment_city target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    RMT_Fragment_city target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

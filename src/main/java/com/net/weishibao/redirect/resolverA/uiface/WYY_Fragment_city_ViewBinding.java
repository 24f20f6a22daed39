/*
 * Connects a WYY_Fragment_city instance to views found under a source view and later releases
 * them. The constructor fills recyclerView and smartRefreshLayout by looking each up by id. unbind
 * clears both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WYY_Fragment_city_ViewBinding implements Unbinder {
  private WYY_Fragment_city target;

  public WYY_Fragment_city_ViewBinding(WYY_Fragment_city target, View source) {
    this.target = target;

    // A required lookup: an absent view or one of another type fails here, at construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WYY_Fragment_city target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

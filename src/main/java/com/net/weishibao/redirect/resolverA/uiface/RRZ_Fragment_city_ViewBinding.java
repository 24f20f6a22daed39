/*
 * Binds the recycler view and refresh layout of RRZ_Fragment_city and sets both back to null on
 * unbind, taking the refresh layout's id from a second R class. A missing or mistyped view makes
 * the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RRZ_Fragment_city_ViewBinding implements Unbinder {
  private RRZ_Fragment_city target;

  public RRZ_Fragment_city_ViewBinding(RRZ_Fragment_city target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RRZ_Fragment_city target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

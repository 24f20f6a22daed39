/*
 * Binds three views from a root view into the fields of an RRZ_Fragment_guanzhu and clears them
 * again. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * the same three fields, and it can be called once only.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RRZ_Fragment_guanzhu_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which object to clear; unbind sets it to null.
   */
  private RRZ_Fragment_guanzhu target;

  public RRZ_Fragment_guanzhu_ViewBinding(RRZ_Fragment_guanzhu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout's id comes from a different R class than the ids of the other two views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RRZ_Fragment_guanzhu target = this.target;
    // A second call to unbind finds target already null and throws, so bindings are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

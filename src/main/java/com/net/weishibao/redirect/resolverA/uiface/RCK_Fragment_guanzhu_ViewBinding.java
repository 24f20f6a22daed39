/*
 * Binds the fragment's recycler list, refresh layout and toolbar from an inflated view into its
 * fields, and nulls them again on unbind, so those fields hold views only between the two calls.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RCK_Fragment_guanzhu_ViewBinding implements Unbinder {
  private RCK_Fragment_guanzhu target;

  public RCK_Fragment_guanzhu_ViewBinding(RCK_Fragment_guanzhu target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RCK_Fragment_guanzhu target = this.target;
    // The target is cleared first, so a second unbind finds null and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

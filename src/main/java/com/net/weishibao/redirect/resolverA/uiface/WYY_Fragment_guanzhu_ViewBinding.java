/*
 * Binds a WYY_Fragment_guanzhu to its recycler view, refresh layout and toolbar, found by id under
 * the source view, and later clears them. Each lookup is required, so a missing or mismatched view
 * fails at construction. unbind nulls the three fields and the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class WYY_Fragment_guanzhu_ViewBinding implements Unbinder {
  private WYY_Fragment_guanzhu target;

  public WYY_Fragment_guanzhu_ViewBinding(WYY_Fragment_guanzhu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WYY_Fragment_guanzhu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes unbind single-use.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

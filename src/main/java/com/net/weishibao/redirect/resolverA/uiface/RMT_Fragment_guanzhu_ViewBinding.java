/*
 * Binds the three views of RMT_Fragment_guanzhu from an inflated layout and sets them back to null
 * on unbind. findRequiredViewAsType throws if a view is missing or has another type. unbind works
 * once, and a second call throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RMT_Fragment_guanzhu_ViewBinding implements Unbinder {
  private RMT_Fragment_guanzhu target;

  public RMT_Fragment_guanzhu_ViewBinding(RMT_Fragment_guanzhu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RMT_Fragment_guanzhu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

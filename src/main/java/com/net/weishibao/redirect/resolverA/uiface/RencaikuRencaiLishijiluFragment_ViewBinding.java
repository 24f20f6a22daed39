/*
 * Binds the fragment's recycler view and refresh layout from its root view, and unbind sets both
 * back to null. findRequiredViewAsType fails if either view is missing from source or has another
 * type.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RencaikuRencaiLishijiluFragment_ViewBinding implements Unbinder {
  private RencaikuRencaiLishijiluFragment target;

  public RencaikuRencaiLishijiluFragment_ViewBinding(RencaikuRencaiLishijiluFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RencaikuRencaiLishijiluFragment target = this.target;
    // A second unbind throws, because target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Binds the activity's recycler view and refresh layout by id from a given root view, and unbind
 * clears them again. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RenCaiKu_erji_Activity_01215_ViewBinding implements Unbinder {
  private RenCaiKu_erji_Activity_01215 target;

  public RenCaiKu_erji_Activity_01215_ViewBinding(RenCaiKu_erji_Activity_01215 target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenCaiKu_erji_Activity_01215_ViewBinding(RenCaiKu_erji_Activity_01215 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RenCaiKu_erji_Activity_01215 target = this.target;
    // A second unbind throws, because target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

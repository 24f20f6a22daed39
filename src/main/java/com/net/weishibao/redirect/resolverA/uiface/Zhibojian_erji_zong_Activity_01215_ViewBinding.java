/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to views by ID, then clears them
 * again on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class Zhibojian_erji_zong_Activity_01215_ViewBinding implements Unbinder {
  private Zhibojian_erji_zong_Activity_01215 target;

  public Zhibojian_erji_zong_Activity_01215_ViewBinding(Zhibojian_erji_zong_Activity_01215 target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Zhibojian_erji_zong_Activity_01215_ViewBinding(Zhibojian_erji_zong_Activity_01215 target,
      View source) {
    this.target = target;

    // Throws when the ID is missing or the view has the wrong type, so the layout must contain
    // both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Zhibojian_erji_zong_Activity_01215 target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

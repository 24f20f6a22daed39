/*
 * Binds the activity's recycler list and refresh layout into its fields and nulls them on unbind;
 * a second unbind throws because the target is already null.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RGuanggaoActivity_01215_ViewBinding implements Unbinder {
  private RGuanggaoActivity_01215 target;

  public RGuanggaoActivity_01215_ViewBinding(RGuanggaoActivity_01215 target) {
    // With only the activity given, views are looked up under its window's decor view, so its
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RGuanggaoActivity_01215_ViewBinding(RGuanggaoActivity_01215 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RGuanggaoActivity_01215 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to views looked up by id, and
 * clears both fields again on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RongmeitigengduoActivity_01215_ViewBinding implements Unbinder {
  private RongmeitigengduoActivity_01215 target;

  /**
   * Looks the views up in the activity window's decor view.
   */
  public RongmeitigengduoActivity_01215_ViewBinding(RongmeitigengduoActivity_01215 target) {
    this(target, target.getWindow().getDecorView());
  }

  public RongmeitigengduoActivity_01215_ViewBinding(RongmeitigengduoActivity_01215 target,
      View source) {
    this.target = target;

    // The description string names the field in the error that ButterKnife raises when the view is
    // missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RongmeitigengduoActivity_01215 target = this.target;
    // Unbinding is allowed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

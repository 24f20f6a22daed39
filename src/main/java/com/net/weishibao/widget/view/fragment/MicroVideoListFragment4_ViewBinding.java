/*
 * Looks up MicroVideoListFragment4's recyclerView and its SwipeRefreshLayout, refresh_layout, by
 * id in the source view and assigns them, throwing if either view is missing or of another type.
 * The two ids come from different R classes. unbind later nulls both fields.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class MicroVideoListFragment4_ViewBinding implements Unbinder {
  private MicroVideoListFragment4 target;

  public MicroVideoListFragment4_ViewBinding(MicroVideoListFragment4 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroVideoListFragment4 target = this.target;
    // Because this.target is set to null on the first call, any repeated unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

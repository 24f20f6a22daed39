/*
 * ButterKnife binding for MicroVideoListFragment2 that assigns its recycler view and swipe-refresh
 * layout on construction and sets both to null on unbind(), throwing if unbind() runs twice.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class MicroVideoListFragment2_ViewBinding implements Unbinder {
  private MicroVideoListFragment2 target;

  public MicroVideoListFragment2_ViewBinding(MicroVideoListFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout's id comes from a different R class than the recycler view's, yet both
    // must be in the layout passed as source.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroVideoListFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

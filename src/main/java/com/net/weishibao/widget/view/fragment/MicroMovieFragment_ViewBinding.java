/*
 * Looks up MicroMovieFragment's recyclerView and smartRefreshLayout by id in the source view and
 * assigns them, throwing if either is missing or of the wrong type. The two ids come from
 * different R classes. unbind nulls both fields and the stored target.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class MicroMovieFragment_ViewBinding implements Unbinder {
  private MicroMovieFragment target;

  public MicroMovieFragment_ViewBinding(MicroMovieFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroMovieFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

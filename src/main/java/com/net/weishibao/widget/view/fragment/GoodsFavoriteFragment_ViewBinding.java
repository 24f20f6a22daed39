/*
 * Wires GoodsFavoriteFragment's refresh layout and favorites list to views in the given source,
 * found by the ids in its @BindView annotations. findRequiredViewAsType throws when a view is
 * absent or has another type, so the layout must hold both views.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFavoriteFragment_ViewBinding implements Unbinder {
  private GoodsFavoriteFragment target;

  public GoodsFavoriteFragment_ViewBinding(GoodsFavoriteFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.favoriteRv = Utils.findRequiredViewAsType(source, R.id.favorite_rv, "field 'favoriteRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsFavoriteFragment target = this.target;
    // Unbinding twice throws, since the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.favoriteRv = null;
  }
}

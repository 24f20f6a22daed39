/*
 * Connects WatchTVFragment to its layout by looking up the refresh layout and the RecyclerView by
 * id and assigning them to the fragment's fields, and sets both fields back to null on unbind.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchTVFragment_ViewBinding implements Unbinder {
  private WatchTVFragment target;

  @UiThread
  public WatchTVFragment_ViewBinding(WatchTVFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view is not of the given type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvRv = Utils.findRequiredViewAsType(source, R.id.tv_rv, "field 'tvRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchTVFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tvRv = null;
  }
}

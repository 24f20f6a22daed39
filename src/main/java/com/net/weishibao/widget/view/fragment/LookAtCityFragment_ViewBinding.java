/*
 * Links LookAtCityFragment to its layout. The constructor finds the views with ids
 * smart_refresh_layout and data_rv in the given root view, checks their types, and assigns them to
 * the fragment's fields. unbind nulls those fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookAtCityFragment_ViewBinding implements Unbinder {
  private LookAtCityFragment target;

  public LookAtCityFragment_ViewBinding(LookAtCityFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookAtCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.dataRv = null;
  }
}

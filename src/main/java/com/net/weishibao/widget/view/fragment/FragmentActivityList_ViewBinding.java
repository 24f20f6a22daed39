/*
 * Assigns FragmentActivityList's recyclerView and smartRefreshLayout fields from views found in
 * the source layout, and sets them back to null on unbind.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class FragmentActivityList_ViewBinding implements Unbinder {
  private FragmentActivityList target;

  public FragmentActivityList_ViewBinding(FragmentActivityList target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here instead of leaving a null
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentActivityList target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

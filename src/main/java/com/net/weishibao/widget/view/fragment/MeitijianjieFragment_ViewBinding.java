/*
 * Links MeitijianjieFragment to its layout. The constructor finds the list by recyclerView and the
 * refresh layout by smart_refresh_layout, taking the ids from two resource classes, and assigns
 * both to the fragment after a type check. unbind clears both fields and the target, and calling
 * it twice throws IllegalStateException.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class MeitijianjieFragment_ViewBinding implements Unbinder {
  private MeitijianjieFragment target;

  public MeitijianjieFragment_ViewBinding(MeitijianjieFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeitijianjieFragment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

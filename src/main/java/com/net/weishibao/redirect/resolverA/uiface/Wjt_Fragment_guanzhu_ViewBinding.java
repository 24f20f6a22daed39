/*
 * Binds the three @BindView fields of Wjt_Fragment_guanzhu from the inflated view, and sets them
 * to null on unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class Wjt_Fragment_guanzhu_ViewBinding implements Unbinder {
  private Wjt_Fragment_guanzhu target;

  /**
   * Each lookup throws if the view is missing or of another type. smartRefreshLayout uses the
   * resolverD R id, and the other two use com.wsb.common.R.
   */
  public Wjt_Fragment_guanzhu_ViewBinding(Wjt_Fragment_guanzhu target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Wjt_Fragment_guanzhu target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the old view tree.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}

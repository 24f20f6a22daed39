/*
 * Connects the fragment's grid and refresh-layout fields to views found by id in the given root,
 * each checked against its expected type. unbind sets both fields and the stored target to null,
 * so calling it a second time throws IllegalStateException.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class meitixiangqing_shipin_01215_ViewBinding implements Unbinder {
  private meitixiangqing_shipin_01215 target;

  public meitixiangqing_shipin_01215_ViewBinding(meitixiangqing_shipin_01215 target, View source) {
    this.target = target;

    target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    meitixiangqing_shipin_01215 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mygridView = null;
    target.smartRefreshLayout = null;
  }
}

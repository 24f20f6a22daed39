/*
 * Attaches the fragment's detailRecyclerView field to the view found under
 * R.id.detail_recyclerView, and detaches it again in unbind.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class HuoDongJianJieFragment01215_ViewBinding implements Unbinder {
  private HuoDongJianJieFragment01215 target;

  @UiThread
  public HuoDongJianJieFragment01215_ViewBinding(HuoDongJianJieFragment01215 target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a RecyclerView.
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recyclerView, "field 'detailRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongJianJieFragment01215 target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRecyclerView = null;
  }
}

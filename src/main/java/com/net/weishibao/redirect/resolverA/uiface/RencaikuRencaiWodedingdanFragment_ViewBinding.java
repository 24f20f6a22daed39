/*
 * Fills RencaikuRencaiWodedingdanFragment's recyclerView and smartRefreshLayout fields from an
 * inflated layout and clears them again in unbind. The constructor looks each view up by id;
 * findRequiredViewAsType fails if a view is missing or has another type. The two ids come from
 * different R classes.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class RencaikuRencaiWodedingdanFragment_ViewBinding implements Unbinder {
  private RencaikuRencaiWodedingdanFragment target;

  public RencaikuRencaiWodedingdanFragment_ViewBinding(RencaikuRencaiWodedingdanFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RencaikuRencaiWodedingdanFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

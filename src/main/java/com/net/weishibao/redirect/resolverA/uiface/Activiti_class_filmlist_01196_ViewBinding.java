/*
 * Attaches the activity's recyclerView and smartRefreshLayout by looking up their ids in a root
 * view, and detaches them again in unbind, which may run only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class Activiti_class_filmlist_01196_ViewBinding implements Unbinder {
  private Activiti_class_filmlist_01196 target;

  public Activiti_class_filmlist_01196_ViewBinding(Activiti_class_filmlist_01196 target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public Activiti_class_filmlist_01196_ViewBinding(Activiti_class_filmlist_01196 target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so the layout must contain both
    // views.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activiti_class_filmlist_01196 target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

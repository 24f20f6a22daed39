/*
 * Binds the RecyclerView and SmartRefreshLayout of WeijiaoyugengduoActivity_01215 into its fields
 * and clears them again. unbind may run only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of WeijiaoyugengduoActivity_01215 (written by hand: butterknife-compiler does not run).
 */
public class WeijiaoyugengduoActivity_01215_ViewBinding implements Unbinder {
  private WeijiaoyugengduoActivity_01215 target;

  public WeijiaoyugengduoActivity_01215_ViewBinding(WeijiaoyugengduoActivity_01215 target) {
    // Searches from the window's decor view, so both ids must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WeijiaoyugengduoActivity_01215_ViewBinding(final WeijiaoyugengduoActivity_01215 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, if the id is missing or
    // the view has another type. The list id comes from the common module's R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeijiaoyugengduoActivity_01215 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

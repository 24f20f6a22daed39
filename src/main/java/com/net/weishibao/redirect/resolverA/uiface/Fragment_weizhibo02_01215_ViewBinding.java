/*
 * Looks up the two views Fragment_weizhibo02_01215 uses, the RecyclerView under theme_grre and the
 * refresh layout, stores them in the fragment's fields, and clears them again in unbind.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of Fragment_weizhibo02_01215 (written by hand: butterknife-compiler does not run).
 */
public class Fragment_weizhibo02_01215_ViewBinding implements Unbinder {
  private Fragment_weizhibo02_01215 target;

  public Fragment_weizhibo02_01215_ViewBinding(final Fragment_weizhibo02_01215 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_grre, "field 'mrecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_weizhibo02_01215 target = this.target;
    // unbind works only once, because a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerView = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds the activity's annotated views and click handler, following Butterknife's generated binder
 * pattern. The constructor finds recyclerView and tv_add_admin in a source view, stores them on
 * the activity and routes add-button clicks to onViewClicked. unbind reverses this once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class Meitiguanli_guanliyuan_01215_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private Meitiguanli_guanliyuan_01215 target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View tvAddAdminView;

  public Meitiguanli_guanliyuan_01215_ViewBinding(Meitiguanli_guanliyuan_01215 target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Meitiguanli_guanliyuan_01215_ViewBinding(final Meitiguanli_guanliyuan_01215 target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A required lookup throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_admin, "field 'tvAddAdmin' and method 'onViewClicked'");
    target.tvAddAdmin = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_admin, "field 'tvAddAdmin'", TextView.class);
    tvAddAdminView = view;
    // Debouncing drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Meitiguanli_guanliyuan_01215 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddAdmin = null;

    tvAddAdminView.setOnClickListener(null);
    tvAddAdminView = null;
  }
}

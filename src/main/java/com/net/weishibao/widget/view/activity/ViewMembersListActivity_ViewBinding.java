/*
 * Binds a members-list activity to its inflated layout. The constructor looks up the title text,
 * the refresh layout and the recycler view, stores them in the activity's fields, and wires the
 * back button to the activity's goBack. unbind reverses all of this and may run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class ViewMembersListActivity_ViewBinding implements Unbinder {
  private ViewMembersListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View goBackView;

  public ViewMembersListActivity_ViewBinding(ViewMembersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewMembersListActivity_ViewBinding(final ViewMembersListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source tree or the view has another type, so
    // the layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ViewMembersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}

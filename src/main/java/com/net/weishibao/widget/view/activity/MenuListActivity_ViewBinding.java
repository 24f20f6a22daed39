/*
 * Looks up the activity's edit button, loading layout and both grids in the given root view and
 * assigns them to its fields. The edit button's clicks go to sort and the back view's clicks go to
 * goBack, each through a debouncing listener. unbind clears the fields, detaches both listeners
 * and drops the stored views.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class MenuListActivity_ViewBinding implements Unbinder {
  private MenuListActivity target;

  /**
   * Kept only so unbind can detach the listener calling sort.
   */
  private View editTvView;

  private View goBackFlView;

  public MenuListActivity_ViewBinding(MenuListActivity target) {
    // Uses the decor view as the root, so the activity's layout must already contain every
    // required id.
    this(target, target.getWindow().getDecorView());
  }

  public MenuListActivity_ViewBinding(final MenuListActivity target, View view) {
    this.target = target;

    View view2;
    // One lookup serves both the editTv field and the sort click handler; castView checks that it
    // is a TextView.
    view2 = Utils.findRequiredView(view, R.id.edit_tv, "field 'editTv' and method 'sort'");
    target.editTv = Utils.castView(view2, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.navigationRv = Utils.findRequiredViewAsType(view, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.recommendRv = Utils.findRequiredViewAsType(view, R.id.recommend_rv, "field 'recommendRv'", RecyclerView.class);
    view2 = Utils.findRequiredView(view, R.id.go_back_fl, "method 'goBack'");
    goBackFlView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    MenuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above rather than
    // clearing views again.
    this.target = null;

    target.editTv = null;
    target.loadingLayout = null;
    target.navigationRv = null;
    target.recommendRv = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
  }
}

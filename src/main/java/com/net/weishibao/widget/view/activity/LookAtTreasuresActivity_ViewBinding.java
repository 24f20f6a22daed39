/*
 * Finds the activity's loading layout, tab layout and view pager in the given root view and
 * assigns them to its fields. It also wires the back and search views to the activity's goBack and
 * search methods through debouncing click listeners. unbind reverses all of it: it clears the
 * fields, detaches both listeners and drops the stored views.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class LookAtTreasuresActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, held until unbind; a null value marks the bindings as already cleared.
   */
  private LookAtTreasuresActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View goBackFlView;

  private View searchIvView;

  public LookAtTreasuresActivity_ViewBinding(LookAtTreasuresActivity target) {
    // Uses the window's decor view as the search root, so the required lookups fail if the
    // activity's content does not contain these ids yet.
    this(target, target.getWindow().getDecorView());
  }

  public LookAtTreasuresActivity_ViewBinding(final LookAtTreasuresActivity target, View view) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.go_back_fl, "method 'goBack'");
    goBackFlView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view2 = Utils.findRequiredView(view, R.id.search_iv, "method 'search'");
    searchIvView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    LookAtTreasuresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything makes a second unbind hit the check above and
    // throw, instead of touching views twice.
    this.target = null;

    target.loadingLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}

/*
 * Connects WatchTVActivity to its layout by finding the tab layout and pager by id. It attaches
 * debounced click listeners that call goBack and search, and reads the watch_TV_title string array
 * into the activity. unbind may run once: it nulls the two view fields and detaches both
 * listeners, while the string array stays in place.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class WatchTVActivity_ViewBinding implements Unbinder {
  private WatchTVActivity target;

  private View goBackClickView;

  private View searchClickView;

  public WatchTVActivity_ViewBinding(WatchTVActivity target) {
    // Uses the decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WatchTVActivity_ViewBinding(final WatchTVActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'search'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The array is read through the source view's context, so it is resolved for the configuration
    // in effect at bind time.
    target.watchTVArr = source.getContext().getResources().getStringArray(R.array.watch_TV_title);
  }

  @Override
  public void unbind() {
    WatchTVActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}

/*
 * Connects MyFavoriteActivity's tab layout and view pager to views under a root view, and routes
 * clicks on go_back_fl to goBack. It also loads the favorite_title array from resources at bind
 * time, so the array is ready before initView reads it. unbind clears the two view fields and the
 * back listener, and throws if it is called a second time.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  private MyFavoriteActivity target;

  private View view7f090468;

  @UiThread
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // go_back_fl has no field, only a click method, so this view is kept just so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The titles are resolved through the source view's context, so they follow the current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.favoriteTitleArr = res.getStringArray(R.array.favorite_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // The target is nulled straight after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the back view from calling goBack after unbinding.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

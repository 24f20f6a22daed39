/*
 * Binds LookAtCityActivity's fields through ButterKnife. The title, tab layout and pager are
 * required views found in the source view, and a missing one makes the lookup fail. Clicks on the
 * back view and the search icon are routed through debouncing listeners to goBack and search. The
 * title array is read from the source's resources. unbind nulls the view fields and listeners and
 * throws if called twice.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wsb.common.R;

public class LookAtCityActivity_ViewBinding implements Unbinder {
  private LookAtCityActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f090468;
  private View view7f090b9f;

  public LookAtCityActivity_ViewBinding(LookAtCityActivity target) {
    // The activity's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LookAtCityActivity_ViewBinding(final LookAtCityActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from the common module's R, while the other views use the redirect
    // module's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'goBack'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.search_iv, "method 'search'");
    view7f090b9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });

    // The array is loaded before initView runs, as long as binding happens first, because the loop
    // there reads its length.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lookAtCityArr = res.getStringArray(com.net.weishibao.redirect.resolverD.interface4.R.array.look_at_city_title);
  }

  @Override
  public void unbind() {
    LookAtCityActivity target = this.target;
    // A null target means the bindings were already cleared. The second call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the activity.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090b9f.setOnClickListener(null);
    view7f090b9f = null;
  }
}

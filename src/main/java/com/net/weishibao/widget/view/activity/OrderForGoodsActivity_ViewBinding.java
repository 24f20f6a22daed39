/*
 * Wires OrderForGoodsActivity to its views: the constructor fills tabLayout, viewPager and
 * orderTitleArr and routes go_back_fl clicks to goBack, and unbind undoes the view wiring. A
 * binding can be unbound once, and a second call throws.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class OrderForGoodsActivity_ViewBinding implements Unbinder {
  private OrderForGoodsActivity target;

  /**
   * Holds the go-back view so that unbind can detach its listener.
   */
  private View view7f0c030e;

  @UiThread
  public OrderForGoodsActivity_ViewBinding(OrderForGoodsActivity target) {
    // With no root given, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderForGoodsActivity_ViewBinding(final OrderForGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type, so a layout change shows up here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view7f0c030e = view;
    // The debouncing listener drops further clicks until it re-arms, so a quick double tap calls
    // goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    Context context = source.getContext();
    // orderTitleArr is read from resources rather than from a view, and unbind leaves it in place.
    target.orderTitleArr = context.getResources().getStringArray(R.array.order_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderForGoodsActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0c030e.setOnClickListener(null);
    view7f0c030e = null;
  }
}

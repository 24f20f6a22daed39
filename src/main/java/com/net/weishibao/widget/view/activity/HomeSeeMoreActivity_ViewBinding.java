/*
 * Connects the see-more activity's title, refresh layout, list and back button to its fields once
 * its layout is in place. The two-argument constructor looks up each required view under the given
 * root, stores it on the target, and makes the back view call goBack; unbind undoes all of this.
 * The one-argument form searches the window's decor view, so it must run after the content view is
 * set. Unbinding a second time throws.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class HomeSeeMoreActivity_ViewBinding implements Unbinder {
  private HomeSeeMoreActivity target;

  /**
   * Back view, kept only so unbind can detach its listener, since the target holds no field for
   * it.
   */
  private View view1302;

  @UiThread
  public HomeSeeMoreActivity_ViewBinding(HomeSeeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSeeMoreActivity_ViewBinding(final HomeSeeMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.officialEventsRv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.official_events_rv, "field 'officialEventsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'goBack'");
    view1302 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSeeMoreActivity target = this.target;
    // A cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.officialEventsRv = null;

    view1302.setOnClickListener(null);
    view1302 = null;
  }
}

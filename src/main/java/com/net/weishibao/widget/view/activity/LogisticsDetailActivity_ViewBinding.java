/*
 * Binds LogisticsDetailActivity's views through ButterKnife. The constructor fills the
 * recyclerView field from the layout and routes clicks on the back view to onViewClicked through a
 * debouncing listener. unbind reverses this, and it may run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  private LogisticsDetailActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view7f090468;

  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'onViewClicked'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener drops the inner class's reference to the activity held by the view.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

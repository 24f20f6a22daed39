/*
 * Connects the playback list's refresh layout, grid and title to the activity's fields, and makes
 * the back view call goBack. The two-argument constructor looks up each required view under the
 * root and fails if one is missing. The one-argument form uses the window's decor view, so the
 * content view must already be set. unbind clears the fields and the listener, and it throws if
 * called twice.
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

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivePlaybackListActivity_ViewBinding implements Unbinder {
  private LivePlaybackListActivity target;

  /**
   * Back view, kept only so unbind can detach its listener.
   */
  private View view1302;

  @UiThread
  public LivePlaybackListActivity_ViewBinding(LivePlaybackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlaybackListActivity_ViewBinding(final LivePlaybackListActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The grid and title ids come from a different R class than the refresh layout and the back
    // view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view1302 = view;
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
    LivePlaybackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvTitle = null;

    // The listener is detached so a click after unbinding cannot call goBack on the activity.
    view1302.setOnClickListener(null);
    view1302 = null;
  }
}

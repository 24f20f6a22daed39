/*
 * Connects the local music screen's loading layout and list to the activity's fields, and makes
 * the back view call goBack. The two-argument constructor looks up each required view under the
 * root. The one-argument form uses the window's decor view, so it needs the content view already
 * set. unbind nulls the fields and detaches the listener, and it throws if called twice.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class LocalMusicListActivity_ViewBinding implements Unbinder {
  private LocalMusicListActivity target;

  /**
   * Back view, kept only so unbind can remove its listener later.
   */
  private View view1302;

  @UiThread
  public LocalMusicListActivity_ViewBinding(LocalMusicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMusicListActivity_ViewBinding(final LocalMusicListActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mMusicRv = Utils.findRequiredViewAsType(source, R.id.music_rv, "field 'mMusicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view1302 = view;
    // A debouncing listener, so rapid repeat taps do not call goBack more than once at a time.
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
    LocalMusicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mMusicRv = null;

    view1302.setOnClickListener(null);
    view1302 = null;
  }
}

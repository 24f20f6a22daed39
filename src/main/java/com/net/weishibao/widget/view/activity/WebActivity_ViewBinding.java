/*
 * Binds WebActivity's container layout and title text by id and routes clicks on go_back_fl,
 * through a debounced listener, to goBack. unbind may run only once: it nulls both fields and
 * removes the back listener, so later taps on that view call nothing.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View goBackClickView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    // A missing or differently typed view throws here, and the message names the field that
    // failed.
    target.webActivity = Utils.findRequiredViewAsType(source, R.id.web_activity, "field 'webActivity'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webActivity = null;
    target.titleTv = null;

    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
  }
}

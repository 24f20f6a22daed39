/*
 * Connects ActivityWebActivity's annotated fields and its click handler to views in its layout.
 * The one-argument constructor searches the window's decor view. unbind reverses this work and may
 * be called only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class ActivityWebActivity_ViewBinding implements Unbinder {
  private ActivityWebActivity target;

  private View goBackFlView;

  public ActivityWebActivity_ViewBinding(ActivityWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWebActivity_ViewBinding(ActivityWebActivity target, View source) {
    this.target = target;

    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.webActivity = Utils.findRequiredViewAsType(source, R.id.web_activity, "field 'webActivity'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // Clicks on the back control go through a DebouncingOnClickListener to goBack. The view is
    // kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityWebActivity target = this.target;
    // target was cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClass = null;
    target.webActivity = null;
    target.titleTv = null;

    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
  }
}

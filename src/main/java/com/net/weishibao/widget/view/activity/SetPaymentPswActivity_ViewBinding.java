/*
 * Finds the activity's required views in a given root, assigns them to its bound fields, and wires
 * the back button's click to goBack(). unbind() later clears those fields and the listener.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class SetPaymentPswActivity_ViewBinding implements Unbinder {
  private SetPaymentPswActivity target;

  private View view7f090468;

  public SetPaymentPswActivity_ViewBinding(SetPaymentPswActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SetPaymentPswActivity_ViewBinding(final SetPaymentPswActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.setPayPswVs = Utils.findRequiredViewAsType(source, R.id.set_pay_psw_vs, "field 'setPayPswVs'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view7f090468 = view;
    // The debouncing listener drops a repeated click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SetPaymentPswActivity target = this.target;
    // A second unbind throws, because the target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.loadingLayout = null;
    target.setPayPswVs = null;

    // Removing the listener stops the back view from holding on to the activity.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

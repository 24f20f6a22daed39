/*
 * Connects MyMessageActivity's refresh layout and message list to views under a root view, and
 * routes clicks on go_back_fl to goBack. unbind nulls both view fields, removes the back listener,
 * and throws IllegalStateException if the bindings were already cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View view7f090468;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Searches the decor view, so MyMessageActivity must bind after setContentView, as its
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.messageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'messageRv'", RecyclerView.class);
    // This view has no field, so it is kept only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view7f090468 = view;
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
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.messageRv = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

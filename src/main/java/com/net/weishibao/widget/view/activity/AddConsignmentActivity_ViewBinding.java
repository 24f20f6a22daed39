/*
 * Wires AddConsignmentActivity's five view fields and three clickable views from its layout. The
 * ids come from two R classes: the imported common R supplies tv_title and recyclerView, and the
 * fully named one supplies the rest. Each click listener is a DebouncingOnClickListener. unbind
 * clears the fields, detaches all three listeners, and fails if it runs twice.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class AddConsignmentActivity_ViewBinding implements Unbinder {
  private AddConsignmentActivity target;

  private View goBackFlView;

  private View tvAddUserView;

  private View tvSubmitView;

  public AddConsignmentActivity_ViewBinding(AddConsignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddConsignmentActivity_ViewBinding(final AddConsignmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back view both fills goBackFl and gets a listener, so it is found once and then cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "field 'goBackFl', method 'goBack', and method 'onViewClicked'");
    target.goBackFl = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "field 'goBackFl'", FrameLayout.class);
    goBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelfPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_self_price, "field 'tvSelfPrice'", TextView.class);
    // The add-user and submit views have no fields in the activity; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_user, "method 'onViewClicked'");
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddConsignmentActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.goBackFl = null;
    target.titleLayout = null;
    target.recyclerView = null;
    target.tvSelfPrice = null;

    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

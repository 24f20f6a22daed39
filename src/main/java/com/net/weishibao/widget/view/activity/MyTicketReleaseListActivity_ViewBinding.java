/*
 * Connects MyTicketReleaseListActivity to its layout. It fills the four view fields, and the back
 * and two bottom-bar views call goBack or onViewClicked through debouncing click listeners. unbind
 * reverses this by nulling the fields and detaching the listeners. A second call to unbind throws.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTicketReleaseListActivity_ViewBinding implements Unbinder {
  private MyTicketReleaseListActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view102224;

  private View view102211;

  private View view102202;

  public MyTicketReleaseListActivity_ViewBinding(MyTicketReleaseListActivity target) {
    // Uses the window's decor view as the root in which every bound view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public MyTicketReleaseListActivity_ViewBinding(final MyTicketReleaseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or holds a view of another type; the
    // quoted text names the field in that error.
    target.rlTicketBottom = Utils.findRequiredViewAsType(source, R.id.rl_ticket_bottom, "field 'rlTicketBottom'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view102224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchased, "method 'onViewClicked'");
    view102211 = view;
    // Both bottom-bar views go to the same onViewClicked, which tells them apart by the id of the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_ticket, "method 'onViewClicked'");
    view102202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTicketReleaseListActivity target = this.target;
    // The target is cleared first, so this check makes a repeated unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTicketBottom = null;
    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view102224.setOnClickListener(null);
    view102224 = null;
    view102211.setOnClickListener(null);
    view102211 = null;
    view102202.setOnClickListener(null);
    view102202 = null;
  }
}

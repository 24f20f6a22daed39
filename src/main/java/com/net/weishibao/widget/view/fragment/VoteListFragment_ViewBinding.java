/*
 * Binds VoteListFragment's annotated fields and click handlers to views found in the given root,
 * and undoes that in unbind. Both buttons route to onViewClicked, and the button views are kept so
 * their listeners can be removed later.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteListFragment_ViewBinding implements Unbinder {
  private VoteListFragment target;

  private View view7f090468;

  private View view7f090638;

  /**
   * Each lookup fails with an error naming the field or method if the view is missing or of the
   * wrong type.
   */
  public VoteListFragment_ViewBinding(final VoteListFragment target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'onViewClicked'");
    view7f090468 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteListFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Listeners are removed and the references dropped so the views no longer point back to the
    // fragment.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
  }
}

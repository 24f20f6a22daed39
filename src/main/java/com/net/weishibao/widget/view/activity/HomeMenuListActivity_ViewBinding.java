/*
 * Binds HomeMenuListActivity's views by id from a root view and wires two debounced click
 * listeners: edit_tv calls sort and go_back_fl calls goBack. The two clicked views are kept in
 * fields so that unbind can detach their listeners and clear the activity's view fields.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class HomeMenuListActivity_ViewBinding implements Unbinder {
  private HomeMenuListActivity target;

  private View view7f090339;

  private View view7f090468;

  public HomeMenuListActivity_ViewBinding(HomeMenuListActivity target) {
    // The single-argument form binds against the activity window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMenuListActivity_ViewBinding(final HomeMenuListActivity target, View source) {
    this.target = target;

    View view;
    // edit_tv serves both the editTv field and the sort click, so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'sort'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommendRv'", RecyclerView.class);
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
  public void unbind() {
    HomeMenuListActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTv = null;
    target.loadingLayout = null;
    target.navigationRv = null;
    target.recommendRv = null;

    // Listeners are detached from the kept views before the references are dropped.
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

/*
 * Binds Media_member_01215's views using the ButterKnife binding pattern. It fills the
 * recyclerView and smartRefreshLayout fields and attaches debounced click listeners to the back
 * and search views. Both forward to the activity's onViewClicked. Those two views are not stored
 * on the activity; they are kept here only so unbind can detach their listeners.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class Media_member_01215_ViewBinding implements Unbinder {
  private Media_member_01215 target;

  private View view2131296485;

  private View view2131300098;

  @UiThread
  public Media_member_01215_ViewBinding(Media_member_01215 target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Media_member_01215_ViewBinding(final Media_member_01215 target, View source) {
    this.target = target;

    View view;
    // Like the activity's @BindView annotation, this takes the recyclerView id from the
    // com.wsb.common R class, which is imported here as R. The other ids must therefore be fully
    // qualified.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The description mentions only the method, because this view is bound for its click and is
    // not stored in any activity field.
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.back, "method 'onViewClicked'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_search, "method 'onViewClicked'");
    view2131300098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Media_member_01215 target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131300098.setOnClickListener(null);
    view2131300098 = null;
  }
}

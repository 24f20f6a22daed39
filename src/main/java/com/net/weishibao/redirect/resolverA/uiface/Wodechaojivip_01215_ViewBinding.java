/*
 * Binds views and a back-button click handler into a Wodechaojivip_01215 activity, and releases
 * them again, as a ButterKnife Unbinder. The constructor looks up each required view by id, writes
 * it straight into the target's fields, sends clicks on the back frame to target.goBack through a
 * debouncing listener, and loads a string array from resources. unbind clears the view fields and
 * removes the listener, and can succeed only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Wodechaojivip_01215_ViewBinding implements Unbinder {
  private Wodechaojivip_01215 target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View goBackFl;

  public Wodechaojivip_01215_ViewBinding(final Wodechaojivip_01215 activity) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public Wodechaojivip_01215_ViewBinding(final Wodechaojivip_01215 target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.goBackIv = Utils.findRequiredViewAsType(source, R.id.go_back_iv, "field 'goBackIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.privilegeRv = Utils.findRequiredViewAsType(source, R.id.privilege_rv, "field 'privilegeRv'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.treasures_rv, "field 'goodsRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Like findRequiredViewAsType, this throws if the id is absent from the layout, so a missing
    // view fails at bind time rather than on the first click.
    View view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.privilegeArr = res.getStringArray(R.array.privilege_array);
  }

  @Override
  public void unbind() {
    Wodechaojivip_01215 target = this.target;
    // A second call finds target already null and throws, so views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // privilegeArr is left set; only the view references and the click listener are dropped.
    target.titleLayout = null;
    target.goBackIv = null;
    target.titleTv = null;
    target.loadingLayout = null;
    target.privilegeRv = null;
    target.goodsRecyclerView = null;
    target.smartRefreshLayout = null;

    goBackFl.setOnClickListener(null);
    goBackFl = null;
  }
}

/*
 * Connects MyDraftActivity's annotated fields to views found under a root view, and routes clicks
 * on the back and plus views to onViewClicked. The constructor looks up each id and fails at once
 * if a required view is missing or has the wrong type. The two clickable views are kept in fields
 * so that unbind can remove their listeners. unbind nulls every bound field and works only once; a
 * second call throws IllegalStateException.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bdvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDraftActivity_ViewBinding implements Unbinder {
  private MyDraftActivity target;

  private View view7f0900e5;

  private View view7f09065e;

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDraftActivity_ViewBinding(final MyDraftActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900e5 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.jiahao, "field 'jiahao' and method 'onViewClicked'");
    target.jiahao = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.jiahao, "field 'jiahao'", ImageView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biaoti = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.biaoti, "field 'biaoti'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // This id comes from a library's resources, so the layout must contain a view with that id.
    target.image = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.image, "field 'image'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.t2, "field 't2'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.jiahao = null;
    target.biaoti = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.image = null;
    target.t1 = null;
    target.t2 = null;
    target.noData = null;

    // Listeners are removed so that the views no longer call into the activity after unbinding.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
  }
}

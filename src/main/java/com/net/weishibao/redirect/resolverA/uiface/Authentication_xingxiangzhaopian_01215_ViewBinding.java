/*
 * Binds the activity's views for ButterKnife. The constructor looks up each required view in the
 * source, casts it into the activity's fields, and wires the cover, delete-cover and confirm views
 * to onViewClicked through debouncing listeners. unbind nulls those fields and listeners; a second
 * unbind throws because target is cleared the first time.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class Authentication_xingxiangzhaopian_01215_ViewBinding implements Unbinder {
  private Authentication_xingxiangzhaopian_01215 target;

  private View ivCoverView;
  private View ivDeleteCoverView;
  private View tvConfirmView;

  public Authentication_xingxiangzhaopian_01215_ViewBinding(
      Authentication_xingxiangzhaopian_01215 target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public Authentication_xingxiangzhaopian_01215_ViewBinding(
      final Authentication_xingxiangzhaopian_01215 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is absent, so the layout must contain each of these ids.
    target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.noScrollGridView, "field 'noScrollGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // Kept so unbind can remove the listener later.
    ivCoverView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_cover, "field 'ivDeleteCover' and method 'onViewClicked'");
    target.ivDeleteCover = Utils.castView(view, R.id.iv_delete_cover, "field 'ivDeleteCover'", ImageView.class);
    ivDeleteCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
    target.tvGridLabel = Utils.findRequiredViewAsType(source, R.id.tv_grid_label, "field 'tvGridLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    Authentication_xingxiangzhaopian_01215 target = this.target;
    // A null target marks a completed unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScrollGridView = null;
    target.ivCover = null;
    target.ivDeleteCover = null;
    target.tvConfirm = null;
    target.clView = null;
    target.tvGridLabel = null;

    // Listeners are removed so the views no longer refer to this binding or its activity.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    ivDeleteCoverView.setOnClickListener(null);
    ivDeleteCoverView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Connects TicketDetailsActivity's view fields and back-button handler to the inflated layout, and
 * releases them again. The constructor looks up each view by id and assigns it directly into the
 * activity's package-private fields; ButterKnife's Utils throws IllegalStateException if a
 * required view is missing. unbind reverses this exactly once. tv_title and recyclerView come from
 * com.wsb.common.R and the other ids from the redirect R class, matching the @BindView annotations
 * in the activity.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01198;
import com.wsb.common.R;

public class TicketDetailsActivity_ViewBinding implements Unbinder {
  private TicketDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View goBackFl;

  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
    // Binds against the window's decor view, so it only finds the views once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cover, "field 'ivCover'", YuanjiaoImageView_01198.class);
    target.ivWelcomeBg = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_welcome_bg, "field 'ivWelcomeBg'", ImageView.class);
    target.ivTicketDescBg = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_ticket_desc_bg, "field 'ivTicketDescBg'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvInvalid = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clTicketDetails = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_ticket_details, "field 'clTicketDetails'", ConstraintLayout.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvCallAddress = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_call_address, "field 'tvCallAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl, "method 'onViewClicked'");
    goBackFl = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run. Rapid repeated taps therefore call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any later use of them in
    // the activity would throw NullPointerException.
    target.tvTitle = null;
    target.ivCover = null;
    target.ivWelcomeBg = null;
    target.ivTicketDescBg = null;
    target.tvPhone = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvInvalid = null;
    target.recyclerView = null;
    target.clTicketDetails = null;
    target.tvCallPhone = null;
    target.tvCallAddress = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the old target.
    goBackFl.setOnClickListener(null);
    goBackFl = null;
  }
}

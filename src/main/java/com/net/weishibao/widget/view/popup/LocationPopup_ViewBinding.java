/*
 * Connects LocationPopup's annotated fields and click handler to views found in the popup's own
 * view tree, and undoes that link on unbind. The constructor looks up each required view by id and
 * casts it to TextView. It attaches debouncing click listeners to the two buttons, and these
 * forward to onViewClicked. Unbind nulls the fields and detaches those listeners, so one instance
 * serves a single bind/unbind cycle.
 */
package com.net.weishibao.widget.view.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class LocationPopup_ViewBinding implements Unbinder {
  private LocationPopup target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields have been nulled.
   */
  private View tvCancelView;
  private View tvConfirmView;

  public LocationPopup_ViewBinding(LocationPopup target) {
    // The popup itself is the root searched for every view.
    this(target, target);
  }

  public LocationPopup_ViewBinding(final LocationPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain both buttons and the
    // rule text.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rule = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rule, "field 'rule'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationPopup target = this.target;
    // A null target means the bindings are already cleared, so a second unbind fails loudly
    // instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.rule = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

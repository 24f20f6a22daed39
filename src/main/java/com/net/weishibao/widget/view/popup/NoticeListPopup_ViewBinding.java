/*
 * Connects NoticeListPopup's annotated fields and click handler to views inside the popup, and
 * reverses that link on unbind. The constructor looks up the list, both buttons, the USB switch
 * and its label by id, typing each one. It gives the two buttons debouncing listeners that call
 * onViewClicked. Unbind nulls all five fields and detaches the button listeners.
 */
package com.net.weishibao.widget.view.popup;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class NoticeListPopup_ViewBinding implements Unbinder {
  private NoticeListPopup target;

  /**
   * Button views are kept apart from the target's fields so that their listeners can still be
   * removed after those fields are nulled.
   */
  private View tvCancelView;
  private View tvConfirmView;

  public NoticeListPopup_ViewBinding(NoticeListPopup target) {
    // The popup is used both as the target and as the root searched for views.
    this(target, target);
  }

  public NoticeListPopup_ViewBinding(final NoticeListPopup target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain all five ids or binding throws when
    // onCreate runs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    // These ids come from a different R class than the buttons, so both resource sets must be in
    // the inflated layout.
    target.switchUSB = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.switch_usb, "field 'switchUSB'", Switch.class);
    target.tvUsbLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_usb_label, "field 'tvUsbLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListPopup target = this.target;
    // Guards against a second unbind, because the target reference is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.switchUSB = null;
    target.tvUsbLabel = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

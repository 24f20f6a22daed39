/*
 * Wires a LianMaiPopup to its views. The constructor looks up four required views by id and stores
 * them in the popup's fields. Taps on the cancel and confirm views go to the popup's
 * onViewClicked, and those two views are kept here so unbind can detach their listeners. unbind
 * then nulls every bound field, so one binding serves a single bind-unbind cycle.
 */
package com.net.weishibao.widget.view.popup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

@SuppressLint("NonConstantResourceId")
public class LianMaiPopup_ViewBinding implements Unbinder {
  private LianMaiPopup target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public LianMaiPopup_ViewBinding(LianMaiPopup target) {
    // The popup is its own search root, so its layout views must already sit under it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public LianMaiPopup_ViewBinding(final LianMaiPopup target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // The view is kept as a plain View so the same instance can take the click listener and also
    // be cast for the field; a missing id throws, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch id comes from a different R class than the ids of the other three views.
    target.switchUSB = Utils.findRequiredViewAsType(source,
        com.net.weishibao.redirect.resolverD.interface4.R.id.switch_usb, "field 'switchUSB'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiPopup target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.switchUSB = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

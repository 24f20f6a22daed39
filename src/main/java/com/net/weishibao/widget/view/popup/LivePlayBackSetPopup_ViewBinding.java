/*
 * Connects a LivePlayBackSetPopup to its dialog views. Seven input and layout views are looked up
 * by id into the popup's fields. The cancel and confirm views are also bound, with click listeners
 * that call the popup's onViewClicked. Those two views are kept here so unbind can remove their
 * listeners after clearing all nine fields. One binding serves one bind-unbind cycle.
 */
package com.net.weishibao.widget.view.popup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

@SuppressLint("NonConstantResourceId")
public class LivePlayBackSetPopup_ViewBinding implements Unbinder {
  private LivePlayBackSetPopup target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public LivePlayBackSetPopup_ViewBinding(LivePlayBackSetPopup target) {
    // The popup itself is the root searched for every id.
    this(target, target);
  }

  @UiThread
  public LivePlayBackSetPopup_ViewBinding(final LivePlayBackSetPopup target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type, so
    // the dialog layout must contain all of these views.
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etTollTime = Utils.findRequiredViewAsType(source, R.id.et_toll_time, "field 'etTollTime'", EditText.class);
    target.llTollTime = Utils.findRequiredViewAsType(source, R.id.ll_toll_time, "field 'llTollTime'", LinearLayout.class);
    target.etToll = Utils.findRequiredViewAsType(source, R.id.et_toll, "field 'etToll'", EditText.class);
    target.llTollPrice = Utils.findRequiredViewAsType(source, R.id.ll_toll_price, "field 'llTollPrice'", LinearLayout.class);
    target.rgIsToll = Utils.findRequiredViewAsType(source, R.id.rg_is_toll, "field 'rgIsToll'", RadioGroup.class);
    View view;
    // The cancel and confirm ids come from a different R class than the fields above.
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.wsb.common.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's reset has run on
    // the main thread, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.wsb.common.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayBackSetPopup target = this.target;
    // target is cleared first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartTime = null;
    target.etEndTime = null;
    target.etTollTime = null;
    target.llTollTime = null;
    target.etToll = null;
    target.llTollPrice = null;
    target.rgIsToll = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Listeners are removed through the views kept here, because the popup's fields no longer hold
    // them after being nulled.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

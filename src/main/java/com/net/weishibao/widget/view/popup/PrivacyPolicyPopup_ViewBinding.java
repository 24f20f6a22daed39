/*
 * Connects PrivacyPolicyPopup's annotated fields and click handler to views in the popup, and
 * reverses that link on unbind. The constructor finds the two buttons, casts them to TextView and
 * gives each a debouncing listener that calls onViewClicked. It then finds the WebView. Unbind
 * clears the three fields and detaches both button listeners; a second call throws.
 */
package com.net.weishibao.widget.view.popup;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wsb.common.R;

public class PrivacyPolicyPopup_ViewBinding implements Unbinder {
  private PrivacyPolicyPopup target;

  private View tvCancelView;
  private View tvConfirmView;

  public PrivacyPolicyPopup_ViewBinding(PrivacyPolicyPopup target) {
    // The popup is its own view root, so all lookups search its inflated layout.
    this(target, target);
  }

  public PrivacyPolicyPopup_ViewBinding(final PrivacyPolicyPopup target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method in the message.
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
    // The WebView id comes from a separate R class than the buttons; both must be present in the
    // layout.
    target.webView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyPopup target = this.target;
    // A null target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.webView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

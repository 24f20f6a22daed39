/*
 * Binds DeliveryAddressActivity's address list RecyclerView and attaches debounced clicks:
 * go_back_fl calls goBack and add_address_rl calls showAddDeliveryAddressPopup. Neither clickable
 * view has an activity field, so both are held here for unbind.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for DeliveryAddressActivity: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  private View viewGoBackFl;
  private View viewAddAddressRl;

  /**
   * Roots the lookup at the window decor view, so the content view must be set first.
   */
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mDeliveryAddressRv = Utils.findRequiredViewAsType(source, R.id.delivery_address_rv, "field 'mDeliveryAddressRv'", RecyclerView.class);
    // Throws IllegalStateException if go_back_fl is missing; the description names the method for
    // that message.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    viewGoBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Each click calls a no-argument method, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.add_address_rl, "method 'showAddDeliveryAddressPopup'");
    viewAddAddressRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddDeliveryAddressPopup();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeliveryAddressRv = null;

    viewGoBackFl.setOnClickListener(null);
    viewGoBackFl = null;
    viewAddAddressRl.setOnClickListener(null);
    viewAddAddressRl = null;
  }
}

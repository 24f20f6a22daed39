/*
 * Binds the cart activity's layout views to its fields and attaches debounced click listeners that
 * forward to onViewClicked or goBack. Construction does all the lookups at once, and unbind clears
 * the fields and detaches the listeners. The binding can be used only once, because a second
 * unbind throws.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShoppingCartActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f0901ac;

  private View view7f090e26;

  private View view7f090173;

  private View view7f090468;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view7f0901ac = view;
    // The debounced listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f090e26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_count_price, "field 'tvCountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlActivityBottom = Utils.findRequiredViewAsType(source, R.id.rl_activity_bottom, "field 'rlActivityBottom'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.official_events_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The title view's id comes from the common module's resource class rather than this module's.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back control has no field; it is bound only to goBack.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.tvEdit = null;
    target.tvPriceLabel = null;
    target.tvCountPrice = null;
    target.btnSettlement = null;
    target.smartRefreshLayout = null;
    target.rlActivityBottom = null;
    target.mRecyclerView = null;
    target.tvTitle = null;

    // Detaching the listeners drops their references to the activity held by the retained views.
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090e26.setOnClickListener(null);
    view7f090e26 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

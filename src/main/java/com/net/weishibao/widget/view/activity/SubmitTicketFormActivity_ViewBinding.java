/*
 * Binds SubmitTicketFormActivity's view fields by resource id and sends clicks on four views (the
 * two pay rows, the send button and the back frame) to target.onViewClicked. Each click goes
 * through ButterKnife's DebouncingOnClickListener. The one-argument constructor searches the
 * window's decor view, so it works only after the activity's content view is set. Each required
 * lookup fails with an exception naming the described field if the id is missing or has the wrong
 * type. unbind nulls the target's fields and removes the listeners, and it may run only once per
 * binding.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for SubmitTicketFormActivity: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class SubmitTicketFormActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind fails on that check.
   */
  private SubmitTicketFormActivity target;

  /**
   * The click-bound views are kept here so unbind can remove their listeners. btn_sent and
   * go_back_fl have no field on the target, and the target's fields are nulled before the
   * listeners are removed.
   */
  private View viewLlZfbPay;
  private View viewLlWPay;
  private View viewBtnSent;
  private View viewGoBackFl;

  public SubmitTicketFormActivity_ViewBinding(SubmitTicketFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTicketFormActivity_ViewBinding(final SubmitTicketFormActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    target.llIdCardImage = Utils.findRequiredViewAsType(source, R.id.ll_id_card_image, "field 'llIdCardImage'", LinearLayout.class);
    target.vIdCardImageLine = Utils.findRequiredViewAsType(source, R.id.v_id_card_image_line, "field 'vIdCardImageLine'", View.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.vNameLine = Utils.findRequiredViewAsType(source, R.id.v_name_line, "field 'vNameLine'", View.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.vPhoneLine = Utils.findRequiredViewAsType(source, R.id.v_phone_line, "field 'vPhoneLine'", View.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.vIdCardLine = Utils.findRequiredViewAsType(source, R.id.v_id_card_line, "field 'vIdCardLine'", View.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.vAddressLine = Utils.findRequiredViewAsType(source, R.id.v_address_line, "field 'vAddressLine'", View.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvIdCardImageLabel = Utils.findRequiredViewAsType(source, R.id.tv_id_card_image_label, "field 'tvIdCardImageLabel'", TextView.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // A single lookup serves both the field and the listener. The description names both, so an
    // error for a missing id mentions each use.
    view = Utils.findRequiredView(source, R.id.ll_zfb_pay, "field 'llZfbPay' and method 'onViewClicked'");
    target.llZfbPay = Utils.castView(view, R.id.ll_zfb_pay, "field 'llZfbPay'", LinearLayout.class);
    viewLlZfbPay = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one. This is shared across every such listener, so a quick double tap fires only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets call the same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_w_pay, "field 'llWPay' and method 'onViewClicked'");
    target.llWPay = Utils.castView(view, R.id.ll_w_pay, "field 'llWPay'", LinearLayout.class);
    viewLlWPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.etVipAccount = Utils.findRequiredViewAsType(source, R.id.et_vip_account, "field 'etVipAccount'", EditText.class);
    target.llVipAccount = Utils.findRequiredViewAsType(source, R.id.ll_vip_account, "field 'llVipAccount'", LinearLayout.class);
    target.vVipAccountLine = Utils.findRequiredViewAsType(source, R.id.v_vip_account_line, "field 'vVipAccountLine'", View.class);
    target.etCustomName = Utils.findRequiredViewAsType(source, R.id.et_custom_name, "field 'etCustomName'", EditText.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.llCustomName = Utils.findRequiredViewAsType(source, R.id.ll_custom_name, "field 'llCustomName'", LinearLayout.class);
    target.vCustomName = Utils.findRequiredViewAsType(source, R.id.v_custom_name, "field 'vCustomName'", View.class);
    // btn_sent is bound for its click only; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_sent, "method 'onViewClicked'");
    viewBtnSent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'onViewClicked'");
    viewGoBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitTicketFormActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views it had bound.
    target.titleTv = null;
    target.titleLayout = null;
    target.gridViewShenfenzheng = null;
    target.llIdCardImage = null;
    target.vIdCardImageLine = null;
    target.llName = null;
    target.vNameLine = null;
    target.llPhone = null;
    target.vPhoneLine = null;
    target.llIdCard = null;
    target.vIdCardLine = null;
    target.llAddress = null;
    target.vAddressLine = null;
    target.tvPayLabel = null;
    target.tvIdCardImageLabel = null;
    target.vLine = null;
    target.etAddress = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etName = null;
    target.llPay = null;
    target.img1 = null;
    target.llZfbPay = null;
    target.img2 = null;
    target.llWPay = null;
    target.rlView = null;
    target.etVipAccount = null;
    target.llVipAccount = null;
    target.vVipAccountLine = null;
    target.etCustomName = null;
    target.tvCustomName = null;
    target.llCustomName = null;
    target.vCustomName = null;

    // Listeners are removed through the stored views, because the target fields are already null
    // and two of the click views never had fields.
    viewLlZfbPay.setOnClickListener(null);
    viewLlZfbPay = null;
    viewLlWPay.setOnClickListener(null);
    viewLlWPay = null;
    viewBtnSent.setOnClickListener(null);
    viewBtnSent = null;
    viewGoBackFl.setOnClickListener(null);
    viewGoBackFl = null;
  }
}

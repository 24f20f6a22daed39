/*
 * Binds SubmitTicketWebActivity's view fields by resource id and sends clicks on tv_look, btn_sent
 * and iv_right to target.onViewClicked through ButterKnife's DebouncingOnClickListener. The pay
 * rows and the form rows are bound as plain fields with no listeners here. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 * unbind nulls every bound field, removes the three listeners, and throws if it is called again.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for SubmitTicketWebActivity: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class SubmitTicketWebActivity_ViewBinding implements Unbinder {
  private SubmitTicketWebActivity target;

  /**
   * The three click-bound views are kept so unbind can remove their listeners. iv_right has no
   * field on the target.
   */
  private View viewTvLook;
  private View viewBtnSent;
  private View viewIvRight;

  public SubmitTicketWebActivity_ViewBinding(SubmitTicketWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTicketWebActivity_ViewBinding(final SubmitTicketWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // The pay rows are bound as plain fields; no listener is attached to them here.
    target.llZfbPay = Utils.findRequiredViewAsType(source, R.id.ll_zfb_pay, "field 'llZfbPay'", LinearLayout.class);
    target.llWPay = Utils.findRequiredViewAsType(source, R.id.ll_w_pay, "field 'llWPay'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    viewTvLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'tvAdTime'", TextView.class);
    // This lookup uses R.id.scrollView from com.lxj.xpopup.R rather than the app's R, so the
    // layout's scroll view must carry that id value.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btnSent' and method 'onViewClicked'");
    target.btnSent = Utils.castView(view, R.id.btn_sent, "field 'btnSent'", TextView.class);
    viewBtnSent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.llIdCardImage = Utils.findRequiredViewAsType(source, R.id.ll_id_card_image, "field 'llIdCardImage'", LinearLayout.class);
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvIdCardImageLabel = Utils.findRequiredViewAsType(source, R.id.tv_id_card_image_label, "field 'tvIdCardImageLabel'", TextView.class);
    target.vNameLine = Utils.findRequiredViewAsType(source, R.id.v_name_line, "field 'vNameLine'", View.class);
    target.vPhoneLine = Utils.findRequiredViewAsType(source, R.id.v_phone_line, "field 'vPhoneLine'", View.class);
    target.vAddressLine = Utils.findRequiredViewAsType(source, R.id.v_address_line, "field 'vAddressLine'", View.class);
    target.vIdCardLine = Utils.findRequiredViewAsType(source, R.id.v_id_card_line, "field 'vIdCardLine'", View.class);
    target.vIdCardImageLine = Utils.findRequiredViewAsType(source, R.id.v_id_card_image_line, "field 'vIdCardImageLine'", View.class);
    // This fully qualified R is the same class as the imported R, so the lookup works like the
    // others.
    target.etName = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
    // iv_right is bound for its click only; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitTicketWebActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.img1 = null;
    target.img2 = null;
    target.llZfbPay = null;
    target.llWPay = null;
    target.llPay = null;
    target.tvLook = null;
    target.viewLine = null;
    target.ivAd = null;
    target.rlAd = null;
    target.tvAdTime = null;
    target.scrollView = null;
    target.llBottom = null;
    target.btnSent = null;
    target.llName = null;
    target.llPhone = null;
    target.llAddress = null;
    target.llIdCard = null;
    target.llIdCardImage = null;
    target.tvPayLabel = null;
    target.tvIdCardImageLabel = null;
    target.vNameLine = null;
    target.vPhoneLine = null;
    target.vAddressLine = null;
    target.vIdCardLine = null;
    target.vIdCardImageLine = null;
    target.etName = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.etPhone = null;
    target.gridViewShenfenzheng = null;

    // Listeners are removed through the stored views, because the target fields are nulled first
    // and iv_right has no field.
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewBtnSent.setOnClickListener(null);
    viewBtnSent = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}

/*
 * Binds the views of the wallet activity's layout to that activity's fields and sends clicks on
 * fourteen views to its single onViewClicked handler, using Butter Knife helpers. The two-argument
 * constructor does every lookup in one pass. For each id it finds the view under the source root
 * and casts it to the field's declared type. For clickable views it also installs a debounced
 * listener and keeps the view in a private field. unbind reverses this by nulling the activity's
 * fields and detaching each listener; it may run only once per instance.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bdvideo.R;

/**
 * As an Unbinder, its one operation after construction is unbind; the activity's view fields are
 * valid from the constructor's return until that call.
 */
public class Activity_mywallet_01201_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Activity_mywallet_01201 target;

  /**
   * Each View field from here down keeps a view that received a click listener, only so unbind can
   * remove that listener; no other code in this class reads them.
   */
  private View backView;

  private View tvRechargeView;

  private View tvWithdrawView;

  private View clPaymentPasswordView;

  private View clVbIncomeView;

  private View clCashIncomeView;

  private View clVbPayView;

  private View clCashPayView;

  private View clWithdrawDetailsView;

  private View clPromotionDetailsView;

  private View clRechargeDetailsView;

  private View voicePriceView;

  private View videoPriceView;

  /**
   * The sign-in row is kept here but has no matching field on the activity, so unbind clears only
   * this reference and its listener.
   */
  private View signInView;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist in the
   * activity's own content; call this only after the content view is set, or the required lookups
   * throw.
   */
  public Activity_mywallet_01201_ViewBinding(Activity_mywallet_01201 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same binding can search any view hierarchy; target is final
   * because each anonymous listener below captures it.
   */
  public Activity_mywallet_01201_ViewBinding(final Activity_mywallet_01201 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description text when the id is
    // absent, so a missing view fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the field name in the
    // message if the layout declares a different type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // Debounced listener: a repeat tap that arrives before the listener re-enables itself is
    // dropped, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same handler with the clicked view, so the
        // activity has to branch on v's id; a newly bound clickable view needs its own case there.
        target.onViewClicked(v);
      }
    });
    // This id comes from a different R class than the other bindings; all ids must still resolve
    // to views inside the same source hierarchy.
    target.top = Utils.findRequiredViewAsType(source, com.sj.emoji.R.id.top, "field 'top'", RelativeLayout.class);
    // findRequiredViewAsType combines the lookup and the cast for views that need only a field and
    // no listener.
    target.tvVbCount = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_count, "field 'tvVbCount'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sum, "field 'sum'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountPrice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_count_price, "field 'tvCountPrice'", TextView.class);
    target.cashmoney = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cashmoney, "field 'cashmoney'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPwd = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    target.tvPwdLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_pwd_label, "field 'tvPwdLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_payment_password, "field 'clPaymentPassword' and method 'onViewClicked'");
    target.clPaymentPassword = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_payment_password, "field 'clPaymentPassword'", ConstraintLayout.class);
    clPaymentPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVb = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_vb, "field 'ivVb'", ImageView.class);
    target.tvVbLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_label, "field 'tvVbLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_income, "field 'clVbIncome' and method 'onViewClicked'");
    target.clVbIncome = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_income, "field 'clVbIncome'", ConstraintLayout.class);
    clVbIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCash = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cash, "field 'ivCash'", ImageView.class);
    target.tvCashLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_cash_label, "field 'tvCashLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_income, "field 'clCashIncome' and method 'onViewClicked'");
    target.clCashIncome = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_income, "field 'clCashIncome'", ConstraintLayout.class);
    clCashIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVbPay = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_vb_pay, "field 'ivVbPay'", ImageView.class);
    target.tvVbPayLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_vb_pay_label, "field 'tvVbPayLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_pay, "field 'clVbPay' and method 'onViewClicked'");
    target.clVbPay = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_vb_pay, "field 'clVbPay'", ConstraintLayout.class);
    clVbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCashPay = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cash_pay, "field 'ivCashPay'", ImageView.class);
    target.tvCashPayLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_cash_pay_label, "field 'tvCashPayLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_pay, "field 'clCashPay' and method 'onViewClicked'");
    target.clCashPay = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_cash_pay, "field 'clCashPay'", ConstraintLayout.class);
    clCashPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWithdrawDetails = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_withdraw_details, "field 'ivWithdrawDetails'", ImageView.class);
    target.tvWithdrawDetailsLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_withdraw_details_label, "field 'tvWithdrawDetailsLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_withdraw_details, "field 'clWithdrawDetails' and method 'onViewClicked'");
    target.clWithdrawDetails = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_withdraw_details, "field 'clWithdrawDetails'", ConstraintLayout.class);
    clWithdrawDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPromotionDetails = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_promotion_details, "field 'ivPromotionDetails'", ImageView.class);
    target.tvPromotionDetailsLabel = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_promotion_details_label, "field 'tvPromotionDetailsLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_promotion_details, "field 'clPromotionDetails' and method 'onViewClicked'");
    target.clPromotionDetails = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_promotion_details, "field 'clPromotionDetails'", ConstraintLayout.class);
    clPromotionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recharge-details row binds only its container and listener, unlike the other detail
    // rows, which also bind an icon and a label.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_recharge_details, "field 'clRechargeDetails' and method 'onViewClicked'");
    target.clRechargeDetails = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_recharge_details, "field 'clRechargeDetails'", ConstraintLayout.class);
    clRechargeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVoice = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_voice, "field 'tvVoice'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.voice_price, "field 'voicePrice' and method 'onViewClicked'");
    target.voicePrice = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.voice_price, "field 'voicePrice'", LinearLayout.class);
    voicePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.video_price, "field 'videoPrice' and method 'onViewClicked'");
    target.videoPrice = Utils.castView(view, com.net.weishibao.redirect.resolverD.interface4.R.id.video_price, "field 'videoPrice'", LinearLayout.class);
    videoPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for the click only: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.cl_sign_in, "method 'onViewClicked'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases references in both directions, so the activity no longer points at its views and the
   * views' listeners no longer reach the activity.
   */
  @Override
  public void unbind() {
    Activity_mywallet_01201 target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // After this block the activity's view fields are null, so any of its code that reads them
    // after unbind, such as a late callback, gets a NullPointerException.
    target.back = null;
    target.top = null;
    target.tvVbCount = null;
    target.sum = null;
    target.tvRecharge = null;
    target.tvCountPrice = null;
    target.cashmoney = null;
    target.tvWithdraw = null;
    target.ivPwd = null;
    target.tvPwdLabel = null;
    target.clPaymentPassword = null;
    target.ivVb = null;
    target.tvVbLabel = null;
    target.clVbIncome = null;
    target.ivCash = null;
    target.tvCashLabel = null;
    target.clCashIncome = null;
    target.ivVbPay = null;
    target.tvVbPayLabel = null;
    target.clVbPay = null;
    target.ivCashPay = null;
    target.tvCashPayLabel = null;
    target.clCashPay = null;
    target.ivWithdrawDetails = null;
    target.tvWithdrawDetailsLabel = null;
    target.clWithdrawDetails = null;
    target.ivPromotionDetails = null;
    target.tvPromotionDetailsLabel = null;
    target.clPromotionDetails = null;
    target.clRechargeDetails = null;
    target.tvVoice = null;
    target.voicePrice = null;
    target.tvVideo = null;
    target.videoPrice = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that holds the
    // activity, and clearing the field then releases the view itself.
    backView.setOnClickListener(null);
    backView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    clPaymentPasswordView.setOnClickListener(null);
    clPaymentPasswordView = null;
    clVbIncomeView.setOnClickListener(null);
    clVbIncomeView = null;
    clCashIncomeView.setOnClickListener(null);
    clCashIncomeView = null;
    clVbPayView.setOnClickListener(null);
    clVbPayView = null;
    clCashPayView.setOnClickListener(null);
    clCashPayView = null;
    clWithdrawDetailsView.setOnClickListener(null);
    clWithdrawDetailsView = null;
    clPromotionDetailsView.setOnClickListener(null);
    clPromotionDetailsView = null;
    clRechargeDetailsView.setOnClickListener(null);
    clRechargeDetailsView = null;
    voicePriceView.setOnClickListener(null);
    voicePriceView = null;
    videoPriceView.setOnClickListener(null);
    videoPriceView = null;
    // Last of the fourteen listener-bearing views; every View field set in the constructor has a
    // matching clear in this method.
    signInView.setOnClickListener(null);
    signInView = null;
  }
}

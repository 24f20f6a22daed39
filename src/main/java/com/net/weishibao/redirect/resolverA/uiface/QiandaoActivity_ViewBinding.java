/*
 * Wires QiandaoActivity's views and click handlers in the form ButterKnife expects. The
 * constructor finds each required view under a root view, assigns it to the activity's fields, and
 * attaches debounced click listeners that call back, gotoSignInRulePage and gotoSignInDetailsPage.
 * It keeps the clicked views so that unbind can later detach their listeners and null out every
 * bound field.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bdvideo.R;
import com.net.weishibao.widget.view.CircleImageView;

public class QiandaoActivity_ViewBinding implements Unbinder {
  private QiandaoActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View signInRuleView;

  private View signInDetailsView;

  public QiandaoActivity_ViewBinding(QiandaoActivity target) {
    // With no explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout without iv_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.goldIngotTv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.gold_ingot_tv, "field 'goldIngotTv'", TextView.class);
    target.weiCurrencyTv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.wei_currency_tv, "field 'weiCurrencyTv'", TextView.class);
    target.fromTheLastDayTv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.from_the_last_day_tv, "field 'fromTheLastDayTv'", TextView.class);
    target.signInProgressBar = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sign_in_progress_bar, "field 'signInProgressBar'", ProgressBar.class);
    target.signInDaysTv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sign_in_days_tv, "field 'signInDaysTv'", TextView.class);
    target.stepRv = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.step_rv, "field 'stepRv'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sign_in_iv, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sign_in_rule_tv, "method 'gotoSignInRulePage'");
    signInRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSignInRulePage();
      }
    });
    view = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.sign_in_details_tv, "method 'gotoSignInDetailsPage'");
    signInDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSignInDetailsPage();
      }
    });
  }

  @Override
  public void unbind() {
    QiandaoActivity target = this.target;
    // A second unbind call throws; clearing target first marks these bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.goldIngotTv = null;
    target.weiCurrencyTv = null;
    target.fromTheLastDayTv = null;
    target.signInProgressBar = null;
    target.signInDaysTv = null;
    target.stepRv = null;
    target.ivHead = null;

    // Listeners are removed so that the views no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    signInRuleView.setOnClickListener(null);
    signInRuleView = null;
    signInDetailsView.setOnClickListener(null);
    signInDetailsView = null;
  }
}

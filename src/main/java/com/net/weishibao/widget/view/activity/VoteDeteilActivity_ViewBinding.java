/*
 * Wires the views of a vote detail screen into VoteDeteilActivity and releases them again, using
 * Butter Knife's Unbinder contract. The constructor looks up each required view in the source
 * hierarchy and stores it in the activity's fields. It attaches debounced click listeners that
 * call onViewClicked for the more and share icons and goBack for the back frame. The three clicked
 * views are also kept in this object's own fields, so unbind, which may run only once, can detach
 * their listeners after it has nulled the activity's fields.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

public class VoteDeteilActivity_ViewBinding implements Unbinder {
  private VoteDeteilActivity target;

  private View ivMoreClickView;

  private View ivShareClickView;

  private View goBackClickView;

  /**
   * Binds against the window's decor view, so every id below must exist in the activity's inflated
   * content; this only works after setContentView has run.
   */
  public VoteDeteilActivity_ViewBinding(VoteDeteilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoteDeteilActivity_ViewBinding(final VoteDeteilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the description string, when the id is absent or the
    // view has another type, so a layout that drops or retypes a view fails here at bind time
    // instead of later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The view is held here as well because unbind clears target.ivMore before it detaches
    // listeners.
    ivMoreClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches the handler once; ivMore and ivShare share onViewClicked, which
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'tvAdTime'", TextView.class);
    // go_back_fl has no field in the activity; only its click is bound, so it appears in the
    // listener cleanup but not in the field cleanup.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    VoteDeteilActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of detaching
    // listeners from views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.progressBar = null;
    target.webView = null;
    target.ivMore = null;
    target.ivShare = null;
    target.llClass = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
    target.ivAd = null;
    target.rlAd = null;
    target.tvAdTime = null;

    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
  }
}

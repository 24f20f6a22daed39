/*
 * Connects a SignUpWebFragment to the views of its layout. The constructor looks up each view by
 * id in source, writes it into the fragment's fields, and attaches click listeners that call back
 * into the fragment. unbind undoes all of that. Every lookup is required, so a layout missing any
 * of these ids fails as soon as the binding is built. Build one binding per view hierarchy and
 * call unbind at most once.
 */
package com.net.weishibao.widget.view.fragment;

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

/**
 * Hand-written stand-in for the class butterknife-compiler would generate for SignUpWebFragment: binds its
 * @BindView fields and @OnClick methods; unbind clears them.
 */
public class SignUpWebFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which reads the null to detect a second call.
   */
  private SignUpWebFragment target;

  /**
   * The five views that carry listeners are kept here because ivBack, tvSignUp and tvVoteBtn have
   * no fragment field, and unbind must still detach their listeners.
   */
  private View viewIvMore;
  private View viewIvShare;
  private View viewIvBack;
  private View viewTvSignUp;
  private View viewTvVoteBtn;

  public SignUpWebFragment_ViewBinding(final SignUpWebFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required lookup throw IllegalStateException quoting the description
    // string, so the failure shows up here instead of later as a null field.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'tvAdTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is looked up once with a description naming both the field and the click method,
    // then castView checks its type, so an error reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    // The debouncing listener drops a second tap that arrives before its own re-enable, posted to
    // the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell iv_more, iv_share, tv_sign_up
        // and tv_vote_btn apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // This view only gets a listener, and goBack takes no argument, so the clicked view is not
    // forwarded.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    viewTvSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_btn, "method 'onViewClicked'");
    viewTvVoteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call stops at the check above.
    this.target = null;

    target.ivAd = null;
    target.tvAdTime = null;
    target.webView = null;
    target.progressBar = null;
    target.titleTv = null;
    target.ivMore = null;
    target.ivShare = null;
    target.llBottom = null;
    target.llClass = null;
    target.svgaImageView = null;
    target.rewardLayout = null;
    target.rlAd = null;
    target.rlRoot = null;

    // Each listener captured the final target parameter, so it is detached here; otherwise the
    // view would keep the fragment reachable after unbind.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSignUp.setOnClickListener(null);
    viewTvSignUp = null;
    viewTvVoteBtn.setOnClickListener(null);
    viewTvVoteBtn = null;
  }
}

/*
 * Binds VideoActivity's view fields to the views found under a root view and routes clicks on some
 * of them to target.onViewClicked. The constructor looks up each id and casts it to the field's
 * type. For eight clickable views it also sets a DebouncingOnClickListener that forwards the
 * click, and keeps that view in a view field. unbind nulls every bound field and removes those
 * eight listeners so the activity and its views can be released, and it may run only once per
 * binding.
 */
package com.net.weishibao.classroot.lzl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import org.song.videoplayer.DemoQSVideoView;

/**
 * Binds VideoActivity's fields and its onViewClicked handler. The numeric ids of the @OnClick list
 * are pinned in values/public.xml to the names used here; the three numbers without a name are left
 * out.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoActivity target;
  /**
   * Each view field holds one clickable view found below, kept only so unbind can remove its
   * listener.
   */
  private View view7f090c1e;
  private View view7f090adb;
  private View view7f0905bd;
  private View view7f090622;
  private View view7f090603;
  private View view7f0905ea;
  private View view7f090477;
  private View view7f090f11;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window; the
    // layout must already be set, since each lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the description string names the field in the error raised if
    // the view is absent or of the wrong type.
    target.linearQuan = Utils.findRequiredViewAsType(source, R.id.linear_quan, "field 'linearQuan'", LinearLayout.class);
    // For clickable views, lookup and cast are separate because the raw View is needed again for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.return_linear, "field 'returnLinear' and method 'onViewClicked'");
    target.returnLinear = Utils.castView(view, R.id.return_linear, "field 'returnLinear'", RelativeLayout.class);
    view7f090adb = view;
    // Clicks from all eight views reach the same onViewClicked, which tells them apart only by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    view7f090f11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to the next listener are bound without click handling.
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.returnLinear1 = Utils.findRequiredViewAsType(source, R.id.return_linear1, "field 'returnLinear1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view7f0905ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f090c1e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here to gouwuche are bound without listeners.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    // The field name differs from the layout id: demoQSVideoView is bound to R.id.qs, so renaming
    // either needs a matching change here.
    target.demoQSVideoView = Utils.findRequiredViewAsType(source, R.id.qs, "field 'demoQSVideoView'", DemoQSVideoView.class);
    // Clickable like the views above; its listener is removed in unbind with the others.
    view = Utils.findRequiredView(source, R.id.gouwuche, "field 'gouwuche' and method 'onViewClicked'");
    target.gouwuche = Utils.castView(view, R.id.gouwuche, "field 'gouwuche'", ImageView.class);
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", TextView.class);
    target.xuanchuanguanggao = Utils.findRequiredViewAsType(source, R.id.xuanchuanguanggao, "field 'xuanchuanguanggao'", TextView.class);
    // The last clickable view; the views after it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gundong = Utils.findRequiredViewAsType(source, R.id.gundong, "field 'gundong'", RelativeLayout.class);
    // Views from here to the end of the constructor are plain field bindings whose types must
    // match the layout's elements, or the cast fails.
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", AutoScrollViewPager.class);
    target.carouselPhoto = Utils.findRequiredViewAsType(source, R.id.carousel_photo, "field 'carouselPhoto'", AppBarLayout.class);
    target.fhv2 = Utils.findRequiredViewAsType(source, R.id.fhv2, "field 'fhv2'", FloatHeartView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", SVGAImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Fails on a second call; the field is cleared before anything else so later calls hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.linearQuan = null;
    target.returnLinear = null;
    target.tvSendMsg = null;
    target.llSetting = null;
    target.returnLinear1 = null;
    target.ivLike = null;
    target.ivGift = null;
    target.ivRecharge = null;
    target.share = null;
    target.head = null;
    target.rlLike = null;
    target.tabs = null;
    target.viewpager = null;
    target.rewardLayout = null;
    target.demoQSVideoView = null;
    target.gouwuche = null;
    target.team1 = null;
    target.xuanchuanguanggao = null;
    target.ivAttention = null;
    target.gundong = null;
    target.auto = null;
    target.carouselPhoto = null;
    target.fhv2 = null;
    target.animationView = null;
    target.root = null;

    // The listeners capture target, so removing them drops each view's reference to the activity;
    // each view field is then cleared.
    view7f090c1e.setOnClickListener(null);
    view7f090c1e = null;
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090f11.setOnClickListener(null);
    view7f090f11 = null;
  }
}

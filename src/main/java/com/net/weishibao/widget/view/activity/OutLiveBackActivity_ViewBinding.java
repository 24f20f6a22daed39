/*
 * Connects OutLiveBackActivity's 36 view fields to its layout and routes taps on 12 of them to one
 * handler, onViewClicked, which receives the tapped view and must tell the views apart itself. The
 * constructor resolves each id under the source view and fails at once if one is missing or has
 * the wrong type, and it also stores each clickable view here. unbind clears every field and
 * listener, and only the first call succeeds.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gavin.videoplayer.player.VideoView;
import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import yellow5a5.clearscreenhelper.View.RelativeRootView;

public class OutLiveBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private OutLiveBackActivity target;

  /**
   * Each of these twelve fields keeps one clickable view so that unbind can remove its listener;
   * in this class only unbind reads them.
   */
  private View view7f0c0158;

  private View view7f0c0159;

  private View view7f0c017d;

  private View view7f0c0184;

  private View view7f0c01d7;

  private View view7f0c01ea;

  private View view7f0c020d;

  private View view7f0c0299;

  private View view7f0c02a8;

  private View view7f0c0241;

  private View view7f0c0263;

  private View view7f0905d7;

  @UiThread
  public OutLiveBackActivity_ViewBinding(OutLiveBackActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLiveBackActivity_ViewBinding(final OutLiveBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that throws IllegalStateException with the quoted description if
    // R.id.videoView is absent or is not a VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.clVideoContainer = Utils.findRequiredViewAsType(source, R.id.cl_video_container, "field 'clVideoContainer'", ConstraintLayout.class);
    target.lvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'lvComments'", RecyclerView.class);
    // For a field that is also a click target, the view is found once as a plain View and then
    // cast for the field, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    view7f0c0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked has to switch on its id, since twelve views share
        // this one entry point.
        target.onViewClicked(p0);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.roomPeople = Utils.findRequiredViewAsType(source, R.id.room_people, "field 'roomPeople'", TextView.class);
    target.qnRecyUser = Utils.findRequiredViewAsType(source, R.id.qn_recy_user, "field 'qnRecyUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_gengduo, "field 'tvHeadGengduo' and method 'onViewClicked'");
    target.tvHeadGengduo = Utils.castView(view, R.id.tv_head_gengduo, "field 'tvHeadGengduo'", TextView.class);
    view7f0c0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from a different module's R class than the others, and the layout must still
    // contain it or binding fails.
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0c017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHeadRoomName = Utils.findRequiredViewAsType(source, R.id.tv_head_room_name, "field 'tvHeadRoomName'", TextView.class);
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    target.tvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tvVote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0c0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    view7f0c01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view7f0c01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwuche, "field 'gouwuche' and method 'onViewClicked'");
    target.gouwuche = Utils.castView(view, R.id.gouwuche, "field 'gouwuche'", ImageView.class);
    view7f0c020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener need only the typed lookup.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view7f0c0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.fhv2 = Utils.findRequiredViewAsType(source, R.id.fhv2, "field 'fhv2'", FloatHeartView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view7f0c02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etInputText, "field 'etInputText' and method 'onViewClicked'");
    // Bound as a TextView, so the activity field's declared type must accept a TextView.
    target.etInputText = Utils.castView(view, R.id.etInputText, "field 'etInputText'", TextView.class);
    view7f0c0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.toAppleFor = Utils.findRequiredViewAsType(source, R.id.to_apple_for, "field 'toAppleFor'", ImageView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.relativeRootView = Utils.findRequiredViewAsType(source, R.id.relativeRootView, "field 'relativeRootView'", RelativeRootView.class);
    // The view must be an SVGAImageView, so a plain ImageView with this id would fail the cast.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view7f0c0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the twelve click targets; a new one needs both a stored field here and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, so the first missing id stops binding and every later field stays
    // null.
    target.tvTitleTishi = Utils.findRequiredViewAsType(source, R.id.tv_title_tishi, "field 'tvTitleTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLiveBackActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared before the listeners are removed, so the activity must not use
    // these views after unbind.
    target.videoView = null;
    target.clVideoContainer = null;
    target.lvComments = null;
    target.ivHead = null;
    target.tvHeadName = null;
    target.roomPeople = null;
    target.qnRecyUser = null;
    target.tvHeadGengduo = null;
    target.ivBack = null;
    target.llHead = null;
    target.rlHead = null;
    target.tvHeadRoomName = null;
    target.ivVote = null;
    target.tvVote = null;
    target.ivShare = null;
    target.ivRecharge = null;
    target.ivLike = null;
    target.gouwuche = null;
    target.llRootView = null;
    target.ivSetting = null;
    target.llSetting = null;
    target.fhv2 = null;
    target.rlLike = null;
    target.ivGift = null;
    target.etInputText = null;
    target.llInput = null;
    target.toAppleFor = null;
    target.clBottom = null;
    target.rlBody = null;
    target.rewardLayout = null;
    target.mainContent = null;
    target.relativeRootView = null;
    target.animationView = null;
    target.tvAttention = null;
    target.ivDelete = null;
    target.tvTitleTishi = null;

    // Detaching each listener drops its reference to the activity, and nulling the stored view
    // then releases the view as well.
    view7f0c0158.setOnClickListener(null);
    view7f0c0158 = null;
    view7f0c0159.setOnClickListener(null);
    view7f0c0159 = null;
    view7f0c017d.setOnClickListener(null);
    view7f0c017d = null;
    view7f0c0184.setOnClickListener(null);
    view7f0c0184 = null;
    view7f0c01d7.setOnClickListener(null);
    view7f0c01d7 = null;
    view7f0c01ea.setOnClickListener(null);
    view7f0c01ea = null;
    view7f0c020d.setOnClickListener(null);
    view7f0c020d = null;
    view7f0c0299.setOnClickListener(null);
    view7f0c0299 = null;
    view7f0c02a8.setOnClickListener(null);
    view7f0c02a8 = null;
    view7f0c0241.setOnClickListener(null);
    view7f0c0241 = null;
    view7f0c0263.setOnClickListener(null);
    view7f0c0263 = null;
    // All twelve stored views end up null, as they were before construction.
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
  }
}

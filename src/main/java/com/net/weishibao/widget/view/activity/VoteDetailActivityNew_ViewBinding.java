/*
 * Binds the vote detail screen to its layout. The constructor fills the activity's view fields:
 * title, member header and counts, two DemoQSVideoView players, an SVGA animation view, a reward
 * layout, a recycler view, times and rule text. It gives ten views debounced click listeners. Nine
 * of them forward the clicked view to onViewClicked, which must tell them apart by id, and the
 * back container calls goBack instead. Views that only receive clicks are kept in private fields
 * so unbind can detach them; unbind clears every field and listener and throws if run twice.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import org.song.videoplayer.DemoQSVideoView;

/**
 * Holds the activity between construction and unbind; a null value afterwards marks the binding as
 * cleared.
 */
public class VoteDetailActivityNew_ViewBinding implements Unbinder {
  private VoteDetailActivityNew target;

  /**
   * Each of these ten fields holds a view that was given a listener, so unbind can remove exactly
   * those listeners.
   */
  private View ivMoreView;

  private View ivShareView;

  private View tvToPersonalView;

  private View tvLikeView;

  private View tvVoteView;

  private View ivVoteView;

  private View ivLikeView;

  private View goBackView;

  private View tvSignUpView;

  private View tvVoteBtnView;

  /**
   * Searches from the decor view, so the activity's content must already be in place.
   */
  public VoteDetailActivityNew_ViewBinding(VoteDetailActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoteDetailActivityNew_ViewBinding(final VoteDetailActivityNew target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Found once, then used both for the ivMore field (after castView checks its type) and as the
    // host of the listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debounced listener ignores a click that arrives before an earlier one has been handled,
    // which keeps a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view id comes from the common module's R class, while the other ids here come
    // from the app's R class; both must resolve to views in this layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Two separate DemoQSVideoView fields are bound, videoView and demoQsVideoView, and each needs
    // its own id in the layout.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", DemoQSVideoView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_personal, "field 'tvToPersonal' and method 'onViewClicked'");
    target.tvToPersonal = Utils.castView(view, R.id.tv_to_personal, "field 'tvToPersonal'", TextView.class);
    tvToPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.demoQsVideoView = Utils.findRequiredViewAsType(source, R.id.demoQsVideoView, "field 'demoQsVideoView'", DemoQSVideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every view routed to onViewClicked passes itself as the argument, so the activity's switch
    // on the view id decides the action.
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tvVote' and method 'onViewClicked'");
    target.tvVote = Utils.castView(view, R.id.tv_vote, "field 'tvVote'", TextView.class);
    tvVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // linearQuan and linearQuan1 are bound as plain layouts with no listener.
    target.linearQuan = Utils.findRequiredViewAsType(source, R.id.linear_quan, "field 'linearQuan'", LinearLayout.class);
    target.linearQuan1 = Utils.findRequiredViewAsType(source, R.id.linear_quan1, "field 'linearQuan1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'ivVote' and method 'onViewClicked'");
    target.ivVote = Utils.castView(view, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    ivVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // The back container is not stored in the activity; it only gets a listener that calls goBack
    // with no argument.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Like tv_vote_btn below, this view has no activity field and is bound only for its click, yet
    // a missing id still throws.
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_btn, "method 'onViewClicked'");
    tvVoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fails on a second call because target is set to null before anything else is cleared.
   */
  @Override
  public void unbind() {
    VoteDetailActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the activity's view references lets the views be collected even if the activity
    // object lives on.
    target.titleTv = null;
    target.ivMore = null;
    target.ivShare = null;
    target.recyclerView = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
    target.llRoot = null;
    target.videoView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvVoteNum = null;
    target.tvToPersonal = null;
    target.tvLikeNum = null;
    target.tvPopularity = null;
    target.tvDivision = null;
    target.tvRank = null;
    target.demoQsVideoView = null;
    target.tvLike = null;
    target.tvVote = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.linearQuan = null;
    target.linearQuan1 = null;
    target.ivVote = null;
    target.ivLike = null;
    target.tvRule = null;

    // The listeners hold the target through their closures, so each is removed from its stored
    // view before the stored reference is dropped.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvToPersonalView.setOnClickListener(null);
    tvToPersonalView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;
    ivVoteView.setOnClickListener(null);
    ivVoteView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvVoteBtnView.setOnClickListener(null);
    tvVoteBtnView = null;
  }
}

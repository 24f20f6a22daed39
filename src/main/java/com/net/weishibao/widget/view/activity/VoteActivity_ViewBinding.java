/*
 * Binds the vote tab screen. The constructor copies the fragment frame, each tab's icon, label and
 * container, and an outer layout into the activity's fields. It sets one debounced click listener
 * on each tab container, which forwards the clicked view to onViewClicked. unbind clears the
 * fields and listeners in one pass and refuses a second call.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Holds the target until unbind; the three view fields exist so unbind can remove the listeners it
 * set.
 */
public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  private View activityDescView;

  private View signUpView;

  private View voteView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs.
   */
  public VoteActivity_ViewBinding(VoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    target.ivActivityDesc = Utils.findRequiredViewAsType(source, R.id.iv_activity_desc, "field 'ivActivityDesc'", ImageView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // LinearLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.ll_activity_desc, "field 'llActivityDesc' and method 'onViewClicked'");
    target.llActivityDesc = Utils.castView(view, R.id.ll_activity_desc, "field 'llActivityDesc'", LinearLayout.class);
    activityDescView = view;
    // The debounced listener passes the clicked view on, and onViewClicked tells the tabs apart by
    // its id. A click that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSignUp = Utils.findRequiredViewAsType(source, R.id.iv_sign_up, "field 'ivSignUp'", ImageView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_up, "field 'llSignUp' and method 'onViewClicked'");
    target.llSignUp = Utils.castView(view, R.id.ll_sign_up, "field 'llSignUp'", LinearLayout.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    target.tvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tvVote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vote, "field 'llVote' and method 'onViewClicked'");
    target.llVote = Utils.castView(view, R.id.ll_vote, "field 'llVote'", LinearLayout.class);
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the field only; it gets no listener.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragment = null;
    target.ivActivityDesc = null;
    target.tvActivityDesc = null;
    target.llActivityDesc = null;
    target.ivSignUp = null;
    target.tvSignUp = null;
    target.llSignUp = null;
    target.ivVote = null;
    target.tvVote = null;
    target.llVote = null;
    target.llLayout = null;

    activityDescView.setOnClickListener(null);
    activityDescView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    voteView.setOnClickListener(null);
    voteView = null;
  }
}

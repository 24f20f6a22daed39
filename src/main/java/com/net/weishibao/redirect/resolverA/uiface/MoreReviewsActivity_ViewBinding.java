/*
 * Attaches MoreReviewsActivity's four view fields and its click handler to a layout. The
 * constructor looks each view up by id under the given root, casts it to the field's type and
 * stores it on the target, and the two clickable views get DebouncingOnClickListener instances
 * that forward to onViewClicked. Those two views are also kept in their own fields so unbind can
 * detach their listeners. unbind clears the target's fields and listeners and throws
 * IllegalStateException if called a second time.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreReviewsActivity_ViewBinding implements Unbinder {
  private MoreReviewsActivity target;

  private View view7f090468;

  private View view7f090f84;

  public MoreReviewsActivity_ViewBinding(MoreReviewsActivity target) {
    // Searches under the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MoreReviewsActivity_ViewBinding(final MoreReviewsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and appears in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.go_back_fl, "field 'goBackFl' and method 'onViewClicked'");
    target.goBackFl = Utils.castView(view, R.id.go_back_fl, "field 'goBackFl'", FrameLayout.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_reviews, "field 'tvWriteReviews' and method 'onViewClicked'");
    target.tvWriteReviews = Utils.castView(view, R.id.tv_write_reviews, "field 'tvWriteReviews'", TextView.class);
    view7f090f84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackFl = null;
    target.commentRv = null;
    target.tvWriteReviews = null;
    target.mSmartRefreshLayout = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090f84.setOnClickListener(null);
    view7f090f84 = null;
  }
}

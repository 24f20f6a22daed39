/*
 * Connects WeiEducationCommentListFragment to its layout by looking up the comment RecyclerView by
 * id and assigning it to the fragment's field, and sets that field back to null on unbind.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class WeiEducationCommentListFragment_ViewBinding implements Unbinder {
  private WeiEducationCommentListFragment target;

  @UiThread
  public WeiEducationCommentListFragment_ViewBinding(WeiEducationCommentListFragment target,
      View source) {
    this.target = target;

    // Throws if comment_rv is missing or is not a RecyclerView.
    target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiEducationCommentListFragment target = this.target;
    // Unbinding twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRv = null;
  }
}

/*
 * Finds the album view and attaches a click listener that forwards to onViewClicked. unbind()
 * detaches the listener and drops the references.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class FragmentInsertPhoto_ViewBinding implements Unbinder {
  private FragmentInsertPhoto target;

  /**
   * Kept so unbind() can remove the listener from the same view.
   */
  private View tvOpenAlbum;

  public FragmentInsertPhoto_ViewBinding(final FragmentInsertPhoto target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_album, "method 'onViewClicked'");
    tvOpenAlbum = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentInsertPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOpenAlbum.setOnClickListener(null);
    tvOpenAlbum = null;
  }
}

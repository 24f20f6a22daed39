/*
 * Looks up recycler_view in the source view and stores it in the fragment's field. unbind clears
 * that field and the target reference, and it may run only once.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Binds MediaVideoChatFragment's comment list from the fragment's root view.
 */
public class MediaVideoChatFragment_ViewBinding implements Unbinder {
  private MediaVideoChatFragment target;

  @UiThread
  public MediaVideoChatFragment_ViewBinding(MediaVideoChatFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaVideoChatFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Links LiveBackListFragment to its layout. The constructor looks up the grid and refresh views by
 * id in the given root view and assigns them to the fragment's fields, and fails if either is
 * missing or of the wrong type. unbind clears both fields and the stored target, and a second call
 * throws IllegalStateException.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBackListFragment_ViewBinding implements Unbinder {
  private LiveBackListFragment target;

  public LiveBackListFragment_ViewBinding(LiveBackListFragment target, View source) {
    this.target = target;

    target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveBackListFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mygridView = null;
    target.smartRefreshLayout = null;
  }
}

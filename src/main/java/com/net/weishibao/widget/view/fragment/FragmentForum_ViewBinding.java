/*
 * Looks up three views in the fragment's inflated layout by id and stores them in the fragment's
 * fields at construction. unbind() clears those fields again, so the fragment stops holding the
 * views.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentForum_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind(), which lets a second call be detected.
   */
  private FragmentForum target;

  public FragmentForum_ViewBinding(FragmentForum target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.rlChildTop = Utils.findRequiredViewAsType(source, R.id.rl_child_top, "field 'rlChildTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.theme_grre, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentForum target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChildTop = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Binds the title bar, the video list and the refresh layout from the inflated view into a
 * PersonalDetailVideo's fields by id, and clears them on unbind. Binding fails at once if any
 * required view is absent or has the wrong type.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalDetailVideo_ViewBinding implements Unbinder {
  private PersonalDetailVideo target;

  public PersonalDetailVideo_ViewBinding(PersonalDetailVideo target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDetailVideo target = this.target;
    // target is nulled after the first unbind, so a repeated call is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the fragment drop the old views once its layout has gone.
    target.rlTitle = null;
    target.videoRv = null;
    target.smartRefreshLayout = null;
  }
}

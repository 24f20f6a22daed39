/*
 * Binding for the invitation-details screen in the ButterKnife style: the constructor looks up the
 * tab layout and the pager into the activity's fields and wires the back view to its onClick, and
 * unbind clears all of it.
 */
package com.hz.general.mvp.view.share;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class ShareInfolistActivity_01066_ViewBinding implements Unbinder {
  private ShareInfolistActivity_01066 target;

  private View view7f0900e5;

  public ShareInfolistActivity_01066_ViewBinding(ShareInfolistActivity_01066 target) {
    // Binds against the window's decor view, so the whole view hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShareInfolistActivity_01066_ViewBinding(final ShareInfolistActivity_01066 target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.back, "method 'onClick'");
    view7f0900e5 = view;
    // DebouncingOnClickListener routes clicks through doClick and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareInfolistActivity_01066 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;

    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}

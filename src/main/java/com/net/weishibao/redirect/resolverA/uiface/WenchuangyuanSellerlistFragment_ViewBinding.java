/*
 * Binds three views from a WenchuangyuanSellerlistFragment's root view into that fragment's fields
 * and clears them again on unbind. The constructor does all the lookups. unbind may run only once
 * per binding.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class WenchuangyuanSellerlistFragment_ViewBinding implements Unbinder {
  private WenchuangyuanSellerlistFragment target;

  public WenchuangyuanSellerlistFragment_ViewBinding(WenchuangyuanSellerlistFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class, so a layout change fails here at bind time.
    target.L0 = Utils.findRequiredViewAsType(source, R.id.L0, "field 'L0'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WenchuangyuanSellerlistFragment target = this.target;
    // The first unbind sets target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.L0 = null;
    target.tabs = null;
    target.viewpager = null;
  }
}

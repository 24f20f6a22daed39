/*
 * Binds the four @BindView fields of RCK_Fragment_city to views in the inflated layout and clears
 * them again on unbind. Each lookup fails if the view is missing or has a different type.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;
import com.zhangyf.gift.RewardLayout;

public class RCK_Fragment_city_ViewBinding implements Unbinder {
  private RCK_Fragment_city target;

  public RCK_Fragment_city_ViewBinding(RCK_Fragment_city target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    RCK_Fragment_city target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
  }
}

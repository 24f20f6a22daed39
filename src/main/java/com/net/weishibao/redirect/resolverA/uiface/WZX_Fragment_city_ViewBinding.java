/*
 * Binds the views of the city fragment's layout into the fragment's fields, and clears them again.
 * The constructor looks up each view by id with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. unbind clears this binding's target reference first and
 * then nulls the four fields, so a second unbind call throws IllegalStateException.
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

public class WZX_Fragment_city_ViewBinding implements Unbinder {
  private WZX_Fragment_city target;

  public WZX_Fragment_city_ViewBinding(WZX_Fragment_city target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only recyclerView takes its id from com.wsb.common.R; this and the next two ids come from
    // the resolverD.interface4 R class, so both resource sets must define the matching ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    WZX_Fragment_city target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
  }
}

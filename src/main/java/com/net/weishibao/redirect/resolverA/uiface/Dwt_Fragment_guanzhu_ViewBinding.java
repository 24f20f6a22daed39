/*
 * Binds six views from the given root to the fields of Dwt_Fragment_guanzhu, in the form
 * ButterKnife uses, and clears them again in unbind. recyclerView and toolbar come from the common
 * module's R, the other four from the app's own R class. Every lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;
import com.zhangyf.gift.RewardLayout;

public class Dwt_Fragment_guanzhu_ViewBinding implements Unbinder {
  private Dwt_Fragment_guanzhu target;

  public Dwt_Fragment_guanzhu_ViewBinding(Dwt_Fragment_guanzhu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.chakan = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.chakan, "field 'chakan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Dwt_Fragment_guanzhu target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
    target.chakan = null;
  }
}

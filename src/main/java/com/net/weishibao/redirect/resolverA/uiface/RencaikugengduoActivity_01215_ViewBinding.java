/*
 * Assigns the activity's four view fields from its layout and clears them again on unbind. The
 * constructors look up each view by id in a source view, by default the window's decor view.
 * `unbind` nulls the fields and can run once per binder.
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

public class RencaikugengduoActivity_01215_ViewBinding implements Unbinder {
  private RencaikugengduoActivity_01215 target;

  public RencaikugengduoActivity_01215_ViewBinding(RencaikugengduoActivity_01215 target) {
    // The content view must already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public RencaikugengduoActivity_01215_ViewBinding(RencaikugengduoActivity_01215 target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view has another type. This id
    // comes from the common `R`, and the other three come from `resolverD`.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    RencaikugengduoActivity_01215 target = this.target;
    // A second `unbind` throws, because `target` was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rewardLayout = null;
    // The fields are nulled so the activity no longer keeps these views after unbind.
    target.svgaImageView = null;
  }
}

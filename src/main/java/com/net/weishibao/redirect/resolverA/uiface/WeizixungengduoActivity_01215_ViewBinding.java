/*
 * Fills the activity's four @BindView fields by looking up required views under a root view, and
 * unbind clears them again. The single-argument constructor uses the window's decor view as that
 * root, so the content view must already be set.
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

public class WeizixungengduoActivity_01215_ViewBinding implements Unbinder {
  private WeizixungengduoActivity_01215 target;

  public WeizixungengduoActivity_01215_ViewBinding(WeizixungengduoActivity_01215 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeizixungengduoActivity_01215_ViewBinding(WeizixungengduoActivity_01215 target,
      View source) {
    this.target = target;

    // The recycler view id comes from com.wsb.common.R and the other three ids come from the
    // resolverD R class, matching the activity's annotations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    WeizixungengduoActivity_01215 target = this.target;
    // Unbinding works only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rewardLayout = null;
    target.svgaImageView = null;
  }
}

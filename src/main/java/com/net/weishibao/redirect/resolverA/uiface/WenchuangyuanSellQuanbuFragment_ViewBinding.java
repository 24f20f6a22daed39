/*
 * Assigns the fragment's grid and refresh-layout fields from required views found under the given
 * source view. unbind sets both fields back to null and throws if it is called a second time.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenchuangyuanSellQuanbuFragment_ViewBinding implements Unbinder {
  private WenchuangyuanSellQuanbuFragment target;

  public WenchuangyuanSellQuanbuFragment_ViewBinding(WenchuangyuanSellQuanbuFragment target,
      View source) {
    this.target = target;

    target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WenchuangyuanSellQuanbuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mygridView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Attaches the grid and refresh layout found in the inflated view to the photo fragment's fields.
 * unbind clears them again and can only run once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalDetailPhoto_ViewBinding implements Unbinder {
  private PersonalDetailPhoto target;

  public PersonalDetailPhoto_ViewBinding(PersonalDetailPhoto target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // and fields must match.
    target.mygridView = Utils.findRequiredViewAsType(source, R.id.mygridView, "field 'mygridView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDetailPhoto target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mygridView = null;
    target.smartRefreshLayout = null;
  }
}

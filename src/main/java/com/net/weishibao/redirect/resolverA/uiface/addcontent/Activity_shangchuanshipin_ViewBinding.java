/*
 * ButterKnife view binding for Activity_shangchuanshipin. The constructor looks up each required
 * view in source, casts it and stores it in the activity's fields. It also attaches a debouncing
 * click listener to tvAddUser that calls onViewClicked with the clicked view. unbind nulls those
 * fields and detaches the listener, and it may be called only once.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class Activity_shangchuanshipin_ViewBinding implements Unbinder {
  private Activity_shangchuanshipin target;

  /**
   * Kept so that unbind can remove the click listener after target's field has been cleared.
   */
  private View tvAddUserView;

  public Activity_shangchuanshipin_ViewBinding(Activity_shangchuanshipin target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_shangchuanshipin_ViewBinding(final Activity_shangchuanshipin target, View source) {
    this.target = target;

    target.rgWhetherToSplit = Utils.findRequiredViewAsType(source, R.id.rg_whether_to_split, "field 'rgWhetherToSplit'", RadioGroup.class);
    target.tvSelfPrice = Utils.findRequiredViewAsType(source, R.id.tv_self_price, "field 'tvSelfPrice'", TextView.class);
    // The RecyclerView id comes from the common module's R, and scrollView's id comes from the
    // XPopup library's R, not the app's R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A required lookup: ButterKnife throws instead of returning null when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Activity_shangchuanshipin target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgWhetherToSplit = null;
    target.tvSelfPrice = null;
    target.recyclerView = null;
    target.tvAddUser = null;
    target.scrollView = null;

    // The listener is removed after the fields are cleared, using the saved view reference.
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}

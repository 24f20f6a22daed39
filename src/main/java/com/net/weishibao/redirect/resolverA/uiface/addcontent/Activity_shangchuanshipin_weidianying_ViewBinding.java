/*
 * ButterKnife view binding for Activity_shangchuanshipin_weidianying. It binds the same five views
 * as the plain upload screen's binding and attaches a debouncing click listener to tvAddUser. The
 * only difference is that the listener calls onViewClicked without the view, so the activity
 * cannot tell the clicked view from the argument. unbind clears everything and throws if called a
 * second time.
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

public class Activity_shangchuanshipin_weidianying_ViewBinding implements Unbinder {
  private Activity_shangchuanshipin_weidianying target;

  /**
   * Saved reference so that unbind can detach the click listener.
   */
  private View tvAddUserView;

  public Activity_shangchuanshipin_weidianying_ViewBinding(Activity_shangchuanshipin_weidianying target) {
    // When no root is given, the window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_shangchuanshipin_weidianying_ViewBinding(final Activity_shangchuanshipin_weidianying target,
      View source) {
    this.target = target;

    target.rgWhetherToSplit = Utils.findRequiredViewAsType(source, R.id.rg_whether_to_split, "field 'rgWhetherToSplit'", RadioGroup.class);
    target.tvSelfPrice = Utils.findRequiredViewAsType(source, R.id.tv_self_price, "field 'tvSelfPrice'", TextView.class);
    // The recyclerView id belongs to the common module's R, and scrollView's id belongs to the
    // XPopup library's R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Missing views make ButterKnife throw here rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Activity_shangchuanshipin_weidianying target = this.target;
    // The null target marks bindings that were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgWhetherToSplit = null;
    target.tvSelfPrice = null;
    target.recyclerView = null;
    target.tvAddUser = null;
    target.scrollView = null;

    // The listener is detached last, through the saved view rather than target's now-null field.
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}

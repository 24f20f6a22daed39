/*
 * Binds the tab layout and view pager of a LiveInsertPopup by id and clears them again on unbind;
 * no click handlers are attached.
 */
package com.net.weishibao.widget.view.popup;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

@SuppressLint("NonConstantResourceId")
public class LiveInsertPopup_ViewBinding implements Unbinder {
  private LiveInsertPopup target;

  @UiThread
  public LiveInsertPopup_ViewBinding(LiveInsertPopup target) {
    // The popup serves as its own root view for both lookups.
    this(target, target);
  }

  @UiThread
  public LiveInsertPopup_ViewBinding(LiveInsertPopup target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInsertPopup target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}

/*
 * ButterKnife binding for MicroVideoFragment. The constructor looks up the tab layout, pager and
 * two image buttons by id and routes clicks on search, release and report to target.onViewClicked;
 * unbind() undoes all of this. Each click listener is a DebouncingOnClickListener, which
 * suppresses rapid repeat taps.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class MicroVideoFragment_ViewBinding implements Unbinder {
  private MicroVideoFragment target;

  /**
   * Kept only so unbind() can remove the click listeners.
   */
  private View searchView;

  private View releaseView;

  private View reportView;

  public MicroVideoFragment_ViewBinding(final MicroVideoFragment target, View source) {
    this.target = target;

    // findRequiredView and its variants throw IllegalStateException naming the field when an id is
    // missing from the layout, so a bad layout fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only binding: the report view is not stored on any target field.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MicroVideoFragment target = this.target;
    // A second unbind() throws; target is cleared before the fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.search = null;
    target.viewPager = null;
    target.ivRelease = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}

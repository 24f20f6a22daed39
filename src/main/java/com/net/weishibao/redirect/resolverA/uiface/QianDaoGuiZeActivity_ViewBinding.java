/*
 * Connects a QianDaoGuiZeActivity to its views with Butter Knife: two required views are stored in
 * its webActivity and titleTv fields, and taps on go_back_fl call its goBack(). unbind() detaches
 * all of this, and it can run only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class QianDaoGuiZeActivity_ViewBinding implements Unbinder {
  private QianDaoGuiZeActivity target;

  private View view7f090468;

  public QianDaoGuiZeActivity_ViewBinding(QianDaoGuiZeActivity target) {
    // Binds against the activity window's decor view, so the lookups search the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public QianDaoGuiZeActivity_ViewBinding(final QianDaoGuiZeActivity target, View source) {
    this.target = target;

    View view;
    target.webActivity = Utils.findRequiredViewAsType(source, R.id.web_activity, "field 'webActivity'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
    // The clicked view is kept so unbind() can remove its listener later.
    // DebouncingOnClickListener ignores rapid repeated taps before calling goBack().
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    QianDaoGuiZeActivity target = this.target;
    // Setting target to null marks the binding as released, so a second unbind() throws instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webActivity = null;
    target.titleTv = null;

    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}

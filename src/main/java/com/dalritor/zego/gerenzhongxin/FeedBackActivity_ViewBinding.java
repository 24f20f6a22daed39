/*
 * Binds FeedBackActivity's views for ButterKnife: the constructor looks up the text field and
 * submit button in the given view tree and routes button clicks to submit(), and unbind clears
 * those references and the listener.
 */
package com.dalritor.zego.gerenzhongxin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view, so this must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.edFeedBack = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing suppresses rapid repeat clicks so one burst of taps does not start submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edFeedBack = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

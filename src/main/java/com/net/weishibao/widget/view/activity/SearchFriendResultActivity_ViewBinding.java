/*
 * Binds views for SearchFriendResultActivity with ButterKnife. The constructor looks up each view
 * under the source view, stores it in the activity's fields, and routes clicks on the search and
 * back buttons to onViewClicked. unbind reverses this by clearing those fields and listeners, and
 * can run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFriendResultActivity_ViewBinding implements Unbinder {
  private SearchFriendResultActivity target;

  private View sousuoView;

  private View goBackFlView;

  @UiThread
  public SearchFriendResultActivity_ViewBinding(SearchFriendResultActivity target) {
    // The activity form binds against the window's decor view, so it finds views anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendResultActivity_ViewBinding(final SearchFriendResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // findRequiredView fails with the quoted description when the layout lacks the id, naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoView = view;
    // DebouncingOnClickListener drops rapid repeated taps before passing a click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'onViewClicked'");
    goBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendResultActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.sousuo = null;
    target.smartRefreshLayout = null;
    target.loadingLayout = null;
    target.resultRv = null;

    // Removing the listeners means the views no longer hold callbacks that reach the cleared
    // activity.
    sousuoView.setOnClickListener(null);
    sousuoView = null;
    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
  }
}

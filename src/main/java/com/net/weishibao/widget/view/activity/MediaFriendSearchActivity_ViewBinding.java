/*
 * Looks up the activity's edit text, search button, loading layout and result list in the given
 * root view and assigns them to its fields. Both the search button and the back view forward their
 * clicks to onViewClicked, which tells them apart by view id. unbind clears the fields and
 * detaches both listeners.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class MediaFriendSearchActivity_ViewBinding implements Unbinder {
  private MediaFriendSearchActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View sousuoView;

  private View goBackFlView;

  public MediaFriendSearchActivity_ViewBinding(MediaFriendSearchActivity target) {
    // Searches the whole window for the required views, so every id below must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MediaFriendSearchActivity_ViewBinding(final MediaFriendSearchActivity target, View view) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(view, R.id.edit_text, "field 'editText'", EditText.class);
    View view2;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView before assigning it.
    view2 = Utils.findRequiredView(view, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view2, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(view, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    view2 = Utils.findRequiredView(view, R.id.go_back_fl, "method 'onViewClicked'");
    goBackFlView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediaFriendSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind throws at the check above.
    this.target = null;

    target.editText = null;
    target.sousuo = null;
    target.loadingLayout = null;
    target.resultRv = null;

    sousuoView.setOnClickListener(null);
    sousuoView = null;
    goBackFlView.setOnClickListener(null);
    goBackFlView = null;
  }
}

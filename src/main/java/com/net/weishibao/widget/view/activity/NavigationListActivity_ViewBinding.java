/*
 * ButterKnife binder for NavigationListActivity. The constructor looks up the edit label, loading
 * layout and grid in the given view tree, assigns them to the activity's fields, and routes clicks
 * on the edit label to sort and on the back button to goBack. unbind undoes all of this once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class NavigationListActivity_ViewBinding implements Unbinder {

    private NavigationListActivity target;

    private View editTvView;

    private View goBackView;

    public NavigationListActivity_ViewBinding(NavigationListActivity target) {
        // Uses the window's decor view as the lookup root, so it only finds the views after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public NavigationListActivity_ViewBinding(final NavigationListActivity target, View source) {
        this.target = target;

        View view;
        // edit_tv is both a field and a click target, so one lookup serves both. The view is also
        // kept in editTvView so unbind can detach its listener. findRequiredView throws when the
        // id is missing, and the description string appears in that error.
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'sort'");
        target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
        editTvView = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sort();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    /**
     * A second call throws, because the first one clears target. The fields are nulled and the
     * listeners removed so the views no longer reach the activity.
     */
    @Override
    public void unbind() {
        NavigationListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editTv = null;
        target.loadingLayout = null;
        target.navigationRv = null;

        editTvView.setOnClickListener(null);
        editTvView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}

/*
 * ButterKnife binder for OfficialEventsActivity. The constructor looks up the refresh layout and
 * the list, assigns them to the activity's fields and routes back-button clicks to goBack; unbind
 * undoes this once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfficialEventsActivity_ViewBinding implements Unbinder {

    private OfficialEventsActivity target;

    private View goBackView;

    public OfficialEventsActivity_ViewBinding(OfficialEventsActivity target) {
        // The decor view is the lookup root, so this only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public OfficialEventsActivity_ViewBinding(final OfficialEventsActivity target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.officialEventsRv = Utils.findRequiredViewAsType(source, R.id.official_events_rv, "field 'officialEventsRv'", RecyclerView.class);
        // The back button is only a click target, not a field, so its view is kept just so unbind
        // can detach the listener. findRequiredView throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        goBackView = view;
        // Drops a click that arrives right after one that has already been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    /**
     * A second call throws, because target is cleared on the first. Clearing the fields and the
     * listener stops the views from holding on to the activity.
     */
    @Override
    public void unbind() {
        OfficialEventsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.officialEventsRv = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}

/*
 * Connects the activity to its views. It looks up the loading layout and the list by id and stores
 * them in the activity's fields, then attaches click listeners to three views that call goBack,
 * gotoAboutUsPage and customerService. Each lookup throws if its view is missing, and each
 * listener ignores rapid repeat clicks. The three view fields exist so that unbind can detach
 * those listeners; unbind also clears the activity's fields and may run only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.LoadingLayout;

public class Activity_bangzhuzhongxin_01152_ViewBinding implements Unbinder {
    private Activity_bangzhuzhongxin_01152 target;

    private View view2131297384;

    private View view2131296325;

    private View view2131296906;

    public Activity_bangzhuzhongxin_01152_ViewBinding(Activity_bangzhuzhongxin_01152 target) {
        // The window's decor view is the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_bangzhuzhongxin_01152_ViewBinding(final Activity_bangzhuzhongxin_01152 target, View source) {
        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.helpCenterRv = Utils.findRequiredViewAsType(source, R.id.help_center_rv, "field 'helpCenterRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        view2131297384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_tv, "method 'gotoAboutUsPage'");
        view2131296325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAboutUsPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_service_tv, "method 'customerService'");
        view2131296906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customerService();
            }
        });
    }

    @Override
    public void unbind() {
        Activity_bangzhuzhongxin_01152 target = this.target;
        // A second unbind throws here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.helpCenterRv = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call into it.
        view2131297384.setOnClickListener(null);
        view2131297384 = null;
        view2131296325.setOnClickListener(null);
        view2131296325 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
    }
}

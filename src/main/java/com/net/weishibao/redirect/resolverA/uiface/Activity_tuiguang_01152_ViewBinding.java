/*
 * Wires the views of an Activity_tuiguang_01152 instance to its fields and click methods, then
 * undoes that wiring on request. The constructor looks up each view under a root view, assigns the
 * target's view fields and attaches a debouncing click listener that calls the matching target
 * method. The clickable views are kept in fields only so that unbind can later detach their
 * listeners. unbind must run at most once, because it clears the target reference and then treats
 * a null target as already unbound.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class Activity_tuiguang_01152_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind
     * call.
     */
    private Activity_tuiguang_01152 target;

    /**
     * Each of these views holds a listener that captures the target, which is why each one is
     * remembered until unbind.
     */
    private View promoteImmediatelyView;
    private View backView;
    private View toPromoteTheDetailView;
    private View withdrawView;
    private View resourceSharingView;
    private View partnerOfJoiningPlatformView;
    private View protocolView;

    public Activity_tuiguang_01152_ViewBinding(Activity_tuiguang_01152 target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_tuiguang_01152_ViewBinding(final Activity_tuiguang_01152 target, View source) {
        this.target = target;

        // The description string only feeds the exception message that Butterknife's Utils throws
        // when the id is absent from the layout.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // One lookup serves both a field and a click method, so the same view is cast to TextView
        // and also gets a listener.
        View view = Utils.findRequiredView(source, R.id.promote_immediately_tv, "field 'promoteTv' and method 'promote'");
        target.promoteTv = Utils.castView(view, R.id.promote_immediately_tv, "field 'promoteTv'", TextView.class);
        promoteImmediatelyView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers promote()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.promote();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);

        // This id comes from a different package's resource class, so the layout must contain a
        // view with that exact id.
        view = Utils.findRequiredView(source, com.baidu.bdvideo.R.id.back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_promote_the_detail_tv, "method 'toPromoteTheDetail'");
        toPromoteTheDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPromoteTheDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.i_want_to_withdraw_tv, "method 'withdraw'");
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdraw();
            }
        });
        view = Utils.findRequiredView(source, R.id.resource_sharing_tv, "method 'resourceSharing'");
        resourceSharingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resourceSharing();
            }
        });
        view = Utils.findRequiredView(source, R.id.partner_of_joining_platform_tv, "method 'partnerOfJoiningPlatform'");
        partnerOfJoiningPlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.partnerOfJoiningPlatform();
            }
        });
        // The protocol view's listener calls onViewClicked, not a method named after the view.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Activity_tuiguang_01152 target = this.target;
        // A second unbind call fails here instead of dereferencing the views that were already
        // nulled below.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these three target fields were assigned in the constructor, so they are the only
        // target fields to clear.
        target.priceTv = null;
        target.promoteTv = null;
        target.webView = null;

        // Removing each listener before dropping the reference stops the views from keeping the
        // activity reachable through the captured target.
        promoteImmediatelyView.setOnClickListener(null);
        promoteImmediatelyView = null;
        backView.setOnClickListener(null);
        backView = null;
        toPromoteTheDetailView.setOnClickListener(null);
        toPromoteTheDetailView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        resourceSharingView.setOnClickListener(null);
        resourceSharingView = null;
        partnerOfJoiningPlatformView.setOnClickListener(null);
        partnerOfJoiningPlatformView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }
}

/*
 * Binds views from the activity's layout into the target activity's fields and routes clicks on
 * two of them to its onViewClicked handler through debouncing listeners. The one-argument
 * constructor searches the window's decor view, so it can only run after the activity has set its
 * content view. unbind nulls the fields and detaches both listeners, and may be called only once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhangyf.gift.RewardLayout;

/**
 * {@link ShouyegengduoActivity_New_01215} 的 ViewBinding
 */
public class ShouyegengduoActivity_New_01215_ViewBinding implements Unbinder {

    /**
     * Held so unbind can clear its fields; setting it to null is what marks the binding as already
     * cleared.
     */
    private ShouyegengduoActivity_New_01215 target;

    /**
     * Both clickable views are kept so unbind can remove their listeners; return_sre has no field
     * on the target, so this is its only reference.
     */
    private View chakanView;
    private View returnSreView;
    public ShouyegengduoActivity_New_01215_ViewBinding(ShouyegengduoActivity_New_01215 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShouyegengduoActivity_New_01215_ViewBinding(ShouyegengduoActivity_New_01215 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted
        // description becomes part of that error message.
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
        // This id is taken from a different R class than the other views.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.wsb.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", RewardLayout.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
        View view;
        // The view is looked up once as a plain View and then cast, so the same instance fills the
        // chakan field and receives the listener.
        view = Utils.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onViewClicked'");
        target.chakan = Utils.castView(view, R.id.chakan, "field 'chakan'", LinearLayout.class);
        chakanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_sre, "method 'onViewClicked'");
        returnSreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ShouyegengduoActivity_New_01215 target = this.target;
        // A second unbind reaches this check and throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickname = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.rewardLayout = null;
        target.svgaImageView = null;
        target.chakan = null;

        // Removing the listeners drops the anonymous objects that still reference the target
        // activity.
        chakanView.setOnClickListener(null);
        chakanView = null;
        returnSreView.setOnClickListener(null);
        returnSreView = null;
    }
}

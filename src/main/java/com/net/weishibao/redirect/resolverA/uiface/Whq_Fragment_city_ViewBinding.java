/*
 * Butter Knife binding that assigns the fragment's RecyclerView and SmartRefreshLayout from the
 * inflated view and routes shangchuan clicks to onViewClicked. DebouncingOnClickListener ignores a
 * second click that arrives before the first has finished dispatching, which stops double taps
 * from opening two screens. unbind reverses all three bindings, and a second call throws.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

public class Whq_Fragment_city_ViewBinding implements Unbinder {
    private Whq_Fragment_city target;

    /**
     * The clicked view is kept here so unbind can detach its listener.
     */
    private View view2131299326;

    public Whq_Fragment_city_ViewBinding(Whq_Fragment_city target, View source) {
        this.target = target;

        target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mrecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // findRequiredView is used without a type cast because only click handling is needed for
        // this view.
        view2131299326 = Utils.findRequiredView(source, com.net.weishibao.redirect.resolverD.interface4.R.id.shangchuan, "method 'onViewClicked'");
        view2131299326.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        Whq_Fragment_city target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrecyclerView = null;
        target.smartRefreshLayout = null;

        // Clearing the listener drops its reference to the fragment through target.
        view2131299326.setOnClickListener(null);
        view2131299326 = null;

    }
}

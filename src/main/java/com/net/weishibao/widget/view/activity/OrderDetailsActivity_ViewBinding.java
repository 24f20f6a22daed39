/*
 * ButterKnife binder for OrderDetailsActivity. The constructor finds the status label, loading
 * layout and details list in the given view tree and assigns them to the activity's fields. It
 * routes clicks on the status label, the back button and the delete label to their three activity
 * methods. unbind clears the fields and detaches the three listeners, and it can run only once.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {

    private OrderDetailsActivity target;

    private View equivocalTvView;
    private View goBackView;
    private View deleteOrderView;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Looks views up from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // equivocal_tv is both a field and a click target, so one lookup serves both.
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.equivocal_tv, "field 'equivocalTv' and method 'confirmReceiptOrToEvaluateOrBuyAgain'");
        target.equivocalTv = Utils.castView(view, R.id.equivocal_tv, "field 'equivocalTv'", TextView.class);
        equivocalTvView = view;
        // Debounced, so a quick second tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmReceiptOrToEvaluateOrBuyAgain();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.orderDetailsRv = Utils.findRequiredViewAsType(source, R.id.order_details_rv, "field 'orderDetailsRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // delete_order_tv has no field; its view is kept only so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.delete_order_tv, "method 'deleteOrder'");
        deleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteOrder();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because target was cleared on the first. Each stored view has its
        // listener removed so the views no longer refer to the activity.
        OrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.equivocalTv = null;
        target.loadingLayout = null;
        target.orderDetailsRv = null;

        equivocalTvView.setOnClickListener(null);
        equivocalTvView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
        deleteOrderView.setOnClickListener(null);
        deleteOrderView = null;
    }
}

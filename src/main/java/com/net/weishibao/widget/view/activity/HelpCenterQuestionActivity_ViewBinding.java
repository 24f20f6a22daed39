/*
 * Binds HelpCenterQuestionActivity's annotated view fields and its go-back click handler. The
 * constructor looks up each required view by id and assigns it straight to the activity's fields,
 * then makes the go-back view call goBack() through a debouncing listener. unbind reverses this:
 * it clears the fields and the listener, and it may run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpCenterQuestionActivity_ViewBinding implements Unbinder {
    private HelpCenterQuestionActivity target;

    private View goBackView;

    public HelpCenterQuestionActivity_ViewBinding(HelpCenterQuestionActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterQuestionActivity_ViewBinding(final HelpCenterQuestionActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);

        // The go-back view is kept so unbind can detach its listener later.
        goBackView = Utils.findRequiredView(source, R.id.go_back_fl, "method 'goBack'");
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        HelpCenterQuestionActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.smartRefreshLayout = null;
        target.questionRv = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}

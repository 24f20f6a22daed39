/*
 * Connects UploadPhotoActivity's annotated fields to views in its layout and routes the back and
 * send clicks to the activity. The constructor looks up each id under a root view, casts it to the
 * field's type and assigns it. The back frame and the send button also get debounced click
 * listeners that call goBack and onViewClicked. unbind reverses this: it nulls every field,
 * detaches both listeners and drops the target, so it may run only once.
 */
package com.net.weishibao.widget.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class UploadPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already cleared.
     */
    private UploadPhotoActivity target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View goBackFlView;
    private View btnSentView;

    public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
        // Uses the window's decor view as root, so every id must be found in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, naming the field and method
        // given in the description.
        view = Utils.findRequiredView(source, R.id.go_back_fl, "field 'goBackFl' and method 'goBack'");
        target.goBackFl = Utils.castView(view, R.id.go_back_fl, "field 'goBackFl'", FrameLayout.class);
        goBackFlView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rbWtc1 = Utils.findRequiredViewAsType(source, R.id.rb_wtc_1, "field 'rbWtc1'", RadioButton.class);
        target.rbWtc2 = Utils.findRequiredViewAsType(source, R.id.rb_wtc_2, "field 'rbWtc2'", RadioButton.class);
        target.rgWhetherToCharge = Utils.findRequiredViewAsType(source, R.id.rg_whether_to_charge, "field 'rgWhetherToCharge'", RadioGroup.class);
        target.vToll = Utils.findRequiredView(source, R.id.v_toll, "field 'vToll'");
        target.tvToll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tvToll'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rlToll = Utils.findRequiredViewAsType(source, R.id.rl_toll, "field 'rlToll'", RelativeLayout.class);
        target.gridViewShenfenzheng = Utils.findRequiredViewAsType(source, R.id.gridView_shenfenzheng, "field 'gridViewShenfenzheng'", MyGridView.class);
        target.llUploadPhoto = Utils.findRequiredViewAsType(source, R.id.ll_upload_photo, "field 'llUploadPhoto'", LinearLayout.class);
        target.vUploadPhoto = Utils.findRequiredView(source, R.id.v_upload_photo, "field 'vUploadPhoto'");
        // The send button's own view is handed to onViewClicked, which switches on its id.
        view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btnSent' and method 'onViewClicked'");
        target.btnSent = Utils.castView(view, R.id.btn_sent, "field 'btnSent'", Button.class);
        btnSentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UploadPhotoActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBackFl = null;
        target.titleTv = null;
        target.titleLayout = null;
        target.vLine = null;
        target.rbWtc1 = null;
        target.rbWtc2 = null;
        target.rgWhetherToCharge = null;
        target.vToll = null;
        target.tvToll = null;
        target.etPrice = null;
        target.tvUnit = null;
        target.rlToll = null;
        target.gridViewShenfenzheng = null;
        target.llUploadPhoto = null;
        target.vUploadPhoto = null;
        target.btnSent = null;
        target.rlView = null;

        // Listeners are detached so these views no longer call into the released activity.
        goBackFlView.setOnClickListener(null);
        goBackFlView = null;
        btnSentView.setOnClickListener(null);
        btnSentView = null;
    }
}

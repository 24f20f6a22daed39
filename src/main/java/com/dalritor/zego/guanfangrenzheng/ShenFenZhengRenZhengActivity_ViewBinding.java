/*
 * Fills the activity's four view fields from a view tree and clears them again on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which throws if the id is absent or the view has a
 * different type. The fields are left set until unbind runs.
 */
package com.dalritor.zego.guanfangrenzheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class ShenFenZhengRenZhengActivity_ViewBinding implements Unbinder {
    private ShenFenZhengRenZhengActivity target;

    public ShenFenZhengRenZhengActivity_ViewBinding(ShenFenZhengRenZhengActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShenFenZhengRenZhengActivity_ViewBinding(ShenFenZhengRenZhengActivity target, View source) {
        this.target = target;

        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.ShenFenZheng = Utils.findRequiredViewAsType(source, R.id.ed_shenfenzheng, "field 'ShenFenZheng'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // This id comes from a different R class than the other three, as in the activity's
        // annotation.
        target.ivBack = Utils.findRequiredViewAsType(source, com.baidu.bdvideo.R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShenFenZhengRenZhengActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edName = null;
        target.ShenFenZheng = null;
        target.btnSubmit = null;
        target.ivBack = null;
    }
}

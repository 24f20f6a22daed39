/*
 * Binds TreasuresFragment's refresh layout and grid to the views with matching ids in the given
 * source view, and clears both fields on unbind.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreasuresFragment_ViewBinding implements Unbinder {
    private TreasuresFragment target;

    public TreasuresFragment_ViewBinding(TreasuresFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // names the field in its message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.treasuresRv = Utils.findRequiredViewAsType(source, R.id.treasures_rv, "field 'treasuresRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TreasuresFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.treasuresRv = null;
    }
}

/*
 * Handles the reply to the gift-list request that a gift tap starts. A successful JSON body
 * becomes the owner fragment's gift list, and then the gift popup is shown at the tapped view. A
 * failure closes the owner's loading dialog and shows a short toast.
 */
package com.net.weishibao.widget.view.fragment;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

class MicroVideoListFragment4GiftListCallback implements OKGOUtils.Okgoresult {
    final MicroVideoListFragment4ItemChildClick outer;
    final View view;

    MicroVideoListFragment4GiftListCallback(MicroVideoListFragment4ItemChildClick outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void success(String s) {
        // The TypeToken subclass gives Gson the element type. The list is assigned before the
        // popup is shown.
        outer.owner.shangList = (List) new Gson().fromJson(s, new MicroVideoListFragment4GiftListType(this).getType());
        outer.owner.showPopupspWindow(view);
    }

    @Override
    public void error(String s) {
        outer.owner.loadingDialog.close();
        Toast.makeText(view.getContext(), "加载礼物列表失败", Toast.LENGTH_SHORT).show();
    }
}

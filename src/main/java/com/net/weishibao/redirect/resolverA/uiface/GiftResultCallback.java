/*
 * Receives the gift-list reply for one tapped item. On success it parses the JSON into LiWuBean
 * objects, closes the loading dialog and opens a gift popup aimed at that item. On error it only
 * closes the dialog.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import com.google.gson.Gson;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.widget.other.GiftHelper;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

class GiftResultCallback implements OKGOUtils.Okgoresult {
    final CityItemChildClickListener listener;
    final Wenhuaquanlist item;

    GiftResultCallback(CityItemChildClickListener listener, Wenhuaquanlist wenhuaquanlist) {
        this.listener = listener;
        item = wenhuaquanlist;
    }

    @Override
    public void success(String msg) {

        Gson gson = new Gson();
        // The TypeToken subclass keeps the element type, so Gson builds LiWuBean objects instead
        // of generic maps.
        List<LiWuBean> liWuBeanList = gson.fromJson(msg, new GiftListTypeToken(this).getType());
        listener.fragment.mLoadingDialog.close();

        // The recipient is the item's id, not its user_id, and the popup is anchored at the
        // fragment's refresh layout.
        new GiftHelper(listener.fragment.getActivity())
                .initRewardLayout(listener.fragment.rewardLayout, listener.fragment.svgaImageView)
                .setSendUserId(String.valueOf(item.getId()))
                .setChannelID(ChannelID.WeiZhiBo)
                .setShangList(liWuBeanList)
                .showPopupspWindow(listener.fragment.smartRefreshLayout);
    }

    @Override
    public void error(String msg) {
        listener.fragment.mLoadingDialog.close();
    }
}

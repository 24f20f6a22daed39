/*
 * Handles taps on the voice, video and gift controls inside one city-list item, using the item
 * that the fragment's mData holds at that position. Each action first passes LoginUtil.checkLogin.
 * Voice and video then pass a permission check whose callback starts the call. Gift shows the
 * fragment's loading dialog and requests the gift list, and GiftResultCallback later closes the
 * dialog and opens the popup.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.view.View;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface4.WZXMyAdapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.wsb.common.utils.OKGOUtils;

class CityItemChildClickListener implements WZXMyAdapter_01215.OnRecyclerViewItemChildClickListener {
    /**
     * Source of mData, the loading dialog and the views that this listener's callbacks read.
     */
    final WZX_Fragment_city fragment;

    CityItemChildClickListener(WZX_Fragment_city fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Read at click time from the fragment's current list. The lookup runs before the view id
        // is checked, so position must be valid for any tapped child, including ids not handled
        // below.
        Wenhuaquanlist item = fragment.mData.get(position);

        //语音，视频
        if (view.getId() == R.id.tv_voice) {

            LoginUtil.checkLogin(fragment.getActivity(),
                    () -> CheckPermissionHelper.checkPermission(fragment.getActivity(), new VoicePermissionCallback(this, item)));

        } else if (view.getId() == R.id.tv_video) {
            LoginUtil.checkLogin(fragment.getActivity(), () -> CheckPermissionHelper.checkPermission(fragment.getActivity(),
                    new VideoPermissionCallback(this, item)));

            //礼物
        } else if (view.getId() == R.id.tv_gift) {
            LoginUtil.checkLogin(fragment.getActivity(), () -> {
                fragment.mLoadingDialog.setLoadingText("加载礼物列表···");
                fragment.mLoadingDialog.show();
                //获取礼物
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new GiftResultCallback(this, item));
            });
        }
    }
}

/*
 * Runs once the permission check started from a video tap is granted. It opens a call to the
 * tapped item's user_id, passing its video chat price and the fixed mode string "1".
 */
package com.net.weishibao.redirect.resolverA.uiface;

import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.CallVideoHelper;

class VideoPermissionCallback implements OnPermissionCallback {
    final CityItemChildClickListener listener;
    final Wenhuaquanlist item;

    VideoPermissionCallback(CityItemChildClickListener listener, Wenhuaquanlist wenhuaquanlist) {
        this.listener = listener;
        item = wenhuaquanlist;
    }

    @Override
    public void onGranted() {
        CallVideoHelper helper = new CallVideoHelper(listener.fragment.getActivity(), item.getUser_id());
        helper.initCall("1", item.getVideochat_price());
    }
}

/*
 * Runs once the permission check started from a voice tap is granted. It opens a call to the
 * tapped item's user_id with its voice chat price. It differs from the video callback only in that
 * price and the mode string "2".
 */
package com.net.weishibao.redirect.resolverA.uiface;

import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.CallVideoHelper;

class VoicePermissionCallback implements OnPermissionCallback {
    final CityItemChildClickListener listener;
    final Wenhuaquanlist item;

    VoicePermissionCallback(CityItemChildClickListener listener, Wenhuaquanlist wenhuaquanlist) {
        this.listener = listener;
        item = wenhuaquanlist;
    }

    @Override
    public void onGranted() {
        CallVideoHelper helper = new CallVideoHelper(listener.fragment.getActivity(), item.getUser_id());
        helper.initCall("2", item.getVoicechat_price());
    }
}

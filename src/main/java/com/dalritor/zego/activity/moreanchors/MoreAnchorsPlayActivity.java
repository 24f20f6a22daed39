/*
 * Opens the multi-anchor viewing screen by reusing the single-anchor viewer: the static starter
 * builds the same launch intent aimed at this class, and the override turns on the inherited
 * multi-anchor mode.
 */
package com.dalritor.zego.activity.moreanchors;

import android.app.Activity;

import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.zego.support.RoomInfo;

/**
 * 连麦/多主播观看界面：与单主播观看相同，房间里每个主播的流各占一个画面（大画面加右侧小画面），
 * 点小画面与大画面互换。
 */
public class MoreAnchorsPlayActivity extends SingleAnchorPlayActivity {

    public static void actionStart(Activity activity, RoomInfo roomInfo, Member_01215A member) {
        activity.startActivity(buildIntent(activity, MoreAnchorsPlayActivity.class, roomInfo, member));
    }

    @Override
    protected boolean isMoreAnchors() {
        return true;
    }
}

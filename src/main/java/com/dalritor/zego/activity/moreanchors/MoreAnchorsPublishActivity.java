/*
 * Starts the multi-anchor publishing screen. The static starter packs the same launch options as
 * the single-anchor publisher into an intent aimed at this class. The override below reports
 * multi-anchor mode to the inherited publishing code.
 */
package com.dalritor.zego.activity.moreanchors;

import android.app.Activity;

import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;

/**
 * 连麦/多主播开播界面：与单主播相同地登录房间并推流，另外把房间里其他主播推的流放在右侧的小画面里，
 * 点小画面与大画面互换。
 */
public class MoreAnchorsPublishActivity extends SingleAnchorPublishActivity {

    public static void actionStart(Activity activity, String publishTitle, boolean enableFrontCam, boolean enableTorch,
                                   int selectedBeauty, int selectedFilter, int appOrientation, CreateRoomBean bean) {
        activity.startActivity(buildIntent(activity, MoreAnchorsPublishActivity.class, publishTitle, enableFrontCam,
                enableTorch, selectedBeauty, selectedFilter, appOrientation, bean));
    }

    @Override
    protected boolean isMoreAnchors() {
        return true;
    }
}

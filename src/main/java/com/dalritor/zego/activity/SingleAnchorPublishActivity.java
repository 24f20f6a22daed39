/*
 * Host publishing flow: actionStart and buildIntent pack the publish options and the
 * CreateRoomBean, and initExtraData reads them back, rejecting the launch when no room key can be
 * derived. onCreate applies the chosen beauty and filter after the inherited setup. publishStream
 * installs the push address as a custom target before delegating to the inherited publish.
 * onLiveEnd reports the room closing on a separate thread.
 */
package com.dalritor.zego.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dalritor.zego.utils.ZegoRoomUtil;
import com.net.weishibao.lzl.HttpBean.UserThread_lzl;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 单主播开播界面：用开播页创建的直播间（CreateRoomBean）登录房间并推流，观众在同一房间拉流。
 * 房间号和流名都取推流地址（plug_flow_addr）的最后一段，没有推流地址时用 room_id；推流时把推流地址
 * 作为转推目标。Intent：标题、前置摄像头、闪光灯、美颜、滤镜、屏幕方向（0 竖屏，3 横屏）和直播间。
 */
public class SingleAnchorPublishActivity extends BaseLiveActivity {

    /**
     * The keys must match between buildIntent and initExtraData, since both sides read and write
     * by these exact strings.
     */
    public static final String EXTRA_PUBLISH_TITLE = "publishTitle";
    public static final String EXTRA_ENABLE_FRONT_CAM = "enableFrontCam";
    public static final String EXTRA_ENABLE_TORCH = "enableTorch";
    public static final String EXTRA_SELECTED_BEAUTY = "selectedBeauty";
    public static final String EXTRA_SELECTED_FILTER = "selectedFilter";
    public static final String EXTRA_APP_ORIENTATION = "appOrientation";
    public static final String EXTRA_ROOM_BEAN = "createRoomBean";

    protected CreateRoomBean mCreateRoomBean;
    protected int mSelectedBeauty;
    protected int mSelectedFilter;

    public static void actionStart(Activity activity, String publishTitle, boolean enableFrontCam, boolean enableTorch,
                                   int selectedBeauty, int selectedFilter, int appOrientation, CreateRoomBean bean) {
        activity.startActivity(buildIntent(activity, SingleAnchorPublishActivity.class, publishTitle, enableFrontCam,
                enableTorch, selectedBeauty, selectedFilter, appOrientation, bean));
    }

    /**
     * The screen parameter lets a subclass launch its own Activity class with the same extras.
     */
    protected static Intent buildIntent(Activity activity, Class<? extends Activity> screen, String publishTitle,
                                        boolean enableFrontCam, boolean enableTorch, int selectedBeauty,
                                        int selectedFilter, int appOrientation, CreateRoomBean bean) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_PUBLISH_TITLE, publishTitle);
        intent.putExtra(EXTRA_ENABLE_FRONT_CAM, enableFrontCam);
        intent.putExtra(EXTRA_ENABLE_TORCH, enableTorch);
        intent.putExtra(EXTRA_SELECTED_BEAUTY, selectedBeauty);
        intent.putExtra(EXTRA_SELECTED_FILTER, selectedFilter);
        intent.putExtra(EXTRA_APP_ORIENTATION, appOrientation);
        intent.putExtra(EXTRA_ROOM_BEAN, bean);
        return intent;
    }

    @Override
    protected boolean isPublisher() {
        return true;
    }

    @Override
    protected boolean isMoreAnchors() {
        return false;
    }

    @Override
    protected boolean initExtraData(Bundle extras) {
        mCreateRoomBean = (CreateRoomBean) extras.getSerializable(EXTRA_ROOM_BEAN);
        // The bean is required, because both the room key and the close request in onLiveEnd read
        // from it.
        if (mCreateRoomBean == null) {
            return false;
        }
        mPublishTitle = extras.getString(EXTRA_PUBLISH_TITLE);
        if (TextUtils.isEmpty(mPublishTitle)) {
            mPublishTitle = mCreateRoomBean.getTitle();
        }
        // Absent extras default to front camera on, torch off, and beauty, filter and orientation
        // 0.
        mEnableFrontCam = extras.getBoolean(EXTRA_ENABLE_FRONT_CAM, true);
        mEnableTorch = extras.getBoolean(EXTRA_ENABLE_TORCH, false);
        mSelectedBeauty = extras.getInt(EXTRA_SELECTED_BEAUTY, 0);
        mSelectedFilter = extras.getInt(EXTRA_SELECTED_FILTER, 0);
        mAppOrientation = extras.getInt(EXTRA_APP_ORIENTATION, 0);

        String pushAddr = mCreateRoomBean.getPlug_flow_addr();
        // For example, a push address "a/live/s1" gives key "s1"; with no push address, room_id is
        // used, and an empty result rejects the launch.
        String key = TextUtils.isEmpty(pushAddr) ? mCreateRoomBean.getRoom_id() : lastSegment(pushAddr);
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        mRoomID = key;
        mPublishStreamID = key;
        // The same key serves as both room id and publish stream id, so viewers find the stream in
        // the room under one name.
        mRoomName = TextUtils.isEmpty(mPublishTitle) ? key : mPublishTitle;
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early when mZegoLiveRoom is null, so beauty and filter are then never applied.
        if (mZegoLiveRoom == null) {
            return;
        }
        // The beauty index goes through ZegoRoomUtil.getZegoBeauty, while the filter index is
        // passed as is.
        mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(mSelectedBeauty));
        mZegoLiveRoom.setFilter(mSelectedFilter);
    }

    @Override
    protected void publishStream() {
        String pushAddr = mCreateRoomBean.getPlug_flow_addr();
        if (!TextUtils.isEmpty(pushAddr)) {
            // The config is set before super.publishStream so the target is in place when
            // publishing starts; without a push address, no config is set.
            Map<String, Object> config = new HashMap<>();
            config.put("publishCustomTarget", pushAddr);
            mZegoLiveRoom.setPublishConfig(config);
        }
        super.publishStream();
    }

    /** 下播：通知服务端关闭直播间（参数：直播间号、主播 id），结果不影响退出 */
    @Override
    protected void onLiveEnd() {
        // The parameters go in the order room_id, then the logged-in user id from mLoginBean.
        String[] params = new String[]{mCreateRoomBean.getRoom_id(), mLoginBean.getId()};
        // The handler only runs the default handleMessage, so any reply posted to the main looper
        // has no effect.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // Only the runnable of UserThread_lzl is run, on a new thread, keeping the request off the
        // main thread.
        new Thread(new UserThread_lzl("live_room_close", params, handler).runnable).start();
    }

    /**
     * Same last-segment rule as the viewer screen: trailing slashes are dropped, and an address
     * made only of slashes is returned whole.
     */
    protected static String lastSegment(String address) {
        String[] parts = address.split("/");
        return parts.length == 0 ? address : parts[parts.length - 1];
    }
}

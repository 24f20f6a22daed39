/*
 * Viewer screen flow: actionStart packs the room and member into an Intent, and initExtraData
 * reads them back to set the room id, display name and orientation. When the room has no streams
 * of its own, playStreamsNotInRoom plays the entries carried in RoomInfo.streamInfos. If none of
 * those entries is usable, it falls back to the inherited behaviour.
 */
package com.dalritor.zego.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;

/**
 * 单主播观看界面：以观众身份登录房间（RoomInfo.roomID），播放房间里主播推的流。房间里还没有流时，
 * 按 RoomInfo 带来的流地址（直播间的推流地址）播放。Member_01215A 是直播间/主播的信息
 * （标题、主播、横竖屏）。
 */
public class SingleAnchorPlayActivity extends BaseLiveActivity {

    /**
     * These keys are shared by buildIntent and initExtraData, so renaming one side alone makes the
     * extras unreadable.
     */
    public static final String EXTRA_ROOM_INFO = "roomInfo";
    public static final String EXTRA_MEMBER = "member";

    protected RoomInfo mRoomInfo;
    protected Member_01215A mMember;

    public static void actionStart(Activity activity, RoomInfo roomInfo, Member_01215A member) {
        activity.startActivity(buildIntent(activity, SingleAnchorPlayActivity.class, roomInfo, member));
    }

    /**
     * The screen parameter lets a subclass reuse the same extras while starting its own Activity
     * class.
     */
    protected static Intent buildIntent(Activity activity, Class<? extends Activity> screen, RoomInfo roomInfo,
                                        Member_01215A member) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_ROOM_INFO, roomInfo);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    @Override
    protected boolean isPublisher() {
        return false;
    }

    @Override
    protected boolean isMoreAnchors() {
        return false;
    }

    @Override
    protected boolean initExtraData(Bundle extras) {
        mRoomInfo = (RoomInfo) extras.getSerializable(EXTRA_ROOM_INFO);
        mMember = (Member_01215A) extras.getSerializable(EXTRA_MEMBER);
        // A missing room or an empty roomID rejects the extras by returning false; mMember may
        // still be null and is checked at each use.
        if (mRoomInfo == null || TextUtils.isEmpty(mRoomInfo.roomID)) {
            return false;
        }
        mRoomID = mRoomInfo.roomID;
        // The name falls back from roomName to the member title to the room id; for example, an
        // empty roomName and the title "Live" give "Live".
        mRoomName = !TextUtils.isEmpty(mRoomInfo.roomName) ? mRoomInfo.roomName
                : mMember != null && !TextUtils.isEmpty(mMember.getTitle()) ? mMember.getTitle() : mRoomID;
        // Only getHeng_shu equal to "1" selects 3; a null member or any other value gives 0.
        mAppOrientation = mMember != null && "1".equals(mMember.getHeng_shu()) ? 3 : 0;
        return true;
    }

    /** 房间里没有流：按直播间带来的地址播放（流名取地址最后一段） */
    @Override
    protected void playStreamsNotInRoom() {
        boolean any = false;
        for (StreamInfo info : mRoomInfo.streamInfos) {
            if (info == null || TextUtils.isEmpty(info.streamID)) {
                continue;
            }
            String address = info.streamID;
            String[] parts = address.split("/");
            // For example, "a/live/abc" gives "abc"; split drops trailing empty strings, so "a/b/"
            // gives "b", and an address made only of slashes gives length 0 and is used whole.
            String streamID = parts.length == 0 ? address : parts[parts.length - 1];
            ZegoStreamExtraPlayInfo extra = null;
            // Only entries containing "://" get extra info that points playback at the full
            // address; a bare name is played by name with a null extra.
            if (address.contains("://")) {
                extra = new ZegoStreamExtraPlayInfo();
                extra.params = "";
                extra.rtmpUrls = new String[]{address};
            }
            startPlay(streamID, extra);
            any = true;
        }
        // any is set only by entries that reached startPlay, so a list of null or empty entries
        // also falls back.
        if (!any) {
            super.playStreamsNotInRoom();
        }
    }
}

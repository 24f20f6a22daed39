/*
 * Holds pure helpers for live rooms. One maps a beauty menu index to combined SDK flag bits. The
 * other derives the stream name used for publishing from the room key and the stored user id.
 */
package com.dalritor.zego.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 直播间的小工具：美颜选项到 SDK 美颜特性位的换算，推流流名的生成。
 */
public class ZegoRoomUtil {

    /** SDK 的美颜特性位 */
    public static final int BEAUTY_NONE = 0;
    public static final int BEAUTY_POLISH = 1;
    public static final int BEAUTY_WHITEN = 2;
    public static final int BEAUTY_SKIN_WHITEN = 8;

    /**
     * 界面上美颜选项的下标（R.array.beauties 的顺序）换成特性位：
     * 0 无，1 磨皮，2 全屏美白，3 磨皮+全屏美白，4 磨皮+皮肤美白，5 皮肤美白。
     */
    public static int getZegoBeauty(int index) {
        switch (index) {
            case 1:
                return BEAUTY_POLISH;
            case 2:
                return BEAUTY_WHITEN;
            case 3:
                // Flags combine with OR: index 3 gives 1 | 2 = 3, and index 4 gives 1 | 8 = 9.
                return BEAUTY_POLISH | BEAUTY_WHITEN;
            case 4:
                return BEAUTY_POLISH | BEAUTY_SKIN_WHITEN;
            case 5:
                return BEAUTY_SKIN_WHITEN;
            default:
                return BEAUTY_NONE;
        }
    }

    /**
     * 本人在某个房间推的流名：房间标识 + "_" + 直播用户 id，同一用户在同一房间总得到同一流名。
     * 没有房间标识时用 "s"。
     */
    public static String getPublishStreamID(Context context, String roomKey) {
        String room = TextUtils.isEmpty(roomKey) ? "s" : roomKey;
        String userID = PreferenceUtil.getInstance().getUserID();
        // With room "r1" and user "42" the result is "r1_42"; without a user id the room key alone
        // is returned.
        return TextUtils.isEmpty(userID) ? room : room + "_" + userID;
    }
}

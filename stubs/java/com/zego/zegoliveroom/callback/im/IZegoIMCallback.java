// Stand-in for the Zego LiveRoom SDK (not served by Maven): room members and room messages.
package com.zego.zegoliveroom.callback.im;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

public interface IZegoIMCallback {
    /** updateType 1: the whole member list, 2: a change; each user's updateFlag is 1 joined, 2 left. */
    void onUserUpdate(ZegoUserState[] userList, int updateType, String roomID);

    void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList);

    void onUpdateOnlineCount(String roomID, int onlineCount);

    void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] messageList);
}

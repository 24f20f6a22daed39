// Stand-in for the Zego LiveRoom SDK (not served by Maven): answer to ZegoLiveRoom.loginRoom.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    /** errorCode 0 is success; streamList holds the streams being published in the room. */
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList);
}

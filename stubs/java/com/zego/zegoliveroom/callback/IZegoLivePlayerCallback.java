// Stand-in for the Zego LiveRoom SDK (not served by Maven): player events.
package com.zego.zegoliveroom.callback;

public interface IZegoLivePlayerCallback {
    /** stateCode 0 is success. */
    void onPlayStateUpdate(int stateCode, String streamID);
}

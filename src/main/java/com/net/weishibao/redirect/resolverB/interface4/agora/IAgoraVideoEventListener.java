/*
 * Video-channel callbacks for joining, remote users joining or leaving, first remote frame, and
 * mute changes.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

public interface IAgoraVideoEventListener {
    void onFirstRemoteVideoDecoded();
    void onJoinChannelSuccess();

    void onUserOffline();
    void onUserJoined();
    void onUserMuteVideo(boolean muted);
}

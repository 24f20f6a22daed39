package com.net.weishibao.redirect.resolverB.interface4.agora;

import android.view.SurfaceView;

/**
 * Controls a live call's media: camera switching, local and remote SurfaceViews for rendering,
 * speakerphone, audio enabling, local and remote stream muting, starting video and leaving the
 * channel.
 */
public interface IVideoHandler {
    void switchCamera();

    SurfaceView getLocalSurfaceView();
    SurfaceView getRemoteSurfaceView();

    void muteAllRemoteVideoStreams(boolean isMutedAudio);
    void switchSpeakerphone(boolean on);

    void enableAudio(boolean on);

    void startVideo();
    void leaveChannel();

    void muteLocalAudioStream(boolean isMutedAudio);
    void muteLocalVideoStream(boolean isMutedVideo);
}

// Stand-in for the Baidu short-video SDK (not served by Maven): playing control of an edit (what
// VlogEditManager offers to play/seek the timeline, in ms).
package com.baidu.ugc.editvideo.record.source.multimedia;

import com.baidu.ugc.editvideo.data.MultiMediaData;

public interface IVLogPlayControlProtocol {
    interface OnPlayStateListener {
        void onStart();

        void onPause();

        void onSeek(long timeMs);

        void onSetIsLoop(boolean isLoop);

        void onSpeedChanged(float speed, MultiMediaData data);
    }

    void start();

    void pause();

    void seek(long timeMs);

    boolean isPlaying();

    long getDuration();

    long getCurrentPlayTime();

    void setLooping(boolean looping);

    void setOnPlayStateListener(OnPlayStateListener listener);
}

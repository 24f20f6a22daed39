// Stand-in for the Baidu short-video SDK (not served by Maven): composing an edited video.
package com.baidu.ugc.api;

import com.baidu.ugc.editvideo.data.VideoMuxerData;

public interface VideoMuxer {
    /** Called on the main thread. */
    interface OnMuxerListener {
        void onMuxerStart();

        void onMuxerProgress(int progress);

        void onMuxerEnd(String path);

        void onMuxerFail(String error);

        void onMuxerAbord();

        void onMuxerMusicEnd();
    }

    void setListener(OnMuxerListener listener);

    void startMuxer(VideoMuxerData data);
}

// Stand-in for QSVideoPlayer's PlayListener (the library is a source module, not served by Maven):
// state, mode, event and progress callbacks of a QSVideoView.
package org.song.videoplayer;

public interface PlayListener {

    /** A QSVideoView.STATE_* value; STATE_AUTO_COMPLETE (5) when the video played to its end. */
    void onStatus(int status);

    /** A QSVideoView.MODE_* value (100 window, 101 full screen, 102 system float). */
    void onMode(int mode);

    /**
     * A QSVideoView.EVENT_* value: EVENT_ROTATE (1001) with 1 entering / 0 leaving full screen,
     * EVENT_CONTROL_VIEW (1005) with the id of the control view that was clicked.
     */
    void onEvent(int what, Integer... extra);

    /** The play position while playing, as "mm:ss". */
    void onTimer(String time);
}

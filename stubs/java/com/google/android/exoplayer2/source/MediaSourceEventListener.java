// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): events of a MediaSource.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {

    /** The player started reading the source (it is prepared and can play). */
    default void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}

// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): a piece of media a player prepares; its
// event listeners hear when the player starts reading it.
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {

    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);
}

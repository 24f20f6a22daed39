// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): the common base of players; playing means
// ready and asked to play.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    @Override
    public boolean isPlaying() {
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }
}

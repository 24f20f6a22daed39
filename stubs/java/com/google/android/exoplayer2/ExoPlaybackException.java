// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): a playback failure given to
// Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}

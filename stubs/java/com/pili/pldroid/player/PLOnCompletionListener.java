// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): playback reached the end.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}

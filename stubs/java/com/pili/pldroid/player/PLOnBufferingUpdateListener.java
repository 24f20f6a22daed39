// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): buffered percentage.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}

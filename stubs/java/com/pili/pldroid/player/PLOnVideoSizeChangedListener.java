// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): video size.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}

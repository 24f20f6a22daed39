// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): raw video frames (this stand-in
// decodes nothing, so it delivers none).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}

// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): raw audio frames (this stand-in
// decodes nothing, so it delivers none).
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int format, long ts);
}

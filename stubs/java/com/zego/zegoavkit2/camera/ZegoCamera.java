// Stand-in for the Zego AV kit (not served by Maven): camera focus/exposure settings per channel,
// kept for the (not rebuilt) capture engine.
package com.zego.zegoavkit2.camera;

import java.util.HashMap;
import java.util.Map;

public final class ZegoCamera {
    private static final Map<Integer, Integer> FOCUS = new HashMap<>();
    private static final Map<Integer, Integer> EXPOSURE = new HashMap<>();

    private ZegoCamera() {
    }

    public static synchronized boolean setCamFocusMode(int mode, int channelIndex) {
        FOCUS.put(channelIndex, mode);
        return true;
    }

    public static synchronized boolean setCamExposureMode(int mode, int channelIndex) {
        EXPOSURE.put(channelIndex, mode);
        return true;
    }
}

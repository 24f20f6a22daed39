// Stand-in for the Zego AV kit (not served by Maven): registers an external capture factory per publish channel.
package com.zego.zegoavkit2;

import java.util.HashMap;
import java.util.Map;

public class ZegoExternalVideoCapture {
    private static final Map<Integer, ZegoVideoCaptureFactory> FACTORIES = new HashMap<>();

    /** A null factory goes back to the camera. */
    public static synchronized void setVideoCaptureFactory(ZegoVideoCaptureFactory factory, int channelIndex) {
        if (factory == null) {
            FACTORIES.remove(channelIndex);
        } else {
            FACTORIES.put(channelIndex, factory);
        }
    }

    public static synchronized ZegoVideoCaptureFactory getVideoCaptureFactory(int channelIndex) {
        return FACTORIES.get(channelIndex);
    }
}

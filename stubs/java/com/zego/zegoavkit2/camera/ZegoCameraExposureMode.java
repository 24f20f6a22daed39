// Stand-in for the Zego AV kit (not served by Maven): camera exposure modes.
package com.zego.zegoavkit2.camera;

public final class ZegoCameraExposureMode {
    public static final int AUTO = 0;

    private ZegoCameraExposureMode() {
    }
}

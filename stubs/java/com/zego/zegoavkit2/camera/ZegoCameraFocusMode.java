// Stand-in for the Zego AV kit (not served by Maven): camera focus modes.
package com.zego.zegoavkit2.camera;

public final class ZegoCameraFocusMode {
    public static final int AUTO = 0;
    public static final int CONTINUOUS_VIDEO = 1;

    private ZegoCameraFocusMode() {
    }
}

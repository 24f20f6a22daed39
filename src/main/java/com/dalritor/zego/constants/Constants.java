/*
 * Holds shared keys for stream ID, HLS and RTMP, a first-anchor marker, and rotation codes.
 */
package com.dalritor.zego.constants;

public class Constants {
    public static final String KEY_MIX_STREAM_ID = "mixStreamID";
    public static final String KEY_HLS = "Hls";
    public static final String KEY_RTMP = "rtmp";

    public static final String FIRST_ANCHOR = "first";

    /**
     * Codes are not degrees: 0° maps to 1.
     */
    public static final int ZEGO_ROTATION_0 = 1;
    public static final int ZEGO_ROTATION_270 = 0;
}

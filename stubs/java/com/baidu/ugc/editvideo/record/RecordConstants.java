// Stand-in for the Baidu short-video SDK (not served by Maven): output sizes of recorded/composed videos
// (portrait 9:16 at 360p, 720p and 1080p).
package com.baidu.ugc.editvideo.record;

public class RecordConstants {
    public static final int VIDEO_CONSTANT_WIDTH_360 = 360;
    public static final int VIDEO_CONSTANT_HEIGHT_360 = 640;
    public static final int VIDEO_CONSTANT_WIDTH = 720;
    public static final int VIDEO_CONSTANT_HEIGHT = 1280;
    public static final int VIDEO_CONSTANT_WIDTH_1080 = 1080;
    public static final int VIDEO_CONSTANT_HEIGHT_1080 = 1920;
}

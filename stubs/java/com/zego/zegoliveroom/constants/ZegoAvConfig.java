// Stand-in for the Zego LiveRoom SDK (not served by Maven): video capture/encode settings, built from a preset level.
package com.zego.zegoliveroom.constants;

/**
 * Takes capture and encode size, frame rate and bitrate from one PRESETS row, clamping the level
 * to 0..5 (so -1 gives row 0 and 9 gives row 5); each setter then overrides one value.
 */
public class ZegoAvConfig {
    // preset level -> {width, height, fps, bitrate}
    private static final int[][] PRESETS = {
            {240, 320, 15, 300 * 1000},
            {288, 352, 15, 400 * 1000},
            {360, 640, 15, 600 * 1000},
            {540, 960, 15, 1200 * 1000},
            {720, 1280, 15, 1500 * 1000},
            {1080, 1920, 15, 3000 * 1000},
    };

    private int captureWidth;
    private int captureHeight;
    private int encodeWidth;
    private int encodeHeight;
    private int fps;
    private int bitrate;

    public ZegoAvConfig(int level) {
        int[] p = PRESETS[Math.max(0, Math.min(PRESETS.length - 1, level))];
        captureWidth = encodeWidth = p[0];
        captureHeight = encodeHeight = p[1];
        fps = p[2];
        bitrate = p[3];
    }

    public void setVideoCaptureResolution(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public void setVideoEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setVideoFPS(int fps) {
        this.fps = fps;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getVideoCaptureResolutionWidth() {
        return captureWidth;
    }

    public int getVideoCaptureResolutionHeight() {
        return captureHeight;
    }

    public int getVideoEncodeResolutionWidth() {
        return encodeWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return encodeHeight;
    }

    public int getVideoFPS() {
        return fps;
    }

    public int getVideoBitrate() {
        return bitrate;
    }
}

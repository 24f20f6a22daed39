// Stand-in for the Baidu short-video SDK (not served by Maven): output size and bit rate of a composed video.
package com.baidu.ugc.encoder;

import com.baidu.ugc.editvideo.record.RecordConstants;

public class EncodeConfig {
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private static final float BITS_PER_PIXEL = 4f;

    /** width x height scaled so that its short side is resolution, keeping the ratio (even sizes). */
    public static Size getMuxEncodeSize(int width, int height, int resolution) {
        if (width <= 0 || height <= 0) {
            return new Size(RecordConstants.VIDEO_CONSTANT_WIDTH, RecordConstants.VIDEO_CONSTANT_HEIGHT);
        }
        float scale = resolution / (float) Math.min(width, height);
        return new Size(even(width * scale), even(height * scale));
    }

    /** A size of height/width = ratio whose short side is resolution (width is used when ratio <= 0). */
    public static Size getRatioEncodeSize(float ratio, int width, int resolution) {
        if (ratio <= 0) {
            return getMuxEncodeSize(width, width, resolution);
        }
        if (ratio >= 1) {
            return new Size(even(resolution), even(resolution * ratio));
        }
        return new Size(even(resolution / ratio), even(resolution));
    }

    public static int getMuxEncodeBitRate(int width, int height) {
        return (int) (width * height * BITS_PER_PIXEL);
    }

    public static int getMuxDefaultEncodeBitRate() {
        return getMuxEncodeBitRate(RecordConstants.VIDEO_CONSTANT_WIDTH, RecordConstants.VIDEO_CONSTANT_HEIGHT);
    }

    private static int even(float value) {
        int v = Math.round(value);
        return v - (v & 1);
    }
}

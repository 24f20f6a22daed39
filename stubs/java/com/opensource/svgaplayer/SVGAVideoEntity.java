// Stand-in for SVGAPlayer's SVGAVideoEntity (not served by Maven): a loaded animation file. This stand-in
// keeps the file's bytes and does not parse them; every entity plays FRAMES frames at FPS per loop.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    public static final int FPS = 20;
    public static final int FRAMES = 40;

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return FRAMES;
    }

    public int getSize() {
        return data.length;
    }
}

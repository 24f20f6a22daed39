// Stand-in for the UVCCamera library (com.serenegiant.usb, not served by Maven): a preview/picture size.
package com.serenegiant.usb;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

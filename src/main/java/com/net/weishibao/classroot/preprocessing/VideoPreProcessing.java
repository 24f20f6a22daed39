/*
 * Provides on/off switches and level setters for native video preprocessing, with every method
 * implemented in a native library.
 */
package com.net.weishibao.classroot.preprocessing;

public class VideoPreProcessing {
    static  {
        // This runs once, when the class is first used, so a missing library fails at that point
        // and not at each native call.
        System.loadLibrary("apm-plugin-video-preprocessing");
    }

    public native void enablePreProcessing(boolean on);

    // setSmoothLevel 调整磨皮效果的程度
    public native void setSmoothLevel(int level);

    public native void enableSkinWhite(boolean on);

    // setSkinWhiteLevel 调整美白效果的程度
    public native void setSkinWhiteLevel(int level);
}

// Stand-in for SVGAPlayer (not served by Maven): the animation callbacks of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** The animation stopped: its loops were played, or stopAnimation() was called. */
    void onFinished();

    /** One loop ended and the next begins. */
    void onRepeat();

    void onStep(int frame, double percentage);
}

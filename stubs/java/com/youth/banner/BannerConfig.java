// Stand-in for banner 1.x (com.youth.banner, not served by Maven): indicator styles and places.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: a row of dots (the default). */
    public static final int CIRCLE_INDICATOR = 1;

    /** setIndicatorGravity: dots at the left, in the middle, at the right of the bottom edge. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}

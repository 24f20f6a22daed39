// Stand-in for EasyPopup (com.zyyoona7, not served by Maven): vertical placement of a popup against its anchor.
package com.zyyoona7.popup;

public final class YGravity {
    /** Centered on the anchor. */
    public static final int CENTER = 0;
    /** Just above the anchor. */
    public static final int ABOVE = 1;
    /** Just below the anchor. */
    public static final int BELOW = 2;
    /** Tops lined up. */
    public static final int ALIGN_TOP = 3;
    /** Bottoms lined up. */
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}

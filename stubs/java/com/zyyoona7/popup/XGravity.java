// Stand-in for EasyPopup (com.zyyoona7, not served by Maven): horizontal placement of a popup against its anchor.
package com.zyyoona7.popup;

public final class XGravity {
    /** Centered on the anchor. */
    public static final int CENTER = 0;
    /** Left of the anchor. */
    public static final int LEFT = 1;
    /** Right of the anchor. */
    public static final int RIGHT = 2;
    /** Left edges lined up. */
    public static final int ALIGN_LEFT = 3;
    /** Right edges lined up. */
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}

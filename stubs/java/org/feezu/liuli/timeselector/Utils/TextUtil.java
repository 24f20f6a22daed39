// Stand-in for TimeSelector (org.feezu.liuli, not served by Maven): its text helper.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    /** true for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}

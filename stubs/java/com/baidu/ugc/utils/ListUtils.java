// Stand-in for the Baidu short-video SDK (not served by Maven): null-safe list helpers.
package com.baidu.ugc.utils;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** The item at index, or null when the list is null or the index is out of range. */
    public static <T> T getItem(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getLastItem(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }
}

/*
 * Offers two ways to split a comma-separated address string: subStringList keeps every slot, even
 * empty ones, while splitStringList keeps only non-blank entries.
 */
package com.net.weishibao.widget.shortvideo.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 逗号分隔的图片地址串拆成列表。
 */
public class StringUtils {

    /**
     * 按逗号拆开，去掉每段前后的空格。结果至少有一项：null 或空串得到 [""]，"a,b," 得到 [a, b, ""]。
     */
    public static ArrayList<String> subStringList(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (text == null) {
            list.add("");
            return list;
        }
        // A limit of -1 keeps the trailing empty slots that a plain split would drop.
        for (String part : text.split(",", -1)) {
            list.add(part.trim());
        }
        return list;
    }

    /**
     * 按逗号拆开，去掉空白，空的段不要。null 或空串得到空列表。
     */
    public static List<String> splitStringList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        // A plain split drops trailing empties, and the isEmpty check drops leading and middle
        // ones, so " a, ,b" gives [a, b].
        for (String part : text.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }
}

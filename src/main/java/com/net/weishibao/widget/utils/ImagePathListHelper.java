/*
 * Static entry point that passes a comma-separated path string to StringUtils.subStringList and
 * returns that list unchanged.
 */
package com.net.weishibao.widget.utils;

import com.net.weishibao.widget.shortvideo.utils.StringUtils;

import java.util.ArrayList;

/**
 * 图片地址串（逗号分隔）拆成列表。
 */
public class ImagePathListHelper {

    /**
     * 见 {@link StringUtils#subStringList(String)}。
     */
    public static ArrayList<String> subStringList(String paths) {
        return StringUtils.subStringList(paths);
    }
}

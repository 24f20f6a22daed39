/*
 * Strips the directory and the last extension from a slash-separated path.
 */
package com.net.weishibao.lzl.im.pickerimage.utils;

/**
 * 文件名工具。
 */
public class FileUtil {

    /**
     * 取不带扩展名、不带目录的文件名，例如 "/a/b/c.txt" 得到 "c"。
     */
    public static String getFileNameNoEx(String filename) {
        if (filename == null) {
            return null;
        }
        int slash = filename.lastIndexOf('/');
        String name = slash >= 0 ? filename.substring(slash + 1) : filename;
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot, so ".bashrc" stays ".bashrc", while
        // "c.tar.gz" becomes "c.tar".
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }
}

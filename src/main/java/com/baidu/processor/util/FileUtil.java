/*
 * Ensures a directory exists, creating missing parents. A path that names an existing regular file
 * returns false.
 */
package com.baidu.processor.util;

import java.io.File;

public class FileUtil {

    /** 目录不存在时逐级创建；返回目录是否存在 */
    public static boolean checkAndMkdirs(String dirPath) {
        if (dirPath == null || dirPath.length() == 0) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}

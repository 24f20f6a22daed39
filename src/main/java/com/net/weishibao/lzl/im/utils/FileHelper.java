/*
 * Builds the absolute path of a user's avatar PNG inside an "avatar" folder under the app's
 * private files directory, creating that folder when it is missing.
 */
package com.net.weishibao.lzl.im.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * IM 用户文件的存放位置。
 */
public class FileHelper {

    private static final String AVATAR_DIR = "avatar";

    /**
     * 用户头像的本地缓存路径：应用文件目录/avatar/用户名.png。
     */
    public static String getUserAvatarPath(String userName) {
        File dir = new File(Utils.getApp().getFilesDir(), AVATAR_DIR);
        // Creating the folder here means the parent directory already exists when a caller writes
        // a file to the returned path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, userName + ".png").getAbsolutePath();
    }
}

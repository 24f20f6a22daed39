/*
 * Holds one shared Util object with getters and setters for a music address and name, plus storage
 * and URL path helpers and many static fields that act as process-wide shared state. Callers reach
 * the instance members through getInstance().
 */
package com.net.weishibao.classroot.util;

import android.app.Activity;
import android.os.Environment;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.redirect.resolverB.getset.LocationBean_01205;

/**
 * 公共的工具类
 */
public class Util {
    /**
     * Created lazily by the first getInstance call, and reused after that.
     */
    private static Util util = null;

    public String musicAddres = "";
    public String musicName = "";

    /**
     * Returns "" in place of null, so callers can concatenate the result without a null check.
     * getMusicName does the same.
     */
    public String getMusicAddres() {
        return musicAddres == null ? "" : musicAddres;
    }

    public void setMusicAddres(String musicAddres) {
        this.musicAddres = musicAddres;
    }

    public String getMusicName() {
        return musicName == null ? "" : musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public static Util getInstance() {
        if (util == null) {
            util = new Util();


        }
        return util;
    }

    /**
     * Counts only the exact MEDIA_MOUNTED state as available, so a read-only mount or a missing
     * card both give false.
     */
    public boolean hasSDCard() {

        String status = Environment.getExternalStorageState();

        if (!Environment.MEDIA_MOUNTED.equals(status)) {

            return false;

        }

        return true;

    }

    public String getExtPath() {
        // Returns "" when no card is mounted, so callers must check for an empty result before
        // they build a path from it.
        return hasSDCard() ? Environment.getExternalStorageDirectory().getPath() : "";
    }

    public String getPackagePath(Activity activity) {
        return activity.getFilesDir().toString();
    }

    /**
     * Keeps the text after the last slash. For "a/b/c.png" this gives "c.png". With no slash,
     * lastIndexOf gives -1, so the start index is 0 and the whole string is returned. With a
     * trailing slash the result is "".
     */
    public String getImageName(String url) {
        if (url != null) {
            url = url.substring(url.lastIndexOf("/") + 1);
        } else {
            url = "";
        }
        return url;
    }

    /**
     * These statics are mutable and shared by every caller in the process. The instance above does
     * not hold them.
     */
    public static int flag = 0;

    public static LocationBean_01205 location;

    public static String headpic = "0";
    public static String iszhubo;
    public static String vip = "0";
    public static String userid = "0";
    public static String city = "0";
    public static LoginUtil.ICallBack CALLBACK;

    public static String JiGuangError = "";
    public static String sc_video = "";
    public static String sc_videoimg = "";
    public static String sc_videoshicang = "";
    public static boolean isJiGuang = false;

    public static double lontitude;
    public static double latitude;

    public static String musicId = "";

    public static String currentfrom = "";

}

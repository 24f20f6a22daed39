/*
 * Holds app-wide mutable static fields for the current user, server base address, flag and
 * coordinates, plus a lazily created singleton with storage and file-name helpers.
 */
package com.net.weishibao.redirect.resolverB.util;

import android.app.Activity;
import android.os.Environment;

public class Util {

    /**
     * These strings default to "0" until set elsewhere; iszhubo alone starts as null.
     */
    public static String userid="0";
    public static String nickname="0";
    public static String headpic="0";
    public static String city="0";
    public static String iszhubo;
    public static String url="http://203.0.113.10:9808";
    public static int flag=0;
    public static String vip="0";
    public static double latitude=0;
    public static double lontitude=0;

    private static Util util=null;

    private Util(){

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static Util getInstance(){
        if(util!=null){
            return util;
        }else{
            util=new Util();
        }
        return util;
    }

    public boolean hasSDCard() {//判断是否有SD卡
        String status = Environment.getExternalStorageState();
        if (status
                .equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    public String getExtPath() {//得到sd卡存储位置
        // Stays an empty string when external storage is not mounted, so callers must check for it
        // before building paths.
        String extPath = "";
        if (hasSDCard()) {
            extPath = Environment.getExternalStorageDirectory().getPath();
        }
        return extPath;
    }


    public String getPackagePath(Activity context) {//得到包名加路径名
        return context.getFilesDir().toString();
    }



    public String getImageName(String url) {//得到图片的名子
        String imageName = "";
        if (url != null) {
            // Keeps the text after the last slash, so "a/b/c.png" gives "c.png"; with no slash,
            // lastIndexOf returns -1 and the whole string is returned.
            imageName = url.substring(url.lastIndexOf("/") + 1);
        }
        return imageName;
    }
}

/*
 * Shows a text toast on the given context, with s using the short duration and l the long one.
 */
package com.net.weishibao.lzl.qiniu.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    //Toast显示
    public static void s(Context mContext, String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }
    public static void l(Context mContext, String content) {
       Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
    }

}

/*
 * Shows an IM result code to the user as a short toast with the code in the text; status 0 shows
 * nothing.
 */
package com.net.weishibao.lzl.im.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 把 IM 接口返回的错误码提示给用户。
 */
public class HandleResponseCode {

    /**
     * @param status   接口返回码，0 表示成功，不提示
     * @param isCenter 是否在屏幕中间显示提示
     */
    public static void onHandle(Context context, int status, boolean isCenter) {
        if (status == 0) {
            return;
        }
        // For example, status 871 produces the toast "操作失败，错误码：871"; there is no mapping from code
        // to message.
        Toast toast = Toast.makeText(context, "操作失败，错误码：" + status, Toast.LENGTH_SHORT);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}

/*
 * Holds the user currently being viewed and that user's avatar bitmap in one eagerly created
 * instance, so separate screens can hand them over without intent extras.
 */
package com.net.weishibao.lzl.im.model;

import android.graphics.Bitmap;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * 扫码或搜索找到的用户，在查看资料、发送好友验证的页面之间共用。
 */
public class InfoModel {

    private static final InfoModel ourInstance = new InfoModel();

    /** 当前查看的用户 */
    public UserInfo friendInfo;
    /** 当前查看用户的头像 */
    private Bitmap bitmap;

    public static InfoModel getInstance() {
        return ourInstance;
    }

    private InfoModel() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

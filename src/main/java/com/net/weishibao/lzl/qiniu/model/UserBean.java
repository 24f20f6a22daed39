/*
 * Holds one user's id, name, photo string, sequence value and an optional bitmap. The string
 * getters return an empty string in place of null, so callers can use the result without a null
 * check. The bitmap getter returns whatever was set, which may be null. The fields are public, so
 * reading them directly skips that null replacement.
 */
package com.net.weishibao.lzl.qiniu.model;

import android.graphics.Bitmap;

public class UserBean {
    public String userId;
    public String userName;
    public Bitmap bitmap;



    public String userPhoto;
    public String seq;


    /**
     * Leaves seq and bitmap null until their setters run.
     */
    public UserBean(String userId, String userName, String userPhoto){
        this.userId = userId;
        this.userName = userName;
        this.userPhoto=userPhoto;
    }


    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto==null?"":userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getSeq() {
        return seq==null?"":seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * Serializable friend entry whose String getters return "" for absent fields. The boolean ched
 * starts out false and changes only through setChed.
 */
package com.net.weishibao.lzl.HttpBean.zhibo;

import java.io.Serializable;

/**
 * 可邀请连麦的好友主播；ched 为界面上是否勾选(不来自接口)。
 */
public class TheInvitationBean implements Serializable {

    private String id;
    private String nickname;
    private String user_photo;
    /**
     * ched is not transient, so the checked state travels with the bean when it is serialized, for
     * example in an Intent.
     */
    private boolean ched;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_photo() {
        return user_photo == null ? "" : user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public boolean isChed() {
        return ched;
    }

    public void setChed(boolean ched) {
        this.ched = ched;
    }
}

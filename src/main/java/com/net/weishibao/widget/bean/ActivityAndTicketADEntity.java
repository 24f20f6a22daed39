/*
 * Plain holder for an image address and a countdown length, filled and read through setters and
 * getters.
 */
package com.net.weishibao.widget.bean;

/**
 * 活动/门票页开屏广告：图片地址和倒计时秒数。
 */
public class ActivityAndTicketADEntity {

    private String photo;
    private long time;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

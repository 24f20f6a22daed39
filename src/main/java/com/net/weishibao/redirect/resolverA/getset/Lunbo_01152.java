/*
 * Holds one advertising image entry with an int id, a photo string and a link string, set and read
 * without checks. It has the same shape as Lubotu0, except that the link field is named
 * advertisingconnect rather than advertisingadress, so the two cannot stand in for each other
 * where field names matter.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * 广告轮播图
 *
 */
public class Lunbo_01152 {
    private int id;
    private String advertisingphoto;
    private String advertisingconnect;

    public String getAdvertisingphoto() {
        return advertisingphoto;
    }

    public void setAdvertisingphoto(String advertisingphoto) {
        this.advertisingphoto = advertisingphoto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdvertisingconnect() {
        return advertisingconnect;
    }

    public void setAdvertisingconnect(String advertisingconnect) {
        this.advertisingconnect = advertisingconnect;
    }
}

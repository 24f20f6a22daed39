/*
 * A plain mutable holder for one advertising entry: an int id plus five String fields for name,
 * photo, link, hit count and district. Each setter stores its argument unchanged and each getter
 * returns it, with no validation or copying, so null or empty strings pass straight through.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * 广告栏目视频
 */
public class Guanggaoshipinlanmulist {
    /**
     * Reads 0 until setId is called, since int fields default to zero.
     */
    private int id;
    private String advertisingname;
    private String advertisingphoto;
    private String advertisingconnect;
    /**
     * The hit count is kept as a String, so callers must parse it before any arithmetic, and a
     * non-numeric value is stored as is.
     */
    private String advertisinghits;
    private String eachdistrict;

    public void setAdvertisingphoto(String advertisingphoto) {
        this.advertisingphoto = advertisingphoto;
    }

    public String getAdvertisingphoto() {
        return advertisingphoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAdvertisingname(String advertisingname) {
        this.advertisingname = advertisingname;
    }

    public String getAdvertisingname() {
        return advertisingname;
    }

    public void setAdvertisingconnect(String advertisingconnect) {
        this.advertisingconnect = advertisingconnect;
    }

    public String getAdvertisingconnect() {
        return advertisingconnect;
    }

    public void setAdvertisinghits(String advertisinghits) {
        this.advertisinghits = advertisinghits;
    }

    public String getAdvertisinghits() {
        return advertisinghits;
    }

    public void setEachdistrict(String eachdistrict) {
        this.eachdistrict = eachdistrict;
    }

    public String getEachdistrict() {
        return eachdistrict;
    }
}

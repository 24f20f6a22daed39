/*
 * Holds one advertisement record's photo, name, connect, hits and district values in private
 * fields, with setters and getters that copy them unchanged. There are no checks or defaults: id
 * starts at 0 and every String at null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Guanggao206 {

    private String advertisingphoto;
    private int id;
    private String advertisingname;
    private String advertisingconnect;
    /**
     * advertisinghits is a String, so counting or comparing hits requires parsing by the caller.
     */
    private String advertisinghits;
    /**
     * Guanggaoduanshipinlanmulist declares the same fields, but the two classes share no
     * supertype, so one cannot be passed where the other is expected.
     */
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

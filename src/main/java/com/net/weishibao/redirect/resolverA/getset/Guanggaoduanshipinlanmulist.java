/*
 * Stores an advertisement entry with exactly the same fields and accessors as Guanggao206, each
 * setter assigning and each getter returning its field with no checks. id defaults to 0 and every
 * String to null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Guanggaoduanshipinlanmulist {

    private String advertisingphoto;
    /**
     * id is a plain int with no uniqueness check; two instances may hold the same value.
     */
    private int id;
    private String advertisingname;
    private String advertisingconnect;
    /**
     * advertisinghits is text, not a number; nothing here parses or increments it.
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

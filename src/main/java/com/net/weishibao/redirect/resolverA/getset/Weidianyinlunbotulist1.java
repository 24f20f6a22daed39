/*
 * Flat holder for one item with an int id and several String values, each field declared just
 * before its own setter and getter. Getters return fields as set, so unset Strings read as null
 * and id reads as 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Weidianyinlunbotulist1 {

    private String advertisingphoto;

    public void setAdvertisingphoto(String advertisingphoto) {
        this.advertisingphoto = advertisingphoto;
    }

    public String getAdvertisingphoto() {
        return advertisingphoto;
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private String advertisingname;

    public void setAdvertisingname(String advertisingname) {
        this.advertisingname = advertisingname;
    }

    public String getAdvertisingname() {
        return advertisingname;
    }

    private String advertisingconnect;

    public void setAdvertisingconnect(String advertisingconnect) {
        this.advertisingconnect = advertisingconnect;
    }

    public String getAdvertisingconnect() {
        return advertisingconnect;
    }

    /**
     * advertisinghits is kept as a String, not a number, so counting or comparing hits requires
     * the caller to parse it and to handle null.
     */
    private String advertisinghits;

    public void setAdvertisinghits(String advertisinghits) {
        this.advertisinghits = advertisinghits;
    }

    public String getAdvertisinghits() {
        return advertisinghits;
    }

    private String firstname;

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    private String eachdistrict;

    public void setEachdistrict(String eachdistrict) {
        this.eachdistrict = eachdistrict;
    }

    public String getEachdistrict() {
        return eachdistrict;
    }

}

/*
 * Plain mutable holder of six values, five strings and one int id, each stored and returned
 * unchanged by its setter and getter, with null for unset strings.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeguanggaolist {

    private String advertisingname;
    private int id;
    private String advertisingconnect;
    /**
     * advertisinghits is a String, not a number, so counting or comparing it needs parsing by the
     * caller.
     */
    private String advertisinghits;
    private String advertisingphoto;
    private String eachdistrict;

    /**
     * Accessor pairs are ordered differently from the fields, starting with advertisingphoto and
     * id; the order has no effect on behavior.
     */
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

/*
 * A mutable holder for one advertising entry with the same six fields and accessors as
 * Guanggaoshipinlanmulist: an int id and five Strings. Setters assign the argument directly and
 * getters return it, with no checks, so a null set here comes back as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Guanggaowenhuaquanlanmulist {
    private int id;
    private String advertisingname;
    private String advertisingphoto;
    private String advertisingconnect;
    /**
     * Stored as a String rather than a number, so nothing here parses, compares or sums it.
     */
    private String advertisinghits;
    private String eachdistrict;
    public void setAdvertisingphoto(String advertisingphoto){
        this.advertisingphoto = advertisingphoto;
    }

    public String getAdvertisingphoto(){
        return advertisingphoto;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setAdvertisingname(String advertisingname){
        this.advertisingname = advertisingname;
    }

    public String getAdvertisingname(){
        return advertisingname;
    }

    public void setAdvertisingconnect(String advertisingconnect){
        this.advertisingconnect = advertisingconnect;
    }

    public String getAdvertisingconnect(){
        return advertisingconnect;
    }

    public void setAdvertisinghits(String advertisinghits){
        this.advertisinghits = advertisinghits;
    }

    public String getAdvertisinghits(){
        return advertisinghits;
    }

    public void setEachdistrict(String eachdistrict){
        this.eachdistrict = eachdistrict;
    }

    public String getEachdistrict(){
        return eachdistrict;
    }

}

/*
 * Holds one record of advertising fields plus firstname and eachdistrict as plain mutable
 * properties. Each property is written by its setter and read back unchanged by its getter. No
 * getter substitutes a default, so a String property that was never set reads as null and id reads
 * as 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Weidianyinlunbotulist2 {
    private String advertisingphoto;//广告图
    private int id;
    private String advertisingname;//广告名称;
    private String advertisingconnect;
    /**
     * The hit count is kept as text, so callers must parse it themselves before doing arithmetic;
     * a non-numeric or null value is passed through as is.
     */
    private String advertisinghits;
    private String firstname;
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

    private String eachdistrict;
    public void setFirstname(String firstname){
        this.firstname = firstname;
    }
    public String getFirstname(){
        return firstname;
    }
    public void setEachdistrict(String eachdistrict){
        this.eachdistrict = eachdistrict;
    }
    public String getEachdistrict(){
        return eachdistrict;
    }



}

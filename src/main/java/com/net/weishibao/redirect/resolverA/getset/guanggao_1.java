/*
 * Holds one advertising entry (image, id, name, link, hit count and eachdistrict), each value set
 * and read back unchanged. It has the same fields as Weidianyinlunbotulist2 without firstname and,
 * like it, has no null defaults, so unset Strings read as null and id reads 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class guanggao_1 {
    private String advertisingphoto;//广告图
    private int id;
    private String advertisingname;//广告名称
    private String advertisingconnect;//广告链接
    /**
     * The hit count is text rather than an int, so it needs parsing before any arithmetic.
     */
    private String advertisinghits;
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

    public String getEachdistrict() {
        return eachdistrict;
    }

    public void setEachdistrict(String eachdistrict) {
        this.eachdistrict = eachdistrict;
    }

    private String eachdistrict;
}

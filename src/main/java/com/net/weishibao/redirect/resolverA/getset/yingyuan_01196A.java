/*
 * Mutable data holder of eight String fields and one raw List, each read and written through a
 * plain getter and setter with no checks or defaults, so any field that was never set reads back
 * as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class yingyuan_01196A {
    private String id;
    private String advertisingname;
    private String advertisingconnect;
    private String advertisinghits;
    private String firstname;
    private String eachdistrict;
    private String advertisingphoto;
    /**
     * The List is raw, so the types of its elements are not checked at compile time and callers
     * must cast what they read from it.
     */
    private List list;
    private String  weidianyinlunbotulist2;


    public String getWeidianyinlunbotulist2() {
        return weidianyinlunbotulist2;
    }

    public void setWeidianyinlunbotulist2(String weidianyinlunbotulist2) {
        this.weidianyinlunbotulist2 = weidianyinlunbotulist2;
    }

    //首页上半张轮播图的Url
    public String getAdvertisingphoto() {
        return advertisingphoto;
    }

    public void setAdvertisingphoto(String advertisingphoto) {
        this.advertisingphoto = advertisingphoto;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //首页轮播图图片下方的内容简介
    public String getAdvertisingname() {
        return advertisingname;
    }

    public void setAdvertisingname(String advertisingname) {
        this.advertisingname = advertisingname;
    }

    //首页轮播图的Url
    public String getAdvertisingconnect() {
        return advertisingconnect;
    }

    public void setAdvertisingconnect(String advertisingconnect) {
        this.advertisingconnect = advertisingconnect;
    }

    //首页上的功能列表的图片,autogui_s
    public String getAdvertisinghits() {
        return advertisinghits;
    }

    public void setAdvertisinghits(String advertisinghits) {
        this.advertisinghits = advertisinghits;
    }

    //首页上的功能列表的误功能列表的内容
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    //首页上半张轮播图的Id
    public String getEachdistrict() {
        return eachdistrict;
    }

    public void setEachdistrict(String eachdistrict) {
        this.eachdistrict = eachdistrict;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned list also change
     * the list held by this object.
     */
    public List getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as given; passing null leaves getList returning null.
     */
    public void setList(List list) {
        this.list = list;
    }
}

/*
 * Holds one expert entry from a city-view or search list. No field has a mapping annotation, so
 * each JSON key must match a property name exactly. Names such as home_id and likenumber therefore
 * keep the server spelling.
 */
package com.net.weishibao.widget.bean;

/**
 * 看城市/搜索结果中的专家。
 */
public class LookAtCityExpertItem {

    private int id;
    /**
     * Renaming this field or its setter to camelCase would stop the home_id key from binding,
     * which leaves null.
     */
    private String home_id;
    private String title;
    private String photo;
    private String introduce;
    private String time;
    /**
     * The three counters are ints, so a missing key leaves 0, which looks the same as a real zero.
     */
    private int likenumber;
    private int commentnumber;
    private int trafficnumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }
}

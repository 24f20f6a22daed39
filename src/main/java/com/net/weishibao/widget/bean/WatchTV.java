/*
 * Holds one TV-listing entry read from JSON through fastjson: id, type, name, cover photo, url,
 * add time, the browse, like and comment counts, and the lunbo flags. It is a plain holder with no
 * logic, and the counts are ints that read 0 when missing.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 看电视列表项；lunbo 为 1 时这一条是轮播。
 */
public class WatchTV {

    private int id;
    private int type;
    private String name;
    private String photo;
    private String url;
    /**
     * JSONField ties the JSON key add_time to this field, and the three counts below work the same
     * way, so renaming a Java field does not change the key it reads.
     */
    @JSONField(name = "add_time")
    private String addTime;
    @JSONField(name = "browse_num")
    private int browseNumber;
    @JSONField(name = "like_number")
    private int likeNumber;
    @JSONField(name = "comment_number")
    private int commentNumber;
    /**
     * lunbo and lunbo_type use the JSON key names as field names and need no annotation; lunbo is
     * text, so the carousel check compares it with "1".
     */
    private String lunbo;
    private String lunbo_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getLunbo() {
        return lunbo;
    }

    public void setLunbo(String lunbo) {
        this.lunbo = lunbo;
    }

    public String getLunbo_type() {
        return lunbo_type;
    }

    public void setLunbo_type(String lunbo_type) {
        this.lunbo_type = lunbo_type;
    }
}

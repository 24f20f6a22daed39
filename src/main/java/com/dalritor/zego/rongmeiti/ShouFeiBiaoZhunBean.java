/*
 * Holds one pricing option for a media live room: an id, a duration and a price, all strings with
 * getters and setters and null until set.
 */
package com.dalritor.zego.rongmeiti;

/**
 * 融媒体直播间收费标准：time 时长（小时或"包年"），price 价格（元）
 */
public class ShouFeiBiaoZhunBean {
    private String id;
    private String time;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

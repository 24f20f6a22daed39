/*
 * Holds one home page theme entry as parsed data. Nothing here checks that color is a valid value
 * or that type is a known slot, so code that parses color must handle a bad or null value.
 */
package com.net.weishibao.widget.bean;

/**
 * 首页主题配置项：type 决定用在哪个位置，color 为颜色值（#RRGGBB），img_url 为图标。
 */
public class HomeIconBean {

    private int type;
    private String color;
    private String img_url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

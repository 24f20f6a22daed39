/*
 * Plain bean for one ad rule. id, time and type are ints that default to 0 when absent, while
 * price, name and ratio stay null. Which of these are filled depends on the kind of rule.
 */
package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 广告规则条目：视频时长价格（time 秒以内、price 微豆）或分成比例（name、ratio）。
 */
public class guangaoguize01215 {
    private int id;
    private int time;
    private String price;
    private String name;
    private String ratio;
    /**
     * Only stored here; nothing in this class interprets it.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

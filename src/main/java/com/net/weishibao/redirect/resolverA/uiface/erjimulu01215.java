/*
 * Plain string bean filled by field name. Whatever fields a reply omits stay null, so a column
 * entry carries no days or price, and a days entry carries no name, ad_money or remnant.
 */
package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 二级栏目 / 天数套餐 条目（fastjson 解析）：广告发布页用同一个类装两种列表，
 * 二级栏目用 id/name/ad_money/remnant，天数套餐用 id/days/price。
 */
public class erjimulu01215 {
    private String id;
    private String name;
    /**
     * Amounts are kept as strings, so callers must parse them before doing any arithmetic.
     */
    private String ad_money;
    private String remnant;
    private String days;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAd_money() {
        return ad_money;
    }

    public void setAd_money(String ad_money) {
        this.ad_money = ad_money;
    }

    public String getRemnant() {
        return remnant;
    }

    public void setRemnant(String remnant) {
        this.remnant = remnant;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

/*
 * Holds one membership price option as an id, a name and a double price; for exact arithmetic on
 * price, BigDecimalUtils offers methods that take doubles.
 */
package com.net.weishibao.widget.bean;

/**
 * 会员价格档位。
 */
public class VipPrice {

    private String id;
    private String name;
    private double price;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

/*
 * Describes one parameter option with an id, an image, a spec and a price string. Each string
 * getter returns "" in place of null.
 */
package com.net.weishibao.common;

public class ParamsItem {


    public ParamsItem() {
    }

    /**
     * Sets only spec and price. id stays 0, and img stays null, so getImg reads "".
     */
    public ParamsItem(String spec, String spec_price) {
        this.spec = spec;
        this.spec_price = spec_price;
    }
    /**
     * Price is stored as text, with no numeric parsing.
     */
    private int id;
    private String img;
    private String spec;
    private String spec_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec_price() {
        return spec_price == null ? "" : spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }
}

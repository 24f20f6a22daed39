/*
 * A gift record whose values, including the number and price fields, are all held as strings and
 * reached through void getters and setters. The id field is reached as getGift_ID and setGift_ID,
 * not under its own name.
 */
package com.net.weishibao.redirect.resolverB.getset;

public class Gift_01162 {

    /**
     * Read and written only through getGift_ID and setGift_ID, whose spelling differs from the
     * field's.
     */
    private String gift_id;

    private String gift_amount;

    private String gift_num;

    private String gift_name;

    private String gift_photo;

    private String gift_price;



    public String getGift_amount() {
        return gift_amount;
    }

    /**
     * These setters return void, unlike the chaining setters of the comment entity, so calls
     * cannot be chained.
     */
    public void setGift_amount(String gift_amount) {
        this.gift_amount= gift_amount;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_photo() {
        return gift_photo;
    }

    public void setGift_photo(String gift_photo) {
        this.gift_photo = gift_photo;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getGift_ID() {
        return gift_id;
    }

    public void setGift_ID(String gift_id) {
        this.gift_id = gift_id;
    }
}

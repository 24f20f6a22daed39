/*
 * Holds one purchased activity: order id, activity id, sign-up type, and text fields for title,
 * company, photo, address, times, price and order number. Every String getter turns null into "",
 * so readers never get null text, while the three int fields read 0 when unset. Unlike
 * ActivityEntity it does not extend BaseEntity.
 */
package com.net.weishibao.widget.bean;

public class ActivityPurchasedEntity{

    private int oid;
    private String activity_photo;
    private String activity_title;
    private String activity_company;
    private String activity_end_time;
    private int activity_id;
    private String activity_address;
    private String activity_start_time;
    private int sign_up_type;
    private String publish_time;
    private String sign_up_pay_price;
    private String sign_up_order_num;

    /**
     * End and start times are plain Strings with no parsing here, so their format is whatever was
     * stored.
     */
    public String getActivity_end_time() {
        return activity_end_time == null ? "" : activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_address() {
        return activity_address == null ? "" : activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public String getPublish_time() {
        return publish_time == null ? "" : publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    /**
     * The price is text; when unset it comes back as "", which Integer.parseInt or
     * Double.parseDouble rejects, so arithmetic needs a check for empty first.
     */
    public String getSign_up_pay_price() {
        return sign_up_pay_price == null ? "" : sign_up_pay_price;
    }

    public void setSign_up_pay_price(String sign_up_pay_price) {
        this.sign_up_pay_price = sign_up_pay_price;
    }

    public String getSign_up_order_num() {
        return sign_up_order_num == null ? "" : sign_up_order_num;
    }

    public void setSign_up_order_num(String sign_up_order_num) {
        this.sign_up_order_num = sign_up_order_num;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_start_time() {
        return activity_start_time == null ? "" : activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    /**
     * sign_up_type is an int with no range check; any value set is returned as is.
     */
    public int getSign_up_type() {
        return sign_up_type;
    }

    public void setSign_up_type(int sign_up_type) {
        this.sign_up_type = sign_up_type;
    }

    /**
     * oid and activity_id are separate ints; both are 0 until set.
     */
    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getActivity_photo() {
        return activity_photo == null ? "" : activity_photo;
    }

    public void setActivity_photo(String activity_photo) {
        this.activity_photo = activity_photo;
    }

    public String getActivity_title() {
        return activity_title == null ? "" : activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_company() {
        return activity_company == null ? "" : activity_company;
    }

    public void setActivity_company(String activity_company) {
        this.activity_company = activity_company;
    }
}

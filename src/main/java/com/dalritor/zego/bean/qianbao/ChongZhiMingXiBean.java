/*
 * Holds one recharge record together with paging values: current, pagenum, totle, totlePage and
 * lastcount sit beside the order number, amounts, payment type, status and times. Every field is a
 * String with a plain getter and setter and no conversion, so an unset field reads back as null.
 * Numbers arrive as text, as the example values show, and the caller must parse them.
 */
package com.dalritor.zego.bean.qianbao;

public class ChongZhiMingXiBean {

    /**
     * current : 1
     * lastcount :2
     * pagenum : 10
     * totle : 2
     * totlePage : 1
     * user_id : 1629
     * pay_price : 2.0000
     * pay_value : 100微币
     * order_num : 9D00000100000010
     * pay_type : 微信
     * days : 1562234910
     * payorder_id : 37
     * id : 37
     * pay_status : 1
     * pay_time : 1562234915
     *sum
     * media_id : 微信
     * pay_what : 微币
     */

    private String current;
    private String lastcount;
    private String pagenum;
    private String totle;
    private String totlePage;
    private String user_id;
    /**
     * Decimal text such as "2.0000": Integer.parseInt would throw NumberFormatException on it, so
     * parse it with Double or BigDecimal.
     */
    private String pay_price;
    /**
     * Carries an amount and a unit in one text, e.g. "100微币", so it cannot be parsed directly as a
     * number.
     */
    private String pay_value;
    private String order_num;
    private String pay_type;
    /**
     * Like pay_time, this holds a large integer as text, e.g. "1562234910"; Integer.parseInt still
     * fits it because the example is below 2147483647.
     */
    private String days;
    /**
     * payorder_id and id both hold 37 in the example, but they are separate fields and nothing
     * here keeps them equal.
     */
    private String payorder_id;
    private String id;
    private String pay_status;
    private String pay_time;
    private String sum;
    /**
     * Despite the _id suffix, its example value is the same text as pay_type's, so it is not
     * numeric.
     */
    private String media_id;
    private String pay_what;



    /**
     * Getters here return the stored field unchanged, null included; unlike SearchUserAllIdentity,
     * there is no fallback to an empty string.
     */
    public String getPay_what() {
        return pay_what;
    }

    public void setPay_what(String pay_what) {
        this.pay_what = pay_what;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayorder_id() {
        return payorder_id;
    }

    public void setPayorder_id(String payorder_id) {
        this.payorder_id = payorder_id;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getPay_value() {
        return pay_value;
    }

    public void setPay_value(String pay_value) {
        this.pay_value = pay_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(String totlePage) {
        this.totlePage = totlePage;
    }

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getLastcount() {
        return lastcount;
    }

    public void setLastcount(String lastcount) {
        this.lastcount = lastcount;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }
}

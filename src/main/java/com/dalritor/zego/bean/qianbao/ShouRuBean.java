/*
 * Holds one income or expenditure record as nine string fields with matching getters and setters.
 * Amounts, counts, times and ids are all kept as text, so any arithmetic or formatting must parse
 * them first. Every field is null until set.
 */
package com.dalritor.zego.bean.qianbao;

/**
 * 收入/支出明细的一条记录
 */
public class ShouRuBean {
    private String sum;
    private String own;
    private String user_photo;
    private String type;
    private String time;
    private String num;
    private String money;
    /**
     * pay_id and target_id are ids kept as strings, so compare them with equals, not ==.
     */
    private String pay_id;
    private String target_id;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getOwn() {
        return own;
    }

    public void setOwn(String own) {
        this.own = own;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}

/*
 * Plain data holder of twenty String fields. Each field has a getter and a setter that read or
 * write it unchanged, with no validation, defaults or conversion.
 */
package com.net.weishibao.lzl.HttpBean.im;

public class UpGroupBean {

    /**
     * Every field starts as null, and the getters return null until a value is set, so callers
     * must null-check before comparing or parsing. Unlike the zhibo beans, nothing here is mapped
     * to an empty string.
     */
    private String group_name;
    /**
     * is_open and is_del are Strings, not booleans, so any flag value is stored and compared as
     * text.
     */
    private String is_open;
    private String group_introduce;
    private String audit_user_id;
    private String type_id;
    private String audit_state;
    private String city_id;
    private String id;
    private String pwd;
    private String time;
    /**
     * price, time and audit_time are kept as raw text. Turning them into numbers or dates is left
     * to the caller, which must handle empty or malformed values.
     */
    private String price;
    /**
     * group_number and group_num are separate fields with separate accessors, so setting one
     * leaves the other untouched.
     */
    private String group_number;
    private String group_num;
    private String group_photo;
    private String group_limit_num;
    private String no_pass_reason;
    private String is_del;
    private String audit_time;
    private String user_id;
    private String jg_group_id;

    /**
     * Accessor names mirror the snake_case field names exactly, e.g. getGroup_name for group_name.
     * Renaming a field without its accessors breaks that pairing.
     */
    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getGroup_introduce() {
        return group_introduce;
    }

    public void setGroup_introduce(String group_introduce) {
        this.group_introduce = group_introduce;
    }

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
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

    public String getGroup_number() {
        return group_number;
    }

    public void setGroup_number(String group_number) {
        this.group_number = group_number;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public String getGroup_photo() {
        return group_photo;
    }

    public void setGroup_photo(String group_photo) {
        this.group_photo = group_photo;
    }

    public String getGroup_limit_num() {
        return group_limit_num;
    }

    public void setGroup_limit_num(String group_limit_num) {
        this.group_limit_num = group_limit_num;
    }

    public String getNo_pass_reason() {
        return no_pass_reason;
    }

    public void setNo_pass_reason(String no_pass_reason) {
        this.no_pass_reason = no_pass_reason;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getJg_group_id() {
        return jg_group_id;
    }

    public void setJg_group_id(String jg_group_id) {
        this.jg_group_id = jg_group_id;
    }
}

/*
 * Holds one record of thirty-three String properties, each behind its own getter and setter, with
 * no state shared between them. Every getter turns a null field into the empty string, so callers
 * can compare or concatenate the result without a null check. Setters store whatever they receive,
 * null included, and do no validation or trimming. Field declarations are scattered among the
 * accessors, and Java ignores that order, so a new property can go anywhere in the body.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and every field starts
 * as null until its setter runs.
 */
public class Bean_lunbotu {

    /**
     * Every field is a String even where the name suggests a date, count, price or flag, and any
     * conversion is left to the caller.
     */
    private String ad_space_id;
    private String ad_title;
    private String ad_type;
    private String end_date;
    private String ad_link;
    private String current_setmeal_id;
    private String remark;

    /**
     * The null check here holds in every getter of the class: the returned value is never null,
     * though it can be empty.
     */
    public String getData_type() {
        return data_type==null?"":data_type;
    }

    /**
     * Passing null is accepted, and the next getData_type call then returns "", so a stored null
     * and a stored empty string cannot be told apart from outside.
     */
    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    /**
     * This field is declared after the accessors that use it, which is legal Java and has no
     * effect on behaviour.
     */
    private String  data_type;

    public String getAd_pic() {
        return ad_pic==null?"":ad_pic;
    }

    public void setAd_pic(String ad_pic) {
        this.ad_pic = ad_pic;
    }

    private String  ad_pic;
    private String ad_description;
    private String audit;
    private String remainder;
    private String ispay;
    private String del_flag;
    private String order_no;
    private String audit_date;
    private String audit_status;
    private String id;
    private String nick_name;
    private String ad_video;
    private String mobile;

    public String getAd_space_id() {
        return ad_space_id==null?"":ad_space_id;
    }

    public void setAd_space_id(String ad_space_id) {
        this.ad_space_id = ad_space_id;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getThird_level() {
        return third_level==null?"":third_level;
    }

    public void setThird_level(String third_level) {
        this.third_level = third_level;
    }

    private String third_level;

    public String getOrder_no() {
        return order_no==null?"":order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAd_video() {
        return ad_video==null?"":ad_video;
    }

    public void setAd_video(String ad_video) {
        this.ad_video = ad_video;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name==null?"":nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRemainder() {
        return remainder==null?"":remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public String getAd_link() {
        return ad_link==null?"":ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    /**
     * end_date comes back as raw text, and when it is unset it reads as "", which a date parser
     * would reject, so check isEmpty before parsing.
     */
    public String getEnd_date() {
        return end_date==null?"":end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getAd_publisher() {
        return ad_publisher==null?"":ad_publisher;
    }

    public void setAd_publisher(String ad_publisher) {
        this.ad_publisher = ad_publisher;
    }

    public String getCurrent_setmeal_id() {
        return current_setmeal_id==null?"":current_setmeal_id;
    }

    public void setCurrent_setmeal_id(String current_setmeal_id) {
        this.current_setmeal_id = current_setmeal_id;
    }

    private String ad_publisher;

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * is_count_hit is a String, so getIs_count_hit().equals(x) cannot throw here, because the
     * getter never returns null.
     */
    public String getIs_count_hit() {
        return is_count_hit==null?"":is_count_hit;
    }

    public void setIs_count_hit(String is_count_hit) {
        this.is_count_hit = is_count_hit;
    }

    public String getAd_description() {
        return ad_description==null?"":ad_description;
    }

    public void setAd_description(String ad_description) {
        this.ad_description = ad_description;
    }

   private String user_id;
   private String  is_count_hit;

   private String first_level;
   private String hit_price;

    /**
     * With hit_price unset, Double.parseDouble(getHit_price()) throws NumberFormatException on "",
     * while a stored "0.5" gives 0.5, so numeric callers must test for the empty string first.
     */
    public String getHit_price() {
        return hit_price==null?"":hit_price;
    }

    public void setHit_price(String hit_price) {
        this.hit_price = hit_price;
    }

    public String getFirst_level() {
        return first_level==null?"":first_level;
    }

    public void setFirst_level(String first_level) {
        this.first_level = first_level;
    }

    public String getAudit() {
        return audit==null?"":audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getDel_flag() {
        return del_flag==null?"":del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public String getAudit_date() {
        return audit_date==null?"":audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAd_title() {
        return ad_title==null?"":ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    private String  red_packet;

    public String getRed_packet() {
        return red_packet==null?"":red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getIspay() {
        return ispay==null?"":ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getAd_type() {
        return ad_type==null?"":ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAudit_status() {
        return audit_status==null?"":audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getSecond_level() {
        return second_level==null?"":second_level;
    }

    public void setSecond_level(String second_level) {
        this.second_level = second_level;
    }

    private String second_level;

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String  ceshi;

    public String getCeshi() {
        return ceshi==null?"":ceshi;
    }

    public void setCeshi(String ceshi) {
        this.ceshi = ceshi;
    }

    private String photo;

    public String getPhoto() {
        return photo==null?"":photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * type and url follow the same null-to-empty pattern, and their fields are declared last in
     * the class.
     */
    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String  type;
    private String  url;


}

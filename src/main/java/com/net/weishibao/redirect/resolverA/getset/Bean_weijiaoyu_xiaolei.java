/*
 * Carries one record of 20 snake_case text fields through setters that store the argument
 * unchanged and getters that return it. It shares twelve field names with Bean_weijiaoyu_dalei,
 * among them id, is_pay, micro_price, audit_starte and open, and its other eight fields are six
 * video_ fields plus addtime and md5. Nothing is validated or converted and every field is null
 * until set.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Bean_weijiaoyu_xiaolei {
    /**
     * video_pending, like every field here, stores any string, empty or null included, without
     * checks.
     */
    private String video_pending;

    public void setVideo_pending(String video_pending) {
        this.video_pending = video_pending;
    }

    public String getVideo_pending() {
        return video_pending;
    }

    private String audit_starte;

    public void setAudit_starte(String audit_starte) {
        this.audit_starte = audit_starte;
    }

    public String getAudit_starte() {
        return audit_starte;
    }

    private String audit_no_reason;

    public void setAudit_no_reason(String audit_no_reason) {
        this.audit_no_reason = audit_no_reason;
    }

    public String getAudit_no_reason() {
        return audit_no_reason;
    }

    private String video_photo;

    public void setVideo_photo(String video_photo) {
        this.video_photo = video_photo;
    }

    public String getVideo_photo() {
        return video_photo;
    }

    /**
     * is_pay and micro_price are strings with no link enforced between them; a price may be set
     * while is_pay holds any value or none.
     */
    private String is_pay;

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_pay() {
        return is_pay;
    }

    private String micro_price;

    public void setMicro_price(String micro_price) {
        this.micro_price = micro_price;
    }

    public String getMicro_price() {
        return micro_price;
    }

    private String is_delete;

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_delete() {
        return is_delete;
    }

    private String copyright;

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright() {
        return copyright;
    }

    private String city_id;

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    private String audit_userid;

    public void setAudit_userid(String audit_userid) {
        this.audit_userid = audit_userid;
    }

    public String getAudit_userid() {
        return audit_userid;
    }

    private String open;

    public void setOpen(String open) {
        this.open = open;
    }

    public String getOpen() {
        return open;
    }

    /**
     * addtime has no underscore, so its accessors are getAddtime and setAddtime and its derived
     * property name is addtime.
     */
    private String addtime;

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime() {
        return addtime;
    }

    private String video_intro;

    public void setVideo_intro(String video_intro) {
        this.video_intro = video_intro;
    }

    public String getVideo_intro() {
        return video_intro;
    }

    /**
     * md5 is kept as given; nothing here computes it or checks its length or characters.
     */
    private String md5;

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    private String partner;

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartner() {
        return partner;
    }

    private String audit_time;

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    /**
     * video_id and id are separate fields; setting either leaves the other as it was.
     */
    private String video_id;

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    private String video_address_id;

    public void setVideo_address_id(String video_address_id) {
        this.video_address_id = video_address_id;
    }

    public String getVideo_address_id() {
        return video_address_id;
    }

    /**
     * video_duration is text, so "90" and "01:30" are both accepted and stored unchanged; any
     * arithmetic on durations needs parsing outside this class.
     */
    private String video_duration;

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_duration() {
        return video_duration;
    }

}

/*
 * Holds one record as a plain mutable bean. Each private field has a public getter and setter that
 * store and return the value unchanged, with no validation, conversion or defaults. Every field is
 * a String except release_time, which is a java.util.Date. Only the implicit no-argument
 * constructor exists, so every field starts as null. Callers set fields in any order and read them
 * back, and no field depends on another.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import java.util.Date;

public class duoji01215 {
    /**
     * The id gets no uniqueness or format check here, so an empty or repeated id is stored as
     * given.
     */
    private String id;
    private String micro_id;
    private String city_id;
    private String micro_name;
    private String shipin_type;
    private String micro_type;
    private String copyright;
    /**
     * traffic_number, micro_price, like_number and share_number are text rather than numbers, so
     * no arithmetic or range check happens in this class. Code that parses them must handle null
     * or non-numeric text such as "" or "12a".
     */
    private String traffic_number;
    private String micro_price;
    private String like_number;
    private String share_number;
    private String first_level_id;
    private String scriptwriter_name;
    private String actor_name;
    private String director_name;
    private String micro_explain;
    private String micro_duration;
    /**
     * is_pay, is_delete, is_recommend and similar flags are Strings rather than booleans, so any
     * text, including null, is accepted. Compare them with equals, not ==, because == tests object
     * identity.
     */
    private String is_pay;
    /**
     * charge_time and free_time are free text with no fixed unit or format enforced here.
     */
    private String charge_time;
    private String free_time;
    private String level_one_award;
    private String level_two_award;
    private String level_three_award;
    private String user_id;
    /**
     * release_time is the only field typed as Date, while audit_time and origin_time are kept as
     * text. Code that moves values between these fields has to convert them explicitly.
     */
    private Date release_time;
    private String is_delete;
    private String is_recommend;
    private String origin_state;
    private String audit_time;
    private String audit_userid;
    private String audit_starte;
    private String micro_photo;
    private String source;
    private String release_type;
    private String origin_time;
    private String channel_id;
    private String label;
    private String photo_explain;
    private String partner;
    private String certification_of_copyright;
    private String poor_evaluation;
    private String open;
    /**
     * The accessor names keep the underscores of the fields: micro_id pairs with getMicro_id and
     * setMicro_id. JavaBeans introspection derives the property name micro_id from that pair, so
     * renaming only one side changes or splits the property.
     */
    private String audit_no_reason;

    /**
     * The getter reads video_pending, which is declared further down. Java allows a method body to
     * use a field declared later in the class, so this ordering has no effect.
     */
    public String getVideo_pending() {
        return video_pending;
    }

    public void setVideo_pending(String video_pending) {
        this.video_pending = video_pending;
    }

    /**
     * Like every other field, video_pending stays null until its setter is called.
     */
    private String video_pending;

    public void setLevel_one_award(String level_one_award) {
        this.level_one_award = level_one_award;
    }

    public String getLevel_one_award() {
        return level_one_award;
    }

    public void setMicro_duration(String micro_duration) {
        this.micro_duration = micro_duration;
    }

    public String getMicro_duration() {
        return micro_duration;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public String getLike_number() {
        return like_number;
    }

    public void setCertification_of_copyright(String certification_of_copyright) {
        this.certification_of_copyright = certification_of_copyright;
    }

    public String getCertification_of_copyright() {
        return certification_of_copyright;
    }

    public void setPoor_evaluation(String poor_evaluation) {
        this.poor_evaluation = poor_evaluation;
    }

    public String getPoor_evaluation() {
        return poor_evaluation;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setMicro_id(String micro_id) {
        this.micro_id = micro_id;
    }

    public String getMicro_id() {
        return micro_id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setPhoto_explain(String photo_explain) {
        this.photo_explain = photo_explain;
    }

    public String getPhoto_explain() {
        return photo_explain;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * setId overwrites any earlier value, and a null argument clears the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getShare_number() {
        return share_number;
    }

    public void setAudit_userid(String audit_userid) {
        this.audit_userid = audit_userid;
    }

    public String getAudit_userid() {
        return audit_userid;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getOpen() {
        return open;
    }

    public void setMicro_name(String micro_name) {
        this.micro_name = micro_name;
    }

    public String getMicro_name() {
        return micro_name;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartner() {
        return partner;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public void setAudit_starte(String audit_starte) {
        this.audit_starte = audit_starte;
    }

    public String getAudit_starte() {
        return audit_starte;
    }

    public void setLevel_three_award(String level_three_award) {
        this.level_three_award = level_three_award;
    }

    public String getLevel_three_award() {
        return level_three_award;
    }

    public void setAudit_no_reason(String audit_no_reason) {
        this.audit_no_reason = audit_no_reason;
    }

    public String getAudit_no_reason() {
        return audit_no_reason;
    }

    public void setCharge_time(String charge_time) {
        this.charge_time = charge_time;
    }

    public String getCharge_time() {
        return charge_time;
    }

    public void setMicro_type(String micro_type) {
        this.micro_type = micro_type;
    }

    public String getMicro_type() {
        return micro_type;
    }

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    public String getActor_name() {
        return actor_name;
    }

    public void setMicro_price(String micro_price) {
        this.micro_price = micro_price;
    }

    public String getMicro_price() {
        return micro_price;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLevel_two_award(String level_two_award) {
        this.level_two_award = level_two_award;
    }

    public String getLevel_two_award() {
        return level_two_award;
    }

    public void setRelease_type(String release_type) {
        this.release_type = release_type;
    }

    public String getRelease_type() {
        return release_type;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setMicro_explain(String micro_explain) {
        this.micro_explain = micro_explain;
    }

    public String getMicro_explain() {
        return micro_explain;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setMicro_photo(String micro_photo) {
        this.micro_photo = micro_photo;
    }

    public String getMicro_photo() {
        return micro_photo;
    }

    public void setOrigin_state(String origin_state) {
        this.origin_state = origin_state;
    }

    public String getOrigin_state() {
        return origin_state;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getTraffic_number() {
        return traffic_number;
    }

    public void setShipin_type(String shipin_type) {
        this.shipin_type = shipin_type;
    }

    public String getShipin_type() {
        return shipin_type;
    }

    public void setScriptwriter_name(String scriptwriter_name) {
        this.scriptwriter_name = scriptwriter_name;
    }

    public String getScriptwriter_name() {
        return scriptwriter_name;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    /**
     * The caller's Date object is stored by reference, not copied. A later change to that same
     * object therefore shows up in what getRelease_time returns.
     */
    public void setRelease_time(Date release_time) {
        this.release_time = release_time;
    }

    /**
     * Returns the stored Date object itself, which is null if setRelease_time was never called.
     */
    public Date getRelease_time() {
        return release_time;
    }
}

/*
 * Carries one record of 35 text fields, each private with a setter that stores the argument
 * unchanged and a getter that returns it. No field is parsed, checked or defaulted: counts,
 * prices, flags, times and ids all stay Strings, and a field never set reads back as null. The
 * accessor names keep the snake_case field names, so by JavaBeans naming the property for
 * getMicro_duration is micro_duration, while Bean_weijiaoyu_tuijian holds mostly the same data
 * under names like microDuration. There is no equals, hashCode or toString, so two instances
 * compare by identity.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Bean_weijiaoyu_dalei {
    private String micro_duration;

    public void setMicro_duration(String micro_duration) {
        this.micro_duration = micro_duration;
    }

    public String getMicro_duration() {
        return micro_duration;
    }

    private String director_name;

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    public String getDirector_name() {
        return director_name;
    }

    /**
     * like_number is text, so sorting by it compares characters: "9" sorts after "12" because '9'
     * is greater than '1', and callers must parse it before any numeric ordering.
     */
    private String like_number;

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public String getLike_number() {
        return like_number;
    }

    private String certification_of_copyright;

    public void setCertification_of_copyright(String certification_of_copyright) {
        this.certification_of_copyright = certification_of_copyright;
    }

    public String getCertification_of_copyright() {
        return certification_of_copyright;
    }

    private String poor_evaluation;

    public void setPoor_evaluation(String poor_evaluation) {
        this.poor_evaluation = poor_evaluation;
    }

    public String getPoor_evaluation() {
        return poor_evaluation;
    }

    /**
     * is_pay holds whatever string a caller set and nothing here maps it to a boolean; because the
     * type is String its getter is getIs_pay rather than a boolean is-style accessor.
     */
    private String is_pay;

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_pay() {
        return is_pay;
    }

    private String micro_id;

    public void setMicro_id(String micro_id) {
        this.micro_id = micro_id;
    }

    public String getMicro_id() {
        return micro_id;
    }

    private String is_delete;

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_delete() {
        return is_delete;
    }

    /**
     * photo_explain and open exist in this class but have no counterpart in
     * Bean_weijiaoyu_tuijian, which instead adds free_time.
     */
    private String photo_explain;

    public void setPhoto_explain(String photo_explain) {
        this.photo_explain = photo_explain;
    }

    public String getPhoto_explain() {
        return photo_explain;
    }

    private String city_id;

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * id and micro_id are separate fields; neither setter writes to the other, so setting one
     * leaves the other null until it is set.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * share_number and traffic_number, like like_number, are stored as text with no sign or range
     * check.
     */
    private String share_number;

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getShare_number() {
        return share_number;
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

    private String micro_name;

    public void setMicro_name(String micro_name) {
        this.micro_name = micro_name;
    }

    public String getMicro_name() {
        return micro_name;
    }

    private String first_level_id;

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }

    private String partner;

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartner() {
        return partner;
    }

    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Times such as origin_time, audit_time and release_time are kept as strings in whatever
     * format the caller supplied; no parsing or time zone handling happens here.
     */
    private String origin_time;

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    /**
     * The accessors getAudit_starte and setAudit_starte give the property name audit_starte, so
     * anything that reads or writes this field by name depends on this exact spelling.
     */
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

    private String micro_type;

    public void setMicro_type(String micro_type) {
        this.micro_type = micro_type;
    }

    public String getMicro_type() {
        return micro_type;
    }

    private String actor_name;

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    public String getActor_name() {
        return actor_name;
    }

    /**
     * micro_price is text, so "9.90" and "9.9" are different values to equals even though they
     * read as the same amount; compare prices only after parsing them.
     */
    private String micro_price;

    public void setMicro_price(String micro_price) {
        this.micro_price = micro_price;
    }

    public String getMicro_price() {
        return micro_price;
    }

    private String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    private String copyright;

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright() {
        return copyright;
    }

    private String micro_explain;

    public void setMicro_explain(String micro_explain) {
        this.micro_explain = micro_explain;
    }

    public String getMicro_explain() {
        return micro_explain;
    }

    private String channel_id;

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    private String micro_photo;

    public void setMicro_photo(String micro_photo) {
        this.micro_photo = micro_photo;
    }

    public String getMicro_photo() {
        return micro_photo;
    }

    private String origin_state;

    public void setOrigin_state(String origin_state) {
        this.origin_state = origin_state;
    }

    public String getOrigin_state() {
        return origin_state;
    }

    private String traffic_number;

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getTraffic_number() {
        return traffic_number;
    }

    private String scriptwriter_name;

    public void setScriptwriter_name(String scriptwriter_name) {
        this.scriptwriter_name = scriptwriter_name;
    }

    public String getScriptwriter_name() {
        return scriptwriter_name;
    }

    private String is_recommend;

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    private String audit_time;

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    /**
     * Setters in this class accept null and store it, so a later getter returns null rather than
     * any earlier value.
     */
    private String release_time;

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public String getRelease_time() {
        return release_time;
    }

}

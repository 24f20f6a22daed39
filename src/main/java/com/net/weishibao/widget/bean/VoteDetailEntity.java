/*
 * Holds one entry's detail record as a flat set of text fields, each with a plain getter and
 * setter and no logic beyond null handling. Every field is a String, including counts such as
 * votes and supports, yes/no markers such as is_vote, prices and times, so callers do any numeric
 * or date parsing themselves. All getters but getIs_activity_timeRange turn a null field into an
 * empty string, so a value never set and one set to "" look the same to readers. Setters store
 * whatever they are given, null included, with no checks.
 */
package com.net.weishibao.widget.bean;

/**
 * Fields are declared next to their own accessors rather than grouped at the top; there is no
 * constructor, so a new instance starts with every field null.
 */
public class VoteDetailEntity {

    /**
     * Kept as a String here, while VoteListBean.ActivityBean holds a field of the same name as an
     * int, so copying between them needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on the "" this getter returns for null.
     */
    private String voting_limit;

    public String getVoting_limit() {
        return voting_limit == null ? "" : voting_limit;
    }

    public void setVoting_limit(String voting_limit) {
        this.voting_limit = voting_limit;
    }

    private String activity_state;

    public String getActivity_state() {
        return activity_state == null ? "" : activity_state;
    }

    public void setActivity_state(String activity_state) {
        this.activity_state = activity_state;
    }

    private String is_activity_timeRange;

    /**
     * Returns the field as stored, so an unset value comes back as null, not "" as from the other
     * getters in this class; callers that call equals or length on the result must check for null
     * first.
     */
    public String getIs_activity_timeRange() {
        return is_activity_timeRange;
    }

    public void setIs_activity_timeRange(String is_activity_timeRange) {
        this.is_activity_timeRange = is_activity_timeRange;
    }

    /**
     * Separate from activity_state; the two are set and read independently and nothing here keeps
     * them consistent.
     */
    private String state;

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String is_gift_vote;

    /**
     * Flag kept as text; compare it with equals against the expected string, since == on Strings
     * tests identity, and an unset flag reads as "".
     */
    public String getIs_gift_vote() {
        return is_gift_vote == null ? "" : is_gift_vote;
    }

    public void setIs_gift_vote(String is_gift_vote) {
        this.is_gift_vote = is_gift_vote;
    }

    private String sign_up_education;

    public String getSign_up_education() {
        return sign_up_education == null ? "" : sign_up_education;
    }

    public void setSign_up_education(String sign_up_education) {
        this.sign_up_education = sign_up_education;
    }

    /**
     * Price held as text; parse it before arithmetic, and note that an unset value reads back as
     * "", which Double.parseDouble or new BigDecimal rejects with NumberFormatException.
     */
    private String sign_up_pay_price;

    public String getSign_up_pay_price() {
        return sign_up_pay_price == null ? "" : sign_up_pay_price;
    }

    public void setSign_up_pay_price(String sign_up_pay_price) {
        this.sign_up_pay_price = sign_up_pay_price;
    }

    private String is_product_vote;

    /**
     * Like is_gift_vote, a text flag; the activity bean in VoteListBean holds both flags as ints.
     */
    public String getIs_product_vote() {
        return is_product_vote == null ? "" : is_product_vote;
    }

    public void setIs_product_vote(String is_product_vote) {
        this.is_product_vote = is_product_vote;
    }

    /**
     * 票数
     */
    private String votes;

    /**
     * Returns the count as text, so for example "12" must go through Integer.parseInt before
     * comparing with a number, and an unset count gives "" rather than "0".
     */
    public String getVotes() {
        return votes == null ? "" : votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    /**
     * 支持人数
     */
    private String supports;

    /**
     * Same text-count rule as getVotes: an unset value is "", not "0".
     */
    public String getSupports() {
        return supports == null ? "" : supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    /**
     * 城市
     */
    private String city;

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 编号
     */
    private String id;

    /**
     * The record's own id, distinct from user_id and activity_id below; all three are text and
     * independent of one another.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 照片
     */
    private String sign_up_picture;

    public String getSign_up_picture() {
        return sign_up_picture == null ? "" : sign_up_picture;
    }

    public void setSign_up_picture(String sign_up_picture) {
        this.sign_up_picture = sign_up_picture;
    }

    /**
     * 名字
     */
    private String sign_up_name;

    public String getSign_up_name() {
        return sign_up_name == null ? "" : sign_up_name;
    }

    public void setSign_up_name(String sign_up_name) {
        this.sign_up_name = sign_up_name;
    }

    /**
     * 用户编号
     */
    private String user_id;

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 邮编
     */
    private String sign_up_zip_code;

    public String getSign_up_zip_code() {
        return sign_up_zip_code == null ? "" : sign_up_zip_code;
    }

    public void setSign_up_zip_code(String sign_up_zip_code) {
        this.sign_up_zip_code = sign_up_zip_code;
    }

    /**
     * A second order-number field beside sign_up_order_num further down; the class does not relate
     * the two, so each must be set and read on its own.
     */
    private String sign_up_order_num1;

    public String getSign_up_order_num1() {
        return sign_up_order_num1 == null ? "" : sign_up_order_num1;
    }

    public void setSign_up_order_num1(String sign_up_order_num1) {
        this.sign_up_order_num1 = sign_up_order_num1;
    }

    /**
     * Free text with no structure imposed here; any format inside it is up to the code that fills
     * and reads it.
     */
    private String custom;

    public String getCustom() {
        return custom == null ? "" : custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    /**
     * 活动截止时间
     */
    private String activity_end_time;

    /**
     * Returns the end time as the raw text given to the setter with no format check; VoteListBean
     * stores a value of the same name as a long, so the two are not interchangeable without
     * conversion.
     */
    public String getActivity_end_time() {
        return activity_end_time == null ? "" : activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    /**
     * 【视频】：sign_up_video
     * 联系电话:sign_up_phone
     */
    private String sign_up_video;

    public String getSign_up_video() {
        return sign_up_video == null ? "" : sign_up_video;
    }

    public void setSign_up_video(String sign_up_video) {
        this.sign_up_video = sign_up_video;
    }

    private String sign_up_phone;

    public String getSign_up_phone() {
        return sign_up_phone == null ? "" : sign_up_phone;
    }

    public void setSign_up_phone(String sign_up_phone) {
        this.sign_up_phone = sign_up_phone;
    }

    /**
     * 微信号
     */
    private String wx_num;

    public String getWx_num() {
        return wx_num == null ? "" : wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
    }

    /**
     * 活动id
     */
    private String activity_id;

    public String getActivity_id() {
        return activity_id == null ? "" : activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * 开始时间
     */
    private String activity_start_time;

    public String getActivity_start_time() {
        return activity_start_time == null ? "" : activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    /**
     * 个人才艺
     */
    private String personal_talent;

    public String getPersonal_talent() {
        return personal_talent == null ? "" : personal_talent;
    }

    public void setPersonal_talent(String personal_talent) {
        this.personal_talent = personal_talent;
    }

    /**
     * 分类
     */
    private String sign_up_classification;

    public String getSign_up_classification() {
        return sign_up_classification == null ? "" : sign_up_classification;
    }

    public void setSign_up_classification(String sign_up_classification) {
        this.sign_up_classification = sign_up_classification;
    }

    /**
     * 籍贯
     */
    private String sign_up_native_place;

    public String getSign_up_native_place() {
        return sign_up_native_place == null ? "" : sign_up_native_place;
    }

    public void setSign_up_native_place(String sign_up_native_place) {
        this.sign_up_native_place = sign_up_native_place;
    }

    /**
     * 类型
     */
    private String sign_up_type;

    public String getSign_up_type() {
        return sign_up_type == null ? "" : sign_up_type;
    }

    public void setSign_up_type(String sign_up_type) {
        this.sign_up_type = sign_up_type;
    }

    /**
     * 地址
     */
    private String sign_up_address;

    public String getSign_up_address() {
        return sign_up_address == null ? "" : sign_up_address;
    }

    public void setSign_up_address(String sign_up_address) {
        this.sign_up_address = sign_up_address;
    }

    /**
     * 兴趣爱好
     */
    private String sign_up_hobby;

    public String getSign_up_hobby() {
        return sign_up_hobby == null ? "" : sign_up_hobby;
    }

    public void setSign_up_hobby(String sign_up_hobby) {
        this.sign_up_hobby = sign_up_hobby;
    }

    /**
     * 身份证号
     */
    private String sign_up_id_code;

    /**
     * Stored and returned as given, with no format or length check.
     */
    public String getSign_up_id_code() {
        return sign_up_id_code == null ? "" : sign_up_id_code;
    }

    public void setSign_up_id_code(String sign_up_id_code) {
        this.sign_up_id_code = sign_up_id_code;
    }

    /**
     * 是否已投过票
     */
    private String is_vote;

    /**
     * Returns the marker as text; this class fixes no set of values, and an unset marker reads as
     * "", which any check must handle apart from the set values.
     */
    public String getIs_vote() {
        return is_vote == null ? "" : is_vote;
    }

    public void setIs_vote(String is_vote) {
        this.is_vote = is_vote;
    }

    /**
     * 性别
     */
    private String sign_up_sex;

    public String getSign_up_sex() {
        return sign_up_sex == null ? "" : sign_up_sex;
    }

    public void setSign_up_sex(String sign_up_sex) {
        this.sign_up_sex = sign_up_sex;
    }

    /**
     * 从业经验
     */
    private String work_experience;

    public String getWork_experience() {
        return work_experience == null ? "" : work_experience;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }

    /**
     * 民族
     */
    private String sign_up_nation;

    public String getSign_up_nation() {
        return sign_up_nation == null ? "" : sign_up_nation;
    }

    public void setSign_up_nation(String sign_up_nation) {
        this.sign_up_nation = sign_up_nation;
    }

    /**
     * 订单号
     */
    private String sign_up_order_num;

    public String getSign_up_order_num() {
        return sign_up_order_num == null ? "" : sign_up_order_num;
    }

    public void setSign_up_order_num(String sign_up_order_num) {
        this.sign_up_order_num = sign_up_order_num;
    }

    /**
     * 支付方式
     */
    private String sign_up_pay_type;

    public String getSign_up_pay_type() {
        return sign_up_pay_type == null ? "" : sign_up_pay_type;
    }

    public void setSign_up_pay_type(String sign_up_pay_type) {
        this.sign_up_pay_type = sign_up_pay_type;
    }

    /**
     * 报名时间
     */
    private String sign_up_add_time;

    /**
     * Time text passed through unchanged; no parsing or time-zone handling happens here.
     */
    public String getSign_up_add_time() {
        return sign_up_add_time == null ? "" : sign_up_add_time;
    }

    public void setSign_up_add_time(String sign_up_add_time) {
        this.sign_up_add_time = sign_up_add_time;
    }

    /**
     * 教育背景
     */
    private String educational_background;

    public String getEducational_background() {
        return educational_background == null ? "" : educational_background;
    }

    public void setEducational_background(String educational_background) {
        this.educational_background = educational_background;
    }

}

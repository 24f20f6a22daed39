/*
 * Holds user data for one page: an outer object with several lists, and a nested record of
 * per-user values that are written and read through plain getters and setters. No method
 * validates, converts or combines values; each accessor touches one field. Most String getters
 * turn a null field into an empty string, so callers can use the result without a null check. The
 * Object-typed getters, getStature and getWeight instead return the field as stored, null
 * included. An int field that was never set reads as 0, and nothing is synchronized, so sharing an
 * instance across threads needs outside coordination.
 */
package com.net.weishibao.lzl.HttpBean.zhibo;

import java.util.List;

/**
 * Of the seven lists, user_list is the one with a getter and setter here. The others are typed
 * List<Object>, so their elements have no static type and a reader must check and cast each one.
 */
public class UserListZhuYeBean {

    private List<Object> dongtai;
    private List<Object> pinglun;
    private List<Object> techang;
    /**
     * Stays null until setUser_list is called; no field initializer creates an empty list.
     */
    private List<UserListBean> user_list;
    private List<Object> video;
    private List<Object> xiangce;
    private List<Object> xuanchuanpian;


    /**
     * Returns the stored reference directly, and null if nothing was set. Unlike the nested String
     * getters, there is no empty fallback, so check for null before iterating.
     */
    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through getUser_list.
     */
    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }


    /**
     * Static nested, so it can be created without an outer instance. Many numeric-looking values,
     * such as age, invite_price, longitude and balance-like counts kept as text, are Strings.
     * Parsing is left to the caller, and a non-numeric value fails only when the caller parses it.
     */
    public static class UserListBean {

        /**
         * An int, so it reads 0 both when never set and when set to 0; getId cannot tell the two
         * apart.
         */
        private int id;
        private String nickname;
        private String phone;
        private String user_photo;
        private String wechat;
        private String qq;
        /**
         * Object-typed fields like this one hold whatever value was assigned and come back
         * unchanged, with no empty-string substitution, so getIdentity_status can return null.
         */
        private Object identity_status;
        private Object identity_card;
        private String signature;
        /**
         * Coordinates are kept as text. Because getLongitude and getLatitude give "" when the
         * field is null, Double.parseDouble on an unset value throws NumberFormatException rather
         * than NullPointerException.
         */
        private String longitude;
        private String latitude;
        /**
         * Flag-like values are stored as Strings. Calling equals on the getter result never
         * throws, since a null field reads as "".
         */
        private String is_online;
        private String age;
        private String estimate_start_time;
        private String live_state;
        private String is_videochat;
        private String is_voicechat;
        private String is_wordchat;
        private String ableinvite_price;
        private String invite_num;
        private String invite_price;
        private String address;
        private String is_guanzhu;
        private String herald;
        private Object real_name;
        private Object alipay_account;
        private Object alipay_openid;
        private Object wx_openid;
        private Object qq_openid;
        private String is_public_contact;
        private String is_message_reminder;
        private String gender;
        private String occupation;
        private String life_occupation;
        private String personal_album;
        private String personal_introduction;
        private String stature;
        private String herald_type;
        private String weight;
        private String constellation;
        private int media_team_id;
        private String last_login_time;
        private String is_sealing;
        /**
         * Money-like amounts here and in balance, recharge_amount and promotion_amount are int, so
         * no fractional part is kept and values above Integer.MAX_VALUE cannot be held.
         */
        private int income_balance;
        private String zhima_status;
        private Object zhima_url;
        private String marital_status;
        private String city_id;
        private int balance;
        private int recharge_amount;
        private Object zhima_score;
        private Object biz_no;
        private String QR_photo;
        private String education;
        private String remarks;
        private String back_end_password;
        private String registered_time;
        private String trailer_cover;
        private Object trailer_address;
        private Object trailer_duration;
        private String web_ad_pic;
        private int twopromoter_id;
        private int promoter_id;
        private int promotion_amount;
        private String yuyin;
        private String shipin;

        public String getLive_state() {
            // The null replacement happens only in the returned value; the field itself stays
            // null. A direct field read inside the class therefore still sees null after the
            // setter stored null.
            return live_state == null ? "" : live_state;
        }

        /**
         * Stores the argument as given, including null or "". After setLive_state(null) or
         * setLive_state(""), getLive_state returns "" in both cases, so callers reading through
         * the getter cannot distinguish them.
         */
        public void setLive_state(String live_state) {
            this.live_state = live_state;
        }

        public String getHerald_type() {
            return herald_type == null ? "" : herald_type;
        }

        public void setHerald_type(String herald_type) {
            this.herald_type = herald_type;
        }

        public String getWeb_ad_pic() {
            return web_ad_pic == null ? "" : web_ad_pic;
        }

        public void setWeb_ad_pic(String web_ad_pic) {
            this.web_ad_pic = web_ad_pic;
        }

        /**
         * Declared between accessors, but field position does not change initialization, so fensi
         * still starts at 0 like the other int fields.
         */
        private int fensi;

        public String getHerald() {
            return herald == null ? "" : herald;
        }

        public void setHerald(String herald) {
            this.herald = herald;
        }

        public String getEstimate_start_time() {
            return estimate_start_time == null ? "" : estimate_start_time;
        }

        public void setEstimate_start_time(String estimate_start_time) {
            this.estimate_start_time = estimate_start_time;
        }

        /**
         * Plain int read with no fallback; 0 means either never set or explicitly 0.
         */
        public int getFensi() {
            return fensi;
        }

        public void setFensi(int fensi) {
            this.fensi = fensi;
        }

        public int getTwopromoter_id() {
            return twopromoter_id;
        }

        public void setTwopromoter_id(int twopromoter_id) {
            this.twopromoter_id = twopromoter_id;
        }

        public String getConstellation() {
            return constellation == null ? "" : constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_voicechat() {
            return is_voicechat == null ? "" : is_voicechat;
        }

        public void setIs_voicechat(String is_voicechat) {
            this.is_voicechat = is_voicechat;
        }

        public int getPromotion_amount() {
            return promotion_amount;
        }

        public void setPromotion_amount(int promotion_amount) {
            this.promotion_amount = promotion_amount;
        }

        public String getAbleinvite_price() {
            return ableinvite_price == null ? "" : ableinvite_price;
        }

        public void setAbleinvite_price(String ableinvite_price) {
            this.ableinvite_price = ableinvite_price;
        }

        /**
         * Reads a field declared further down; Java allows a method body to refer to a field
         * declared later in the class. Null reads as "", as with the other String getters.
         */
        public String getPassword() {
            return password == null ? "" : password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        private String password;

        public String getPersonal_album() {
            return personal_album == null ? "" : personal_album;
        }

        public void setPersonal_album(String personal_album) {
            this.personal_album = personal_album;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getRegistered_time() {
            return registered_time == null ? "" : registered_time;
        }

        public void setRegistered_time(String registered_time) {
            this.registered_time = registered_time;
        }

        public String getIs_public_contact() {
            return is_public_contact == null ? "" : is_public_contact;
        }

        public void setIs_public_contact(String is_public_contact) {
            this.is_public_contact = is_public_contact;
        }

        public String getAge() {
            return age == null ? "" : age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Returns the Object exactly as stored. Code that expects a number or a String must check
         * the runtime type before casting, or a ClassCastException follows.
         */
        public Object getIdentity_status() {
            return identity_status;
        }

        public void setIdentity_status(Object identity_status) {
            this.identity_status = identity_status;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getIs_videochat() {
            return is_videochat == null ? "" : is_videochat;
        }

        public void setIs_videochat(String is_videochat) {
            this.is_videochat = is_videochat;
        }

        public String getGender() {
            return gender == null ? "" : gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMarital_status() {
            return marital_status == null ? "" : marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getZhima_status() {
            return zhima_status == null ? "" : zhima_status;
        }

        public void setZhima_status(String zhima_status) {
            this.zhima_status = zhima_status;
        }

        /**
         * Another Object-typed value with no null fallback. Formatting it with String.valueOf
         * gives the text "null" when unset, not "".
         */
        public Object getTrailer_duration() {
            return trailer_duration;
        }

        public void setTrailer_duration(Object trailer_duration) {
            this.trailer_duration = trailer_duration;
        }

        /**
         * certify is declared just below its accessors and follows the same rule: null reads as
         * "".
         */
        public String getCertify() {
            return certify == null ? "" : certify;
        }

        public void setCertify(String certify) {
            this.certify = certify;
        }

        private String certify;

        public String getOccupation() {
            return occupation == null ? "" : occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getStature() {
            // Unlike most String getters in this class, this one has no null check, so it returns
            // null when stature was never set. A caller that parses or compares the result must
            // guard for null first.
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPromoter_id() {
            return promoter_id;
        }

        public void setPromoter_id(int promoter_id) {
            this.promoter_id = promoter_id;
        }

        /**
         * Returned unchanged, so null is possible. The same holds for the other Object-typed
         * getters such as getWx_openid, getQq_openid and getAlipay_account.
         */
        public Object getAlipay_openid() {
            return alipay_openid;
        }

        public void setAlipay_openid(Object alipay_openid) {
            this.alipay_openid = alipay_openid;
        }

        public String getLife_occupation() {
            return life_occupation == null ? "" : life_occupation;
        }

        public void setLife_occupation(String life_occupation) {
            this.life_occupation = life_occupation;
        }

        public String getIs_wordchat() {
            return is_wordchat == null ? "" : is_wordchat;
        }

        public void setIs_wordchat(String is_wordchat) {
            this.is_wordchat = is_wordchat;
        }

        public String getIs_message_reminder() {
            return is_message_reminder == null ? "" : is_message_reminder;
        }

        public void setIs_message_reminder(String is_message_reminder) {
            this.is_message_reminder = is_message_reminder;
        }

        public Object getZhima_score() {
            return zhima_score;
        }

        public void setZhima_score(Object zhima_score) {
            this.zhima_score = zhima_score;
        }

        public String getPersonal_introduction() {
            return personal_introduction == null ? "" : personal_introduction;
        }

        public void setPersonal_introduction(String personal_introduction) {
            this.personal_introduction = personal_introduction;
        }

        public String getQR_photo() {
            return QR_photo == null ? "" : QR_photo;
        }

        public void setQR_photo(String QR_photo) {
            this.QR_photo = QR_photo;
        }

        public Object getReal_name() {
            return real_name;
        }

        public void setReal_name(Object real_name) {
            this.real_name = real_name;
        }

        /**
         * comment_num is declared just below and defaults to 0, so an unset count and a real zero
         * look the same.
         */
        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        private int comment_num;

        public Object getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(Object alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public Object getWx_openid() {
            return wx_openid;
        }

        public void setWx_openid(Object wx_openid) {
            this.wx_openid = wx_openid;
        }

        public String getIs_online() {
            return is_online == null ? "" : is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getWeight() {
            // Same as getStature: no null check, so this can return null where neighbouring
            // getters would return "".
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getYuyin() {
            return yuyin == null ? "" : yuyin;
        }

        public void setYuyin(String yuyin) {
            this.yuyin = yuyin;
        }

        /**
         * Returns the raw int. A caller adding several amounts together can overflow past
         * Integer.MAX_VALUE without any error, since Java int addition wraps silently.
         */
        public int getIncome_balance() {
            return income_balance;
        }

        public void setIncome_balance(int income_balance) {
            this.income_balance = income_balance;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Same empty-string rule as getPassword. The getter returns whatever text was last stored,
         * with no transformation.
         */
        public String getBack_end_password() {
            return back_end_password == null ? "" : back_end_password;
        }

        public void setBack_end_password(String back_end_password) {
            this.back_end_password = back_end_password;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        /**
         * id and user_id are separate fields with separate accessors, and neither is set from the
         * other. Setting one leaves the other at its previous value, which is 0 if never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIs_guanzhu() {
            return is_guanzhu == null ? "" : is_guanzhu;
        }

        public void setIs_guanzhu(String is_guanzhu) {
            this.is_guanzhu = is_guanzhu;
        }

        /**
         * Independent of getId, as noted there. A record where only id was filled reports user_id
         * as 0.
         */
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        private int user_id;

        /**
         * Object-typed, so any value type is accepted by setBiz_no and returned unchanged by this
         * getter.
         */
        public Object getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(Object biz_no) {
            this.biz_no = biz_no;
        }

        public String getTrailer_cover() {
            return trailer_cover == null ? "" : trailer_cover;
        }

        public void setTrailer_cover(String trailer_cover) {
            this.trailer_cover = trailer_cover;
        }

        public String getQq() {
            return qq == null ? "" : qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        /**
         * invite_num is a String, not an int. Integer.parseInt on an unset value sees "" and
         * throws NumberFormatException.
         */
        public String getInvite_num() {
            return invite_num == null ? "" : invite_num;
        }

        public void setInvite_num(String invite_num) {
            this.invite_num = invite_num;
        }

        public int getRecharge_amount() {
            return recharge_amount;
        }

        public void setRecharge_amount(int recharge_amount) {
            this.recharge_amount = recharge_amount;
        }

        public String getLast_login_time() {
            return last_login_time == null ? "" : last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getInvite_price() {
            return invite_price == null ? "" : invite_price;
        }

        public void setInvite_price(String invite_price) {
            this.invite_price = invite_price;
        }

        /**
         * No fallback; returns null when unset. The setter accepts any Object, so the stored type
         * depends on the caller.
         */
        public Object getIdentity_card() {
            return identity_card;
        }

        public void setIdentity_card(Object identity_card) {
            this.identity_card = identity_card;
        }

        public String getIs_sealing() {
            return is_sealing == null ? "" : is_sealing;
        }

        public void setIs_sealing(String is_sealing) {
            this.is_sealing = is_sealing;
        }

        public Object getTrailer_address() {
            return trailer_address;
        }

        public void setTrailer_address(Object trailer_address) {
            this.trailer_address = trailer_address;
        }

        /**
         * Returned as stored; any conversion to a String or URL is the caller's job and must
         * handle null.
         */
        public Object getZhima_url() {
            return zhima_url;
        }

        public void setZhima_url(Object zhima_url) {
            this.zhima_url = zhima_url;
        }

        /**
         * Plain int with default 0, like promoter_id and twopromoter_id. A 0 here cannot be told
         * apart from an unset value.
         */
        public int getMedia_team_id() {
            return media_team_id;
        }

        public void setMedia_team_id(int media_team_id) {
            this.media_team_id = media_team_id;
        }

        public Object getQq_openid() {
            return qq_openid;
        }

        public void setQq_openid(Object qq_openid) {
            this.qq_openid = qq_openid;
        }

        /**
         * Null reads as "", so a caller testing isEmpty() treats unset and empty the same way.
         */
        public String getShipin() {
            return shipin == null ? "" : shipin;
        }

        public void setShipin(String shipin) {
            this.shipin = shipin;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * image_label is declared just below and, like certify and password, sits among the
         * accessors rather than with the main field block. It follows the same null-to-"" rule in
         * this getter.
         */
        public String getImage_label() {
            return image_label == null ? "" : image_label;
        }

        public void setImage_label(String image_label) {
            this.image_label = image_label;
        }

        private String image_label;

        /**
         * The last accessor pair. Like the others, the setter stores null unchanged and only this
         * getter maps it to "".
         */
        public String getWechat() {
            return wechat == null ? "" : wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}

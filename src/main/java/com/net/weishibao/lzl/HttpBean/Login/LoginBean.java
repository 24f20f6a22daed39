/*
 * Holds one user record as Gson fills it from the login and registration responses, matching
 * fields to JSON keys by their exact names. Every String getter turns a missing value into "", so
 * callers can compare or display values without null checks. is_member is the only int field and
 * stays 0 when absent. Setters store whatever they get, null included.
 */
package com.net.weishibao.lzl.HttpBean.Login;

/**
 * Gson also fills fields declared in BaseBean when the response has keys of the same name.
 */
public class LoginBean extends BaseBean{

    private String id;//用户信息表id
    private String nickname;//用户昵称
    private String user_photo;//用户头像
    private String user_id;//用户编号
    private String password;//用户密码
    private String phone;//用户手机号
    /**
     * Being an int, this field stays 0 for a missing or null key, and its getter has no fallback,
     * so 0 cannot be told apart from an absent value.
     */
    private int is_member;//是否为会员
    private String state;//状态

    private String open_id;//第三方平台返回id

    /**
     * These two names are camelCase while the rest are snake_case. With Gson's default naming, the
     * JSON keys must match each spelling exactly or the field stays null.
     */
    private String selectCity;     //选择的城市
    private String currentCity;    //当前的城市

    /**
     * Kept as a String rather than a boolean, so the getter returns "" when the server sends
     * nothing, and callers compare against whatever text the server uses.
     */
    private String is_sealing;  //用户是否被停权

    private String media_id;    //媒体的id
    private String media_name;  //媒体的名字
    private String media_photo;  //媒体的头像路径
    /**
     * These two have no inline note, but like every other String field their getters return ""
     * when the value is null.
     */
    private String member_start;
    private String member_end;

    public String getIs_sealing() {
        // This null-to-"" fallback is repeated by every String getter below, so a null stored
        // through a setter still reads back as "".
        return is_sealing == null ? "" : is_sealing;
    }

    public void setIs_sealing(String is_sealing) {
        this.is_sealing = is_sealing;
    }

    public String getSelectCity() {
        return selectCity == null ? "" : selectCity;
    }

    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

    public String getCurrentCity() {
        return currentCity == null ? "" : currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_photo() {
        return user_photo == null ? "" : user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOpen_id() {
        return open_id == null ? "" : open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getMedia_id() {
        return media_id == null ? "" : media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_name() {
        return media_name == null ? "" : media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_photo() {
        return media_photo == null ? "" : media_photo;
    }

    public void setMedia_photo(String media_photo) {
        this.media_photo = media_photo;
    }

    public String getMember_start() {
        return member_start == null ? "" : member_start;
    }

    public void setMember_start(String member_start) {
        this.member_start = member_start;
    }

    public String getMember_end() {
        return member_end == null ? "" : member_end;
    }

    public void setMember_end(String member_end) {
        this.member_end = member_end;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so an unset value prints as
        // null instead of "". Only seven of the fields are included.
        return "LoginBean{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", user_photo='" + user_photo + '\'' +
                ", user_id='" + user_id + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +

                ", open_id='" + open_id + '\'' +
                '}';
    }
}

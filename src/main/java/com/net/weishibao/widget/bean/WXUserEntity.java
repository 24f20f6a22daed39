/*
 * Holds one user's profile fields: text fields for picture link, names, language, ids and
 * location, plus sex as an int. Every String getter returns "" in place of null; sex has no such
 * default and reads 0 when never set.
 */
package com.net.weishibao.widget.bean;

public class WXUserEntity {

    /**
     * 用户头像
     */
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * 语言
     */
    private String language;

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 性别
     */
    private int sex;

    /**
     * Returns 0 when unset, so a stored 0 and a missing value look the same; the class assigns no
     * meaning to particular numbers.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 昵称
     */
    private String nickname;

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * openid and unionid are separate ids with separate accessors; nothing here ties one to the
     * other.
     */
    private String openid;

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * 国家
     */
    private String country;

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String unionid;

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * 省
     */
    private String province;

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 城市
     */
    private String city;

    /**
     * Separate from VoteDetailEntity.city; the two classes share no state.
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

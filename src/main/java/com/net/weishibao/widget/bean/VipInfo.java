/*
 * Holds member data parsed by fastjson, with JSONField mapping keys such as id and user_photo onto
 * fields named userId and headPortrait. Unlike the other beans in this package, the getters return
 * fields as stored. So a missing key gives null for the strings and 0 for isMember.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 会员信息
 */

public class VipInfo {

    /**
     * The JSON key id fills userId, so code that reads the raw JSON must look for id.
     */
    @JSONField(name = "id")
    private String userId;
    @JSONField(name = "nickname")
    private String nickname;
    @JSONField(name = "user_photo")
    private String headPortrait;
    @JSONField(name = "is_member")
    private int isMember;
    @JSONField(name = "member_number")
    private String vipNumber;
    @JSONField(name = "surplus")
    private String surplus;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * 0 when is_member is absent, the same as an explicit 0.
     */
    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getVipNumber() {
        return vipNumber;
    }

    public void setVipNumber(String vipNumber) {
        this.vipNumber = vipNumber;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}

/*
 * Models one row of the membership page's multi-type list; getItemType reports which of the three
 * row kinds it is, so an adapter from the MultiItemEntity library can choose a layout for each
 * row. Each constructor fills only the fields its row kind uses, and there are no setters, so the
 * unused fields stay null or 0 for the object's whole life.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的会员页的一行。类型：0 会员卡，1 “会员特权”标题，2 一条特权（图标和文字）。
 */
public class VipItem implements MultiItemEntity {

    private int itemType;

    // 会员卡
    private String userId;
    private String nickname;
    private String headPortrait;
    /**
     * 0 不是会员，1、2 为会员。
     */
    private int isMember;
    private String vipNumber;
    /**
     * 会员剩余时间的说明文字。
     */
    private String surplus;

    // 特权
    private int icon;
    private String privilege;

    /**
     * Header row: only the type is set.
     */
    public VipItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Card row; isMember follows the 0/1/2 rule given on its field.
     */
    public VipItem(int itemType, String userId, String nickname, String headPortrait, int isMember,
                   String vipNumber, String surplus) {
        this.itemType = itemType;
        this.userId = userId;
        this.nickname = nickname;
        this.headPortrait = headPortrait;
        this.isMember = isMember;
        this.vipNumber = vipNumber;
        this.surplus = surplus;
    }

    /**
     * Privilege row; icon is stored as an int and privilege as its display text.
     */
    public VipItem(int itemType, int icon, String privilege) {
        this.itemType = itemType;
        this.icon = icon;
        this.privilege = privilege;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getVipNumber() {
        return vipNumber;
    }

    public String getSurplus() {
        return surplus;
    }

    public int getIcon() {
        return icon;
    }

    public String getPrivilege() {
        return privilege;
    }
}

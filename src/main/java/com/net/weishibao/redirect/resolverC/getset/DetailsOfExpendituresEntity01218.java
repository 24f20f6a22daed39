/*
 * Holds one expenditure record: the points amount, the time, the item and channel it was spent on,
 * and the users on each side. Getters read fields directly. Setters write one field and return the
 * same instance for chaining. Records of this type fill the expenditure list of
 * ConsumptionGainEntity01218.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;

/**
 * 支出明细实体类
 */
public class DetailsOfExpendituresEntity01218 implements Serializable {
    private int id;//收取/支付的标识
    /**
     * Kept as a String with no format enforced, so sorting by it is text ordering, not time
     * ordering.
     */
    private String time;//收取/支出的时间
    private int num;//收取/支出的积分数目
    /**
     * The value packs year and month as year*100+month, so April 2018 is 2018*100+4 = 201804.
     * Plain int comparison therefore orders records by month.
     */
    private int firstLevelId;//当前时间的年和月 格式如下 201804
    private String userPhoto;//支付/收取的用户画像相对地址
    /**
     * Unset int fields stay 0, which a reader cannot tell apart from an id of 0.
     */
    private int userId;//支付一方的用户id
    private String type;//收取/支出的项目名称
    private int typeId;//支出的项目id
    private int channelId;//支出的会员频道id
    private int targetId;//目标用户（收取中是自己的用户id，支出中是对方的用户id）

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getNum() {
        return num;
    }

    public int getFirstLevelId() {
        return firstLevelId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getTargetId() {
        return targetId;
    }

    /**
     * Each setter returns this, so a record can be built as new
     * DetailsOfExpendituresEntity01218().setId(1).setNum(5) and so on.
     */
    public DetailsOfExpendituresEntity01218 setId(int id) {
        this.id = id;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setTime(String time) {
        this.time = time;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setNum(int num) {
        this.num = num;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setType(String type) {
        this.type = type;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }

    public DetailsOfExpendituresEntity01218 setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }
}

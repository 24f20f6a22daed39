/*
 * Holds one income record: the operation name, the time, the amount and the ids that tie it to a
 * payer, a channel and a type. Getters return fields directly. Setters write one field and return
 * this, so records can be built in a single chain. Records of this type fill the income list of
 * ConsumptionGainEntity01218.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;

/**
 * 收入明细的实体类
 */
public class IncomeBreakdownEntity01218 implements Serializable {
    private int id;//收取/支付的标识
    private String operation;//操作项目名称
    private String time;//操作时间
    /**
     * The value is year*100+month, so 201804 is 2018*100+4, and larger numbers are later months.
     */
    private int firstLevelId;//当前的时间(年月) 201804
    /**
     * This field is spelled with an underscore, so its accessors are getUser_photo and
     * setUser_photo, unlike userPhoto in the other detail entities. Any mapping by property name
     * must use this spelling.
     */
    private String user_photo;//支付/收取的用户画像相对地址
    /**
     * The amount here is a float, while the expenditure record counts whole points in an int num,
     * so totals from the two lists need a conversion when combined.
     */
    private float money;//操作目标的金额
    private int userId;//支付一方的用户id
    /**
     * The operation field also holds a name, and nothing in this class keeps it equal to type, so
     * the two can differ.
     */
    private String type;//操作项目名称
    private int payId;//支付/收取的标识
    private int typeId;//类型标识(男/女会员频道等等)
    private int channelId;//频道标识

    public int getId() {
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getTime() {
        return time;
    }

    public int getFirstLevelId() {
        return firstLevelId;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public float getMoney() {
        return money;
    }

    public int getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public int getPayId() {
        return payId;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Every setter returns this, so the calls can be chained in any order.
     */
    public IncomeBreakdownEntity01218 setId(int id) {
        this.id = id;
        return this;
    }

    public IncomeBreakdownEntity01218 setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public IncomeBreakdownEntity01218 setTime(String time) {
        this.time = time;
        return this;
    }

    public IncomeBreakdownEntity01218 setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
        return this;
    }

    public IncomeBreakdownEntity01218 setUser_photo(String user_photo) {
        this.user_photo = user_photo;
        return this;
    }

    public IncomeBreakdownEntity01218 setMoney(float money) {
        this.money = money;
        return this;
    }

    public IncomeBreakdownEntity01218 setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public IncomeBreakdownEntity01218 setType(String type) {
        this.type = type;
        return this;
    }

    public IncomeBreakdownEntity01218 setPayId(int payId) {
        this.payId = payId;
        return this;
    }

    public IncomeBreakdownEntity01218 setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public IncomeBreakdownEntity01218 setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }
}

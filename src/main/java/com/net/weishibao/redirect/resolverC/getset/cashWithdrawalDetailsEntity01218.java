/*
 * Holds one withdrawal record: the request id, its state, the requested amount and time, the
 * user's picture, and the paid amount and payment time. Getters read fields and setters write one
 * field and return this for chaining. Records of this type fill the withdrawal list of
 * ConsumptionGainEntity01218.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;

/**
 * 提现明细的实体类
 */
public class cashWithdrawalDetailsEntity01218 implements Serializable{
    private int id;//提现的标识
    private int putForwardId;//提现申请的标识
    /**
     * The state is free text, so code that branches on it must match the exact strings the data
     * source sends.
     */
    private String putForwardState;//提现申请的状态（审核中/已汇款）
    private String userPhoto;//提现用户的用户画像地址
    /**
     * The requested amount is a float, but the paid amount below is a String. Comparing the two
     * means parsing that String first, which fails on null or non-numeric text.
     */
    private float putForwardMoney;//提现申请的金额
    private String putForwardTime;//提现申请的时间
    private String putForwardPaymentMoney;//实际支付的金额
    /**
     * Payment fields stay null until set, which can be read as "not yet paid" when the state still
     * shows review.
     */
    private String putForwardPaymentDate;//实际支付的时间

    public int getId() {
        return id;
    }

    public float getPutForwardMoney() {
        return putForwardMoney;
    }

    public String getPutForwardPaymentMoney() {
        return putForwardPaymentMoney;
    }

    public String getPutForwardTime() {
        return putForwardTime;
    }

    public String getPutForwardState() {
        return putForwardState;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getPutForwardId() {
        return putForwardId;
    }

    public String getPutForwardPaymentDate() {
        return putForwardPaymentDate;
    }

    /**
     * Each setter returns this, so a record can be filled in one chained expression.
     */
    public cashWithdrawalDetailsEntity01218 setId(int id) {
        this.id = id;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardMoney(float putForwardMoney) {
        this.putForwardMoney = putForwardMoney;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardPaymentMoney(String putForwardPaymentMoney) {
        this.putForwardPaymentMoney = putForwardPaymentMoney;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardTime(String putForwardTime) {
        this.putForwardTime = putForwardTime;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardState(String putForwardState) {
        this.putForwardState = putForwardState;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardId(int putForwardId) {
        this.putForwardId = putForwardId;
        return this;
    }

    public cashWithdrawalDetailsEntity01218 setPutForwardPaymentDate(String putForwardPaymentDate) {
        this.putForwardPaymentDate = putForwardPaymentDate;
        return this;
    }
}

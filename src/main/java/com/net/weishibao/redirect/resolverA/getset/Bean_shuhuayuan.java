/*
 * Carries one item's descriptive fields as strings between parts of the program, and implements
 * Serializable so an instance can be written out and read back whole. Values are stored and
 * returned unchanged, except that the sale_type, pro_type and audit_state getters turn a null
 * field into an empty string. Setters can be called in any order, and none validates its input.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 传递调用微视，微电影书画院
 */

public class Bean_shuhuayuan implements Serializable {
    private String address;
    private String age;
    private String audit_state;
    private String author;
    private String channelId;
    /**
     * Counts, price, inventory and age are all kept as text, so any arithmetic needs a parse by
     * the caller, and sorting them as strings is lexical: "10" sorts before "9".
     */
    private String commentNumber;
    private String id;
    private String inventory;
    private String likeNumber;
    private String merchantCommitment;
    private String nickname;
    private String pro_type;
    private String productionName;
    private String productionPrice;
    private String productionPhoto;
    private String productionType;
    private String production_label;
    private String sale_type;//0为实体销售，1为虚拟销售
    private String type_name;
    private String userId;
    private String userPhoto;
    private String volume;//大小

    /**
     * Returns "" instead of null so callers can compare or display the value without a null check;
     * an unset sale_type therefore reads as "", which matches neither listed code.
     */
    public String getSale_type() {
        return sale_type == null ? "" : sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getPro_type() {
        return pro_type == null ? "" : pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    /**
     * Same null-to-empty rule as getSale_type; by contrast getType_name and the other plain
     * getters pass null straight through.
     */
    public String getAudit_state() {
        return audit_state == null ? "" : audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getProduction_label() {
        return production_label;
    }

    public void setProduction_label(String production_label) {
        this.production_label = production_label;
    }


    public void setLikeNumber(String value) {
        this.likeNumber = value;
    }

    public String getLikeNumber() {
        return this.likeNumber;
    }

    public void setMerchantCommitment(String value) {
        this.merchantCommitment = value;
    }

    public String getMerchantCommitment() {
        return this.merchantCommitment;
    }


    public void setProductionPhoto(String value) {
        this.productionPhoto = value;
    }

    public String getProductionPhoto() {
        return this.productionPhoto;
    }

    public void setNickname(String value) {
        this.nickname = value;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setProductionType(String value) {
        this.productionType = value;
    }

    public String getProductionType() {
        return this.productionType;
    }

    public void setProductionName(String value) {
        this.productionName = value;
    }

    public String getProductionName() {
        return this.productionName;
    }

    public void setChannelId(String value) {
        this.channelId = value;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    public String getAuthor() {
        return this.author;
    }


    public void setAddress(String value) {
        this.address = value;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAge(String value) {
        this.age = value;
    }

    public String getAge() {
        return this.age;
    }

    public void setVolume(String value) {
        this.volume = value;
    }

    public String getVolume() {
        return this.volume;
    }

    public void setUserPhoto(String value) {
        this.userPhoto = value;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setProductionPrice(String value) {
        this.productionPrice = value;
    }

    public String getProductionPrice() {
        return this.productionPrice;
    }


    public void setCommentNumber(String value) {
        this.commentNumber = value;
    }

    public String getCommentNumber() {
        return this.commentNumber;
    }

    /**
     * Returns null when inventory was never set, unlike the three defaulting getters above.
     */
    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}

/*
 * Goods detail record read by fastjson from one JSON object, with some keys renamed onto
 * descriptive fields and the rest matched by name. Plain getters and setters expose every field;
 * nothing here parses or checks values. specs and details are lists of ParamsItem and
 * GoodsDetailEntity, filled from nested JSON arrays.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.ParamsItem;

import java.util.List;

/**
 * 商品详情（details 数组的第一条）。goodsPic 为逗号分隔的图片地址；specs 为规格列表，details 为图文详情。
 */
public class GoodsDetails {

    /**
     * id uses its own name as the key and is an int, so a missing key leaves 0.
     */
    private int id;
    /**
     * user_id fills userId; nickname and user_photo have no annotation and match their keys as
     * written.
     */
    @JSONField(name = "user_id")
    private String userId;
    private String nickname;
    private String user_photo;
    /**
     * production_name, production_photo and production_price fill goodsTitle, goodsPic and
     * goodsPrice.
     */
    @JSONField(name = "production_name")
    private String goodsTitle;
    @JSONField(name = "production_photo")
    private String goodsPic;
    /**
     * A double, while original_price below is a String, so the two prices come in different types.
     */
    @JSONField(name = "production_price")
    private double goodsPrice;
    private String original_price;
    /**
     * The merchant_commitment key fills goodsBriefIntroduction.
     */
    @JSONField(name = "merchant_commitment")
    private String goodsBriefIntroduction;
    /**
     * inventory is an int, so a missing key reads as 0; volume below is a String.
     */
    @JSONField(name = "inventory")
    private int goodsInventory;
    @JSONField(name = "volume")
    private String goodsSalesVolume;
    /**
     * production_type, production_label and type_name fill goodsType, goodsLabel and typeName.
     */
    @JSONField(name = "production_type")
    private String goodsType;
    @JSONField(name = "production_label")
    private String goodsLabel;
    @JSONField(name = "type_name")
    private String typeName;
    /**
     * No annotation: the key is production_unit.
     */
    private String production_unit;
    /**
     * freight fills freightCharges as a String.
     */
    @JSONField(name = "freight")
    private String freightCharges;
    /**
     * address matches the address key.
     */
    private String address;
    /**
     * phone fills contactNumber and video fills promotionalVideo.
     */
    @JSONField(name = "phone")
    private String contactNumber;
    @JSONField(name = "video")
    private String promotionalVideo;
    /**
     * is_claim, is_collection, sale_type and sale_cashback are matched by name and kept as
     * strings, so any check on them compares text, not booleans.
     */
    private String is_claim;
    private String is_collection;
    private String sale_type;
    private String sale_cashback;
    /**
     * Null when the JSON has no specs or details key.
     */
    private List<ParamsItem> specs;
    private List<GoodsDetailEntity> details;
    /**
     * commentCount has no annotation, so the key must be spelled commentCount, unlike the
     * snake_case keys around it.
     */
    private int commentCount;

    /**
     * Accessors below read and write fields directly with no conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    /**
     * Stores the string unchanged; nothing here splits it.
     */
    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGoodsBriefIntroduction() {
        return goodsBriefIntroduction;
    }

    public void setGoodsBriefIntroduction(String goodsBriefIntroduction) {
        this.goodsBriefIntroduction = goodsBriefIntroduction;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getGoodsSalesVolume() {
        return goodsSalesVolume;
    }

    public void setGoodsSalesVolume(String goodsSalesVolume) {
        this.goodsSalesVolume = goodsSalesVolume;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProduction_unit() {
        return production_unit;
    }

    public void setProduction_unit(String production_unit) {
        this.production_unit = production_unit;
    }

    public String getFreightCharges() {
        return freightCharges;
    }

    public void setFreightCharges(String freightCharges) {
        this.freightCharges = freightCharges;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getPromotionalVideo() {
        return promotionalVideo;
    }

    public void setPromotionalVideo(String promotionalVideo) {
        this.promotionalVideo = promotionalVideo;
    }

    public String getIs_claim() {
        return is_claim;
    }

    public void setIs_claim(String is_claim) {
        this.is_claim = is_claim;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getSale_cashback() {
        return sale_cashback;
    }

    public void setSale_cashback(String sale_cashback) {
        this.sale_cashback = sale_cashback;
    }

    public List<ParamsItem> getSpecs() {
        return specs;
    }

    public void setSpecs(List<ParamsItem> specs) {
        this.specs = specs;
    }

    public List<GoodsDetailEntity> getDetails() {
        return details;
    }

    public void setDetails(List<GoodsDetailEntity> details) {
        this.details = details;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}

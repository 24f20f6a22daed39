/*
 * Maps a goods record's JSON keys onto differently named fields through fastjson's @JSONField,
 * together with the seller's nickname, user id and photo.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FavoriteGoodsItem {

    /**
     * The JSON key id lands in an int field, so a record without that key leaves 0.
     */
    @JSONField(name = "id")
    private int goodsId;    //商品

    @JSONField(name = "production_photo")
    private String goodsPic;    //商品图片

    @JSONField(name = "production_name")
    private String goodsTitle;  //商品名称

    @JSONField(name = "type_name")
    private String goodsClassification; //商品分类

    @JSONField(name = "merchant_commitment")
    private String goodsBriefIntroduction;  //商品简介

    /**
     * The same production_price key is a double here but a String in CultureBean.GoodsListBean; a
     * missing key leaves 0.0.
     */
    @JSONField(name = "production_price")
    private double goodsPrice;  //商品价格

    @JSONField(name = "nickname")
    private String nickname;                    //昵称

    @JSONField(name = "user_id")
    private String user_id;                     //商家userid

    @JSONField(name = "user_photo")
    private String user_photo;                  //商家头像



    /**
     * Only the three seller getters replace null with ""; the goods getters below return the
     * stored value, which can be null.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_photo() {
        return user_photo == null ? "" : user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Can return null when the record had no production_photo key, unlike the seller getters.
     */
    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsClassification() {
        return goodsClassification;
    }

    public void setGoodsClassification(String goodsClassification) {
        this.goodsClassification = goodsClassification;
    }

    public String getGoodsBriefIntroduction() {
        return goodsBriefIntroduction;
    }

    public void setGoodsBriefIntroduction(String goodsBriefIntroduction) {
        this.goodsBriefIntroduction = goodsBriefIntroduction;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}

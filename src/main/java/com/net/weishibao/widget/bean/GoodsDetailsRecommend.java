/*
 * Describes one recommended goods entry parsed from server JSON with fastjson. The @JSONField
 * names map the server's snake_case keys onto these field names, while id, user_photo and nickname
 * have no annotation and are matched by their own names. Every field has a getter and a setter, so
 * the parser can fill each one.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品详情页底部推荐的商品。
 */
public class GoodsDetailsRecommend {

    private int id;
    @JSONField(name = "user_id")
    private String userId;
    private String user_photo;
    private String nickname;
    @JSONField(name = "production_name")
    private String goodsTitle;
    @JSONField(name = "production_photo")
    private String goodsPic;
    @JSONField(name = "type_name")
    private String typeName;
    /**
     * The server key merchant_commitment is read into this brief introduction.
     */
    @JSONField(name = "merchant_commitment")
    private String goodsBriefIntroduction;
    /**
     * Parsed as a double; a missing key leaves it at 0.0.
     */
    @JSONField(name = "production_price")
    private double goodsPrice;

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

    /**
     * The accessor keeps the underscore so it lines up with the field and the JSON key user_photo.
     */
    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

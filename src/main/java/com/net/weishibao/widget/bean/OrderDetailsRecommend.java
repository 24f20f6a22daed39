/*
 * Holds one recommended product for the order detail page, bound by fastjson. Its id, seller id,
 * nickname, avatar, title, picture and price match the arguments of OrderDetailsItem's
 * recommended-goods constructor. user_photo and nickname bind by field name, while the other
 * fields use @JSONField.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单详情页推荐的商品。
 */
public class OrderDetailsRecommend {

    private int id;
    @JSONField(name = "user_id")
    private String userId;
    private String user_photo;
    private String nickname;
    @JSONField(name = "production_name")
    private String goodsTitle;
    @JSONField(name = "production_photo")
    private String goodsPic;
    /**
     * The price is parsed as a double and is 0.0 when the key is absent.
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}

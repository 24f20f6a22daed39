/*
 * Carries one product listing parsed by fastjson. Each JSONField annotation binds a JSON key to a
 * field with a different Java name, such as production_name into treasuresTitle. String getters
 * return "" for missing or null keys. Price and id are primitives that stay 0 when their key is
 * absent.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品
 */
public class TreasuresItem {
    /**
     * Has no annotation, so fastjson binds it by its own name, id.
     */
    private int id;
    // 用户id
    @JSONField(name = "user_id")
    private String user_id;
    // 图片地址
    @JSONField(name = "user_photo")
    private String user_photo;
    // 宝贝图片地址
    @JSONField(name = "production_photo")
    private String treasuresPic;
    // 宝贝标题
    @JSONField(name = "production_name")
    private String treasuresTitle;
    // 宝贝分类
    @JSONField(name = "type_name")
    private String treasuresClassification;
    // 宝贝简介
    @JSONField(name = "merchant_commitment")
    private String treasuresBriefIntroduction;
    // 宝贝价格
    @JSONField(name = "production_price")
    private double treasuresPrice;
    // 昵称
    @JSONField(name = "nickname")
    private String nickName;

    /**
     * Returns the user_id value, or "" when the key was missing or null.
     */
    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Filled from production_photo, which is separate from user_photo, the poster's picture.
     */
    public String getTreasuresPic() {
        return treasuresPic == null ? "" : treasuresPic;
    }

    public void setTreasuresPic(String treasuresPic) {
        this.treasuresPic = treasuresPic;
    }

    public String getTreasuresTitle() {
        return treasuresTitle == null ? "" : treasuresTitle;
    }

    public void setTreasuresTitle(String treasuresTitle) {
        this.treasuresTitle = treasuresTitle;
    }

    public String getTreasuresClassification() {
        return treasuresClassification == null ? "" : treasuresClassification;
    }

    public void setTreasuresClassification(String treasuresClassification) {
        this.treasuresClassification = treasuresClassification;
    }

    public String getTreasuresBriefIntroduction() {
        return treasuresBriefIntroduction == null ? "" : treasuresBriefIntroduction;
    }

    public void setTreasuresBriefIntroduction(String treasuresBriefIntroduction) {
        this.treasuresBriefIntroduction = treasuresBriefIntroduction;
    }

    /**
     * A double, so a missing production_price key leaves 0.0. Callers cannot tell that apart from
     * a real price of zero.
     */
    public double getTreasuresPrice() {
        return treasuresPrice;
    }

    public void setTreasuresPrice(double treasuresPrice) {
        this.treasuresPrice = treasuresPrice;
    }

    /**
     * Filled from the nickname key. Returns "" when it is absent.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUser_photo() {
        return user_photo == null ? "" : user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }
}

/*
 * Holds one order in the user's order list, parsed by fastjson. It carries the status, goods data,
 * quantity, paid total, freight and seller data, and @JSONField binds each snake_case key to a
 * readable field name. For the data it shares with OrderDetailsInfo it uses the same key bindings.
 * It adds the list id and the deal state, and it has no buyer, address or order-code fields.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 我的订单列表项。orderStatus 为订单状态（deal_state）。
 */
public class OrderItem {

    /**
     * The list id is an int that defaults to 0. It is a separate value from goodsId, which comes
     * from sell_id.
     */
    private int id;
    /**
     * orderStatus is an int, so a missing deal_state key reads as 0 and looks the same as a real
     * status 0.
     */
    @JSONField(name = "deal_state")
    private int orderStatus;
    @JSONField(name = "sell_id")
    private int goodsId;
    @JSONField(name = "production_name")
    private String goodsTitle;
    @JSONField(name = "production_photo")
    private String goodsPic;
    /**
     * money, goods_num and total_money are kept independently, and nothing here adds them up. For
     * example, money 10.0, goods_num 2 and freight "5" may come with any total_money.
     */
    @JSONField(name = "money")
    private double goodsPrice;
    @JSONField(name = "specs")
    private String spec;
    private String attribute;
    @JSONField(name = "goods_num")
    private int purchaseQuantity;
    @JSONField(name = "total_money")
    private double actualPayment;
    /**
     * Freight is a String, unlike the double price fields, so it needs parsing before any
     * arithmetic.
     */
    @JSONField(name = "freight")
    private String freightChargesStr;
    @JSONField(name = "maijia_user_id")
    private String sellerUserId;
    /**
     * In this record, nickname and user_photo describe the seller, next to maijia_user_id.
     */
    @JSONField(name = "nickname")
    private String sellerNickname;
    @JSONField(name = "user_photo")
    private String sellerHeadPortrait;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public double getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(double actualPayment) {
        this.actualPayment = actualPayment;
    }

    public String getFreightChargesStr() {
        return freightChargesStr;
    }

    public void setFreightChargesStr(String freightChargesStr) {
        this.freightChargesStr = freightChargesStr;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public String getSellerHeadPortrait() {
        return sellerHeadPortrait;
    }

    public void setSellerHeadPortrait(String sellerHeadPortrait) {
        this.sellerHeadPortrait = sellerHeadPortrait;
    }
}

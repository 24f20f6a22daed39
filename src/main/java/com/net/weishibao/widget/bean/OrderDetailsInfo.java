/*
 * Holds one order detail record that fastjson parses. A single flat object carries the buyer
 * delivery data, the order code and time, the product data and the seller data. Most fields have
 * readable names that @JSONField binds to the server's snake_case keys, while user_id and
 * attribute bind by their own names. The fields line up with the arguments of OrderDetailsItem's
 * receiver, order-and-goods and order-number row constructors.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单详情（information 的第一条）：收货人、订单号、商品和卖家信息。user_id 为买家。
 */
public class OrderDetailsInfo {

    /**
     * This field has no annotation, so it binds through the user_id property name. Keep the
     * spelling of the field and its setter, or the key stops binding.
     */
    private String user_id;
    @JSONField(name = "name")
    private String nameOfBuyer;
    @JSONField(name = "phone")
    private String buyerSCellPhoneNumber;
    /**
     * The area and the street address come from separate keys. OrderDetailsItem's receiver row has
     * one address parameter and no area parameter, so both values here must fit into one argument
     * there.
     */
    @JSONField(name = "area")
    private String provinces;
    @JSONField(name = "address")
    private String deliveryAddress;
    @JSONField(name = "order_code")
    private String orderCode;
    @JSONField(name = "create_time")
    private String orderTime;
    /**
     * This field is bound from sell_id and typed int, so a missing key leaves 0.
     */
    @JSONField(name = "sell_id")
    private int goodsId;
    @JSONField(name = "production_name")
    private String goodsTitle;
    @JSONField(name = "production_photo")
    private String goodsPic;
    /**
     * The unit price, quantity and paid total are stored as sent, and nothing recomputes one from
     * another. For example, money 10.0 with goods_num 3 need not come with total_money 30.0.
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
     * Freight stays a String while the prices are doubles. It needs parsing before any arithmetic
     * with them, and it is null if the key is missing.
     */
    @JSONField(name = "freight")
    private String freightChargesStr;
    @JSONField(name = "maijia_user_id")
    private String sellerUserId;
    /**
     * nickname and user_photo are bound to seller fields, so in this record those keys describe
     * the seller.
     */
    @JSONField(name = "nickname")
    private String sellerNickname;
    @JSONField(name = "user_photo")
    private String sellerHeadPortrait;
    @JSONField(name = "seller_phone")
    private String sellerSCellPhoneNumber;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNameOfBuyer() {
        return nameOfBuyer;
    }

    public void setNameOfBuyer(String nameOfBuyer) {
        this.nameOfBuyer = nameOfBuyer;
    }

    public String getBuyerSCellPhoneNumber() {
        return buyerSCellPhoneNumber;
    }

    public void setBuyerSCellPhoneNumber(String buyerSCellPhoneNumber) {
        this.buyerSCellPhoneNumber = buyerSCellPhoneNumber;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public String getSellerSCellPhoneNumber() {
        return sellerSCellPhoneNumber;
    }

    public void setSellerSCellPhoneNumber(String sellerSCellPhoneNumber) {
        this.sellerSCellPhoneNumber = sellerSCellPhoneNumber;
    }
}

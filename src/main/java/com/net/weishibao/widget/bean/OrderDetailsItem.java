/*
 * Represents one row of the order detail list as a MultiItemEntity, the
 * BaseRecyclerViewAdapterHelper interface whose getItemType picks the row layout. Each constructor
 * fills only the fields of one row kind and leaves the rest null or 0. There are no setters, so a
 * row is fixed once it is built. The constructors differ by their parameter types, and none of
 * them checks that the itemType passed in matches the fields it fills.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单详情页的一行。类型：0 收货信息，1 订单状态、卖家和商品，2 订单号和下单时间，
 * 3 “推荐”标题，4 推荐的商品（卖家昵称/头像、商品id 也放在卖家和商品的字段里）。
 */
public class OrderDetailsItem implements MultiItemEntity {

    private int itemType;

    // 收货信息
    private String nameOfBuyer;
    private String buyerSCellPhoneNumber;
    private String deliveryAddress;

    // 订单和商品
    private int orderStatus;
    /**
     * Only the order-and-goods constructor fills this field; every other row leaves it null.
     */
    private String sellerUserId;
    /**
     * 类型 1 为买家id，类型 4 为推荐商品的卖家id。
     */
    private String userId;
    private String sellerNickname;
    private String sellerHeadPortrait;
    private String sellerSCellPhoneNumber;
    private int goodsId;
    private String goodsPic;
    private String goodsTitle;
    private String spec;
    private String attribute;
    private double goodsPrice;
    private int purchaseQuantity;
    /**
     * actualPayment and goodsPrice are stored as given, and nothing here derives one from the
     * other.
     */
    private double actualPayment;
    private String freightChargesStr;

    // 订单号
    private String orderCode;
    private String orderTime;

    // 推荐商品
    private String recommendGoodsTitle;
    private String recommendGoodsPic;
    /**
     * A recommended product keeps its title, picture and price in these three fields. On those
     * rows, goodsTitle, goodsPic and goodsPrice stay null or 0.0.
     */
    private double recommendGoodsPrice;

    /**
     * This constructor fills only itemType. It suits rows with no data of their own, such as the
     * recommendation title row (type 3).
     */
    public OrderDetailsItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Builds a receiver row from the buyer's name, phone and address. All order, goods and
     * recommendation fields stay null or 0.
     */
    public OrderDetailsItem(int itemType, String nameOfBuyer, String buyerSCellPhoneNumber, String deliveryAddress) {
        this.itemType = itemType;
        this.nameOfBuyer = nameOfBuyer;
        this.buyerSCellPhoneNumber = buyerSCellPhoneNumber;
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Builds an order-and-goods row from 16 values, taken in the order the fields are declared.
     * Several String arguments sit next to each other (sellerUserId, userId, sellerNickname and
     * others), so swapping two of them still compiles but puts the data in the wrong fields.
     */
    public OrderDetailsItem(int itemType, int orderStatus, String sellerUserId, String userId, String sellerNickname,
                            String sellerHeadPortrait, String sellerSCellPhoneNumber, int goodsId, String goodsPic,
                            String goodsTitle, String spec, String attribute, double goodsPrice,
                            int purchaseQuantity, double actualPayment, String freightChargesStr) {
        this.itemType = itemType;
        this.orderStatus = orderStatus;
        this.sellerUserId = sellerUserId;
        this.userId = userId;
        this.sellerNickname = sellerNickname;
        this.sellerHeadPortrait = sellerHeadPortrait;
        this.sellerSCellPhoneNumber = sellerSCellPhoneNumber;
        this.goodsId = goodsId;
        this.goodsPic = goodsPic;
        this.goodsTitle = goodsTitle;
        this.spec = spec;
        this.attribute = attribute;
        this.goodsPrice = goodsPrice;
        this.purchaseQuantity = purchaseQuantity;
        this.actualPayment = actualPayment;
        this.freightChargesStr = freightChargesStr;
    }

    /**
     * Builds an order-number row. Its (int, String, String) signature is what tells it apart from
     * the (int, String, String, String) receiver constructor.
     */
    public OrderDetailsItem(int itemType, String orderCode, String orderTime) {
        this.itemType = itemType;
        this.orderCode = orderCode;
        this.orderTime = orderTime;
    }

    /**
     * Builds a recommended-goods row. It leaves sellerUserId null, so code reading the seller id
     * of such a row must call getUserId instead.
     */
    public OrderDetailsItem(int itemType, String userId, String sellerNickname, String sellerHeadPortrait, int goodsId,
                            String recommendGoodsTitle, String recommendGoodsPic, double recommendGoodsPrice) {
        this.itemType = itemType;
        this.userId = userId;
        this.sellerNickname = sellerNickname;
        this.sellerHeadPortrait = sellerHeadPortrait;
        this.goodsId = goodsId;
        this.recommendGoodsTitle = recommendGoodsTitle;
        this.recommendGoodsPic = recommendGoodsPic;
        this.recommendGoodsPrice = recommendGoodsPrice;
    }

    /**
     * MultiItemEntity requires this method, and the adapter calls it to choose each row's layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNameOfBuyer() {
        return nameOfBuyer;
    }

    public String getBuyerSCellPhoneNumber() {
        return buyerSCellPhoneNumber;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public String getSellerHeadPortrait() {
        return sellerHeadPortrait;
    }

    public String getSellerSCellPhoneNumber() {
        return sellerSCellPhoneNumber;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getSpec() {
        return spec;
    }

    public String getAttribute() {
        return attribute;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public double getActualPayment() {
        return actualPayment;
    }

    public String getFreightChargesStr() {
        return freightChargesStr;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getRecommendGoodsTitle() {
        return recommendGoodsTitle;
    }

    public String getRecommendGoodsPic() {
        return recommendGoodsPic;
    }

    public double getRecommendGoodsPrice() {
        return recommendGoodsPrice;
    }
}

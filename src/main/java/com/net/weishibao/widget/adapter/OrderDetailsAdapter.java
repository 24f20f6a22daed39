/*
 * Builds an order details page from one mixed list with five types: 0 is buyer contact and
 * address, 1 is seller and goods with status and payment, 2 is order number and time, 3 is a title
 * row bound with no data, and 4 is recommended goods. The order type from setmOrderType is read
 * only when type 1 rows bind, so it must be set before they are shown or followed by a refresh.
 * Recycling clears Glide requests on the image views of types 1 and 4, the only types that load
 * images.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.OrderDetailsItem;

import java.util.List;

public class OrderDetailsAdapter extends BaseMultiItemQuickAdapter<OrderDetailsItem, BaseViewHolder> {

    private int mQuantityFontSize;
    public OrderDetailsAdapter(List<OrderDetailsItem> data) {
        super(data);
        //personalInfo
        addItemType(0, R.layout.order_details_personal_info_item);
        //goodsInfo
        addItemType(1, R.layout.order_details_goods_info_item);
        //orderInfo
        addItemType(2, R.layout.order_details_order_info_item);
        //title
        addItemType(3, R.layout.order_details_recommend_title_item);
        //recommend
        addItemType(4, R.layout.order_details_recommend_item);

        // 12dp in pixels, applied only to the quantity line of the price text.
        mQuantityFontSize = SizeUtils.dp2px(12);
    }
    /**
     * Null by default, which is not "1", so contact merchant stays visible.
     */
    private String mOrderType;

    public void setmOrderType(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView sellerSAvatarIv;
        ImageView goodsPicIv;
        ImageView recommendGoodsPicIv;
        // Types 1 and 4 both look up goods_pic_iv, each in its own layout. The other types load no
        // images, so there is nothing to clear.
        switch (holder.getItemViewType()){
            case 1:
                sellerSAvatarIv = holder.getView(R.id.seller_s_avatar_iv);
                if (sellerSAvatarIv != null) {
                    try {
                        Glide.with(mContext).clear(sellerSAvatarIv);
                    } catch (Exception e) {
                    }
                }
                goodsPicIv = holder.getView(R.id.goods_pic_iv);
                if (goodsPicIv != null) {
                    try {
                        Glide.with(mContext).clear(goodsPicIv);
                    } catch (Exception e) {
                    }
                }
                break;
            case 4:
                recommendGoodsPicIv = holder.getView(R.id.goods_pic_iv);
                if (recommendGoodsPicIv != null) {
                    try {
                        Glide.with(mContext).clear(recommendGoodsPicIv);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Name and phone are joined by a full-width space, and the address goes on a
                // second line.
                helper.setText(R.id.personal_info_tv, item.getNameOfBuyer() + "　" + item.getBuyerSCellPhoneNumber() + "\n" + item.getDeliveryAddress());
                break;
            case 1:
                // Reset to black first, because a recycled row may still carry the red of a status
                // 0 order.
                helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.black));
                String orderStatus;
                boolean applicationForDrawback = false;
                // Status codes 0 to 7 map to label strings, and unknown codes show an empty
                // status. Only status 0 turns red, and only status 1 can offer the refund button.
                switch (item.getOrderStatus()) {
                    case 0:
                        orderStatus = mContext.getString(R.string.pending_payment_str);
                        helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.red));
                        break;
                    case 1:
                        orderStatus = mContext.getString(R.string.to_be_shipped_str);
                        applicationForDrawback = true;
                        break;
                    case 2:
                        orderStatus = mContext.getString(R.string.wait_for_receiving_str);
                        break;
                    case 3:
                        orderStatus = mContext.getString(R.string.to_be_evaluated_str);
                        break;
                    case 4:
                        orderStatus = mContext.getString(R.string.already_evaluated_str);
                        break;
                    case 5:
                        orderStatus = mContext.getString(R.string.refunding_str);
                        break;
                    case 6:
                        orderStatus = mContext.getString(R.string.refund_successful_str);
                        break;
                    case 7:
                        orderStatus = mContext.getString(R.string.refund_failed_str);
                        break;
                    default:
                        orderStatus = "";
                        break;
                }
                // An empty value clears the text so a reused row does not keep the previous goods'
                // spec or attribute.
                if (!TextUtils.isEmpty(item.getSpec())){
                    helper.setText(R.id.tv_params, "规格：" + item.getSpec());
                }else {
                    helper.setText(R.id.tv_params, "");
                }
                if (!TextUtils.isEmpty(item.getAttribute())){
                    helper.setText(R.id.tv_attribute, "属性：" + item.getAttribute());
                }else {
                    helper.setText(R.id.tv_attribute, "");
                }

                // Order type "1" makes contact merchant INVISIBLE, keeping its space, and below
                // hides the refund button. Any other value shows contact merchant, and the refund
                // button only for status 1.
                if ("1".equals(mOrderType)){
                    helper.getView(R.id.contact_merchant_fl).setVisibility(View.INVISIBLE);
                }else {
                    helper.getView(R.id.contact_merchant_fl).setVisibility(View.VISIBLE);
                }
                if (applicationForDrawback) {

                    if ("1".equals(mOrderType)){
                        helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
                    }else {
                        helper.getView(R.id.application_for_drawback_tv).setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
                }
                helper.setText(R.id.seller_name_tv, item.getSellerNickname())
                        .setText(R.id.order_status_tv, orderStatus)
                        .setText(R.id.goods_title_tv, item.getGoodsTitle())
                        .addOnClickListener(R.id.seller_s_avatar_iv, R.id.seller_name_tv, R.id.goods_rl, R.id.application_for_drawback_tv, R.id.contact_merchant_fl, R.id.make_a_phone_call_fl);
                // The smaller size and grey colour apply only to the last appended part, the "×"
                // quantity. The price keeps the view's default style.
                SpanUtils.with((TextView) helper.getView(R.id.price_and_quantity_tv))
                        .append("￥")
                        .append(String.valueOf(item.getGoodsPrice()))
                        .append("\n")
                        .append("×" + item.getPurchaseQuantity())
                        .setFontSize(mQuantityFontSize)
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_9E9E9E))
                        .create();
                TextView realPayTv = helper.getView(R.id.real_pay_tv);
                try {
                    // The red colour applies only to the amount segment; the label and the freight
                    // text in parentheses keep the default style. Any exception here is printed,
                    // and binding continues with the images.
                    SpanUtils.with(realPayTv)
                            .append(mContext.getString(R.string.real_pay))
                            .append("￥" + item.getActualPayment())
                            .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_FC223D))
                            .append("(")
                            .append(item.getFreightChargesStr())
                            .append(")")
                            .create();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageView sellerSAvatarIv = helper.getView(R.id.seller_s_avatar_iv);
                Glide.with(mContext).load(item.getSellerHeadPortrait()).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(sellerSAvatarIv);
                ImageView goodsPicIv = helper.getView(R.id.goods_pic_iv);
                String goodsPicStr = item.getGoodsPic();
                // The goods picture field holds comma-separated URLs and only the first is shown,
                // so "a.jpg,b.jpg" loads a.jpg. A null or empty field loads the default drawable
                // directly.
                if (goodsPicStr == null || goodsPicStr.isEmpty()) {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(goodsPicIv);
                } else {
                    String[] goodsPic = goodsPicStr.split(",");
                    Glide.with(mContext).load(goodsPic[0]).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(goodsPicIv);
                }
                break;
            case 2:
                // Two lines: the order number label with the code, then the order time label with
                // the time.
                helper.setText(R.id.order_info_tv, mContext.getString(R.string.order_number_str) + item.getOrderCode() + "\n" + mContext.getString(R.string.order_time_str) + item.getOrderTime());
                break;
            case 4:
                helper.setText(R.id.recommend_goods_title_tv, item.getRecommendGoodsTitle())
                        .setText(R.id.recommend_goods_price_tv, "￥" + item.getRecommendGoodsPrice());
                ImageView recommendGoodsPic = helper.getView(R.id.goods_pic_iv);
                String recommendGoodsPicStr = item.getRecommendGoodsPic();
                // Same rule as the goods picture: the first of the comma-separated URLs, or the
                // default drawable when the field is missing.
                if (recommendGoodsPicStr == null || recommendGoodsPicStr.isEmpty()) {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(recommendGoodsPic);
                } else {
                    recommendGoodsPicStr = recommendGoodsPicStr.split(",")[0];
                    Glide.with(mContext).load(recommendGoodsPicStr).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(recommendGoodsPic);
                }
                break;
        }
    }
}

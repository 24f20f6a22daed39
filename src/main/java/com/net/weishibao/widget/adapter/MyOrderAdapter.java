/*
 * Binds order entries into rows showing the seller, the goods, the price with quantity, the paid
 * amount and an order-status label, plus action buttons whose text and visibility depend on the
 * status code. convert first builds the price text. A switch on the status then sets the label,
 * its colour and three visibility flags, and one chained call applies all text, visibility and
 * child-click registrations. Clicks on the registered child views go to whatever item-child click
 * listener the owner sets on the adapter. Recycling clears both image requests, so stale pictures
 * do not show in reused rows.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.OrderItem;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    /**
     * 价格和数量字体大小
     */
    private int mQuantityFontSize;

    public MyOrderAdapter(List<OrderItem> data) {
        super(R.layout.order_item, data);
        // Held in pixels and applied only to the quantity line of the price text.
        mQuantityFontSize = SizeUtils.dp2px(12);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView sellerSAvatarIv = holder.getView(R.id.seller_s_avatar_iv);
        if (sellerSAvatarIv != null) {//这里要将不可见的view的图片设置为空，防止加载旧数据
            try { // 忽略清除失败
                Glide.with(mContext).clear(sellerSAvatarIv);
            } catch (Exception e) {
            }
        }
        ImageView goodsPicIv = holder.getView(R.id.goods_pic_iv);
        if (goodsPicIv != null) {
            try { // 忽略清除失败
                Glide.with(mContext).clear(goodsPicIv);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        // 价格和数量设置
        SpanUtils priceAndQuantitySu = SpanUtils.with(helper.getView(R.id.price_and_quantity_tv));
        // For price 99.0 and quantity 2 this builds "￥99.0", a line break, then "×2". The size and
        // grey colour set after the last append apply only to the "×2" segment, and create()
        // writes the result into the text view.
        priceAndQuantitySu.append("￥")
                .append(String.valueOf(item.getGoodsPrice()))
                .append("\n")
                .append("×" + item.getPurchaseQuantity())
                .setFontSize(mQuantityFontSize)
                .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_9E9E9E))
                .create();
        // 订单状态显示
        String orderStatus = "";
        // Reset to black on every bind, because the view may come from a pending-payment row that
        // was painted red.
        helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.black));
        // These flags are later passed to setGone, where true means shown; a status outside 0–7
        // leaves the label empty and hides all three buttons.
        boolean applicationForDrawback = false;
        String equivocal = "";
        boolean hasEquivocal = false;
        boolean hasLogistics = false;
        switch (item.getOrderStatus()) {
            // Pending payment is the only status with a red label.
            case 0://待付款
                orderStatus = mContext.getString(R.string.pending_payment_str);
                equivocal = mContext.getString(R.string.to_pay_str);
                hasEquivocal = true;
                helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.red));
                break;
            case 1://待发货
                orderStatus = mContext.getString(R.string.to_be_shipped_str);
                // Only this status shows the refund-application button.
                applicationForDrawback = true;
                break;
            case 2://待收货
                orderStatus = mContext.getString(R.string.wait_for_receiving_str);
                equivocal = mContext.getString(R.string.confirm_receipt_str);
                hasEquivocal = true;
                // Only this status shows the logistics button alongside the action button.
                hasLogistics = true;
                break;
            case 3://待评价
                orderStatus = mContext.getString(R.string.to_be_evaluated_str);
                equivocal = mContext.getString(R.string.to_evaluate_str);
                hasEquivocal = true;
                break;
            case 4://已评价
                orderStatus = mContext.getString(R.string.already_evaluated_str);
                equivocal = mContext.getString(R.string.buy_again_str);
                hasEquivocal = true;
                break;
            // Refund statuses 5–7 show the label alone, with no action button.
            case 5://退款中
                orderStatus = mContext.getString(R.string.refunding_str);
                break;
            case 6://退款成功
                orderStatus = mContext.getString(R.string.refund_successful_str);
                break;
            case 7://退款失败
                orderStatus = mContext.getString(R.string.refund_failed_str);
                break;
        }

        // 规格，属性
        if (!TextUtils.isEmpty(item.getSpec())) {
            helper.setText(R.id.tv_params, "规格：" + item.getSpec());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous order's spec text;
            // the attribute below is handled the same way.
            helper.setText(R.id.tv_params, "");
        }
        if (!TextUtils.isEmpty(item.getAttribute())) {
            helper.setText(R.id.tv_attribute, "属性：" + item.getAttribute());
        } else {
            helper.setText(R.id.tv_attribute, "");
        }

        helper.setText(R.id.seller_name_tv, item.getSellerNickname())
                .setText(R.id.order_status_tv, orderStatus)
                .setText(R.id.goods_title_tv, item.getGoodsTitle())
                .setText(R.id.real_pay_tv, mContext.getString(
                        R.string.real_pay_str,
                        "￥",
                        item.getActualPayment(),
                        item.getFreightChargesStr()))
                .setText(R.id.equivocal_tv, equivocal)
                .setGone(R.id.application_for_drawback_tv, applicationForDrawback)
                .setGone(R.id.equivocal_tv, hasEquivocal)
                .setGone(R.id.tv_view_logistics, hasLogistics)
                .addOnClickListener(R.id.tv_view_logistics)
                .addOnClickListener(R.id.seller_s_avatar_iv)
                .addOnClickListener(R.id.seller_name_tv)
                .addOnClickListener(R.id.delete_order_tv)
                .addOnClickListener(R.id.application_for_drawback_tv)
                .addOnClickListener(R.id.equivocal_tv);
        //设置商家头像
        ImageView sellerSAvatarIv = helper.getView(R.id.seller_s_avatar_iv);
        // A missing or failing avatar address shows the default image, both while loading and
        // after an error.
        Glide.with(mContext)
                .load(item.getSellerHeadPortrait())
                .placeholder(R.drawable.png_default_img)
                .error(R.drawable.png_default_img)
                .into(sellerSAvatarIv);
        //设置商品图片
        ImageView goodsPicIv = helper.getView(R.id.goods_pic_iv);
        String goodPic = item.getGoodsPic();
        if (goodPic != null && !goodPic.isEmpty()) {
            // Only the first comma-separated picture address is shown.
            String[] split = goodPic.split(",");
            goodPic = split[0];
            Glide.with(mContext)
                    .load(goodPic)
                    .placeholder(R.drawable.png_default_img)
                    .error(R.drawable.png_default_img)
                    .into(goodsPicIv);
        } else {
            Glide.with(mContext).load(R.drawable.png_default_img).into(goodsPicIv);
        }
    }
}

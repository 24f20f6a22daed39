/*
 * Shows each Member_01215A order as one row of the order_item01215 layout in the seller's order
 * list. convert fills in the nickname, quantity, product title, optional spec and attribute, and
 * the price and paid amount. It loads the avatar and the first product photo through ImageLoader.
 * It then sets the status label and which action views show, based on the deal state string. Each
 * row registers its action views as child click targets, so the screen that owns the adapter runs
 * the actions through the adapter's child-click listener.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SellerOrderAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    /**
     * One options object is shared by the avatar and product images of every row. Images are
     * cached in memory and on disk and decoded as RGB_565, which uses two bytes per pixel instead
     * of the four of ARGB_8888.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public SellerOrderAdapter(List<Member_01215A> datas) {
        // Every order uses the same layout, and datas is handed to BaseQuickAdapter as the row
        // data.
        super(R.layout.order_item01215, datas);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only passes through to the base class and adds no behaviour of its own.
        super.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {
        // 设置框条目
        // 店家名/头像路径
        helper.setText(R.id.seller_name_tv, item.getNickname());
        // The quantity gets a multiplication-sign prefix, so a goods_num of 3 shows as "×3".
        helper.setText(R.id.num, "×" + item.getGoods_num());
        // 标题/规格/属性/价格
        helper.setText(R.id.goods_title_tv, item.getProduction_name());
        // An empty or null spec clears the field instead of skipping it. Otherwise a recycled row
        // would keep the spec of the order it showed before.
        if (!TextUtils.isEmpty(item.getSpec())) {
            helper.setText(R.id.tv_params, "规格：" + item.getSpec());
        } else {
            helper.setText(R.id.tv_params, "");
        }

        if (!TextUtils.isEmpty(item.getAttribute())) {
            helper.setText(R.id.tv_attribute, "属性：" + item.getAttribute());
        } else {
            helper.setText(R.id.tv_attribute, "");
        }

        helper.setText(R.id.price_and_quantity_tv, "￥" + item.getMoney());
        // The same money value fills both the price and the paid line, with freight in
        // parentheses. For example, money 99 and freight 10 give "实付:￥99(10)".
        helper.setText(R.id.real_pay_tv, "实付:￥" + item.getMoney() + "(" + item.getFreight() + ")");


        // getUser_photo must not be null, because contains is called on it. A value containing
        // "http" is used as a full URL; any other value is treated as a file name and appended to
        // HttpUrlUtils.appUrlHead plus "img/imgheadpic/".
        if (item.getUser_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(item.getUser_photo(), (ImageView) helper.getView(R.id.seller_s_avatar_iv), options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + item.getUser_photo(), (ImageView) helper.getView(R.id.seller_s_avatar_iv), options);
        }

        // 多张商品图时只显示第一张
        String url = item.getProduction_photo();
        // For a comma-separated photo list only the first entry is kept, so "a.jpg,b.jpg" becomes
        // "a.jpg". The same full-URL or relative-path rule as the avatar then applies, using the
        // same img/imgheadpic/ folder.
        if (url.contains(",")) {
            url = item.getProduction_photo().split(",")[0];
        }
        if (url.contains("http")) {
            ImageLoader.getInstance().displayImage(url, (ImageView) helper.getView(R.id.goods_pic_iv), options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url, (ImageView) helper.getView(R.id.goods_pic_iv), options);
        }

        // The colour is reset to black before the branches because only the unpaid branch sets
        // red. Without this, a recycled row from an unpaid order would keep red status text.
        helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.black));

        // 添加按钮的逻辑
        if ("0".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "未支付");
            helper.setTextColor(R.id.order_status_tv, mContext.getColor(com.wsb.common.R.color.red));
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.GONE);
        } else if ("1".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "未发货");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.equivocal_tv, "确定发货");
        } else if ("2".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "未收货");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.GONE);
        } else if ("3".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "待评价");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.GONE);
        } else if ("4".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "已完成");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.GONE);
        } else if ("5".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "待退款");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.application_for_drawback_tv, "拒绝退款");
            helper.getView(R.id.equivocal_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.equivocal_tv, "同意退款");
        } else if ("6".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "退款成功");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.GONE);
            helper.setText(R.id.equivocal_tv, "退款成功");
        } else if ("7".equals(item.getDeal_state())) {
            helper.setText(R.id.order_status_tv, "退款失败");
            helper.getView(R.id.delete_order_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_edit_price).setVisibility(View.GONE);
            helper.getView(R.id.application_for_drawback_tv).setVisibility(View.GONE);
            helper.getView(R.id.equivocal_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.equivocal_tv, "退款失败");
        }

        // Registers clicks on the four action views and on L1 as child clicks, which are handled
        // by the listener the host sets on this adapter.
        helper.addOnClickListener(R.id.equivocal_tv,
                R.id.application_for_drawback_tv, R.id.delete_order_tv, R.id.tv_edit_price, R.id.L1);
    }

}

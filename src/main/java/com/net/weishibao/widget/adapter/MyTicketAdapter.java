/*
 * Binds ticket entries into rows of one of two shapes, chosen by the flag string passed to the
 * constructor. For the flag values for all tickets or purchased tickets, a row shows a title, a
 * state label and a cover. Any other flag, including the null left by the one-argument
 * constructor, fills a row with the name, a validity date range, ticket passwords, a cover and a
 * delete button. The layout given with the flag must contain the view ids its branch sets. Both
 * branches size the cover to a fixed 2:1 box and load only the first comma-separated image.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class MyTicketAdapter extends BaseQuickAdapter<TicketEntity, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor; otherwise it stays null, which selects the
     * second branch in convert.
     */
    private String flag;
    private int mImgWidth;
    private int mImgHeight;

    public MyTicketAdapter(int layoutResId, List<TicketEntity> data, String flag) {
        super(layoutResId, data);
        this.flag = flag;
        // Same 2:1 box as the other constructor: screen width less 30dp, with half of that as the
        // height.
        mImgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30);
        mImgHeight = mImgWidth / 2;
    }

    public MyTicketAdapter(List<TicketEntity> data) {
        // Uses the default ticket list layout, and because the flag stays null, convert takes the
        // second branch with this layout.
        super(R.layout.item_my_ticket_list, data);
        mImgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30);
        mImgHeight = mImgWidth / 2;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView coverIv = holder.getView(R.id.cover_iv);
        if (coverIv != null) {
            try { // 忽略清除失败
                Glide.with(mContext).clear(coverIv);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketEntity item) {
        if ("所有".equals(flag) || "已购买".equals(flag)) {
            // 名称
            helper.setText(R.id.title_tv, item.getTicket_title());
            // order_state "2" and "3" select their own labels, and any other value, null included,
            // shows the third.
            helper.setText(R.id.tv_state, "2".equals(item.getOrder_state()) ? "待核销" : "3".equals(item.getOrder_state()) ? "已核销" : "进行中");
            NiceImageView imageView = helper.getView(R.id.cover_iv);
            //适配大小
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = mImgWidth;
            lp.height = mImgHeight;
            imageView.setLayoutParams(lp);

            String imageUrl = item.getPhotos();
            if (!TextUtils.isEmpty(imageUrl)) {
                //多张图片,暂时取第一张
                String[] split = imageUrl.split(",");
                imageUrl = split[0];
                Glide.with(mContext)
                        .load(imageUrl)
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView);
            } else {
                Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
            }

        } else {
            // 名称
            helper.setText(R.id.tv_name, item.getTicket_title());
            //时间
            helper.setText(R.id.tv_date, DateUtil.dateFormat(DateUtil.getDateFromString(item.getStart_time(), "yy-MM-dd"), "yy-MM-dd") + "起 " + DateUtil.dateFormat(DateUtil.getDateFromString(item.getEnd_time(), "yy-MM-dd"), "yy-MM-dd") + "止");
            //密码
            //组合门票，核销密码解析不一样
            if ("0".equals(item.getIs_package())) {
                // When is_package is "0" the entry has a single password; any other value makes
                // the passwords come from its subitems.
                helper.setText(R.id.tv_password, "门票密码：" + item.getWrite_off());
            } else {
                String pass = "";
                // Each subitem adds its description, the password label, its code and a full-width
                // comma, so two subitems give two such parts in list order.
                for (TicketEntity.WriteOffSubitems subitems : item.getSubitems()) {
                    pass += subitems.getDesc() + "门票密码：" + subitems.getWrite_off() + "，";
                }
                // Drops the trailing comma; with no subitems the text stays empty and is set as
                // is.
                helper.setText(R.id.tv_password, pass.isEmpty() ? pass : pass.substring(0, pass.length() - 1));
            }
            //图片
            NiceImageView imageView = helper.getView(R.id.cover_iv);
            //适配大小
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = mImgWidth;
            lp.height = mImgHeight;
            imageView.setLayoutParams(lp);

            String imageUrl = item.getPhotos();
            if (!TextUtils.isEmpty(imageUrl)) {
                //多张图片,暂时取第一张
                String[] split = imageUrl.split(",");
                imageUrl = split[0];
                Glide.with(mContext)
                        .load(imageUrl)
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView);
            } else {
                Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
            }
            // Only rows bound through this branch report delete clicks.
            helper.addOnClickListener(R.id.iv_delete);
        }


    }
}

/*
 * Does the same per-type row binding as ItemUserTypeAdapter, using BaseQuickAdapter, which
 * inflates lzl_pop_item_qn_lm and calls convert once for each bound item. The fixed type string
 * picks the branch. Four types load the photo as a circle, and "取消" and "移出" show ll_yaoqing and
 * use the user's bitmap when it is present.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ItemUserTypeAdapterNew extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private String type;

    public ItemUserTypeAdapterNew(List<UserBean> userBeans, String type) {
        // The layout id and the data list go to the base adapter, which handles inflating rows,
        // counting them and looking up items.
        super(R.layout.lzl_pop_item_qn_lm, userBeans);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean userBean) {

        LinearLayout llYaoqing;
        ImageView ivHead;
        TextView tvName;
        TextView tvType;

        llYaoqing = (LinearLayout) holder.getView(R.id.ll_yaoqing);
        ivHead = (ImageView) holder.getView(R.id.iv_head);
        tvName = (TextView) holder.getView(R.id.tv_name);
        tvType = (TextView) holder.getView(R.id.tv_type);
        // A null type throws NullPointerException here. An unknown type leaves the head image
        // unchanged, and the label still shows the type.
        switch (type) {
            case "邀请":
                GlideUtils.loadCircleImage(mContext, userBean.getUserPhoto(), ivHead);
                break;
            case "取消":
                llYaoqing.setVisibility(View.VISIBLE);
                if (userBean.bitmap != null) {
                    ivHead.setImageBitmap(userBean.bitmap);
                }
                break;
            case "在线":
                // Hidden with INVISIBLE, so the label keeps its space in the row.
                tvType.setVisibility(View.INVISIBLE);
                GlideUtils.loadCircleImage(mContext, userBean.getUserPhoto(), ivHead);
                break;
            case "移出":
                llYaoqing.setVisibility(View.VISIBLE);
                // A null bitmap leaves whatever image the recycled holder already shows.
                if (userBean.bitmap != null) {
                    ivHead.setImageBitmap(userBean.bitmap);
                }
                break;
            case "通过":
                GlideUtils.loadCircleImage(mContext, userBean.getUserPhoto(), ivHead);
                break;
            case "审核":
                GlideUtils.loadCircleImage(mContext, userBean.getUserPhoto(), ivHead);
                break;
        }

        tvName.setText(userBean.getUserName());
        tvType.setText(type);
    }
}

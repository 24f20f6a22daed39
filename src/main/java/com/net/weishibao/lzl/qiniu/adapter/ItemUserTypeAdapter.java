/*
 * Shows a list of users in which one type string, fixed for the adapter, decides how every row
 * looks. The type also appears as the row's label text. Four types, "邀请", "在线", "通过" and "审核",
 * load the user's photo as a circle through GlideUtils. Two types, "取消" and "移出", show the
 * ll_yaoqing area and use the user's in-memory bitmap instead of the photo.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ItemUserTypeAdapter extends BaseAdapter {


    Context mContext;

    List<UserBean> userBeans;

    /**
     * Passed to a switch, so a null type throws NullPointerException in getView. A type matching
     * no case leaves the head image as it was.
     */
    String type;

    public ItemUserTypeAdapter(Context mContext, List<UserBean> userBeans, String type) {
        this.mContext = mContext;
        this.userBeans = userBeans;
        this.type = type;
    }

    @Override
    public int getCount() {
        return userBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return userBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lzl_pop_item_qn_lm, null);
        }

        LinearLayout llYaoqing;
        ImageView ivHead;
        TextView tvName;
        TextView tvType;

        llYaoqing = (LinearLayout) view.findViewById(R.id.ll_yaoqing);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        // Each row takes the same branch because type is fixed, so visibility changes made on one
        // bind match what a recycled row already has.
        switch (type) {
            case "邀请":
                GlideUtils.loadCircleImage(mContext, userBeans.get(i).getUserPhoto(), ivHead);
                break;
            case "取消":
                llYaoqing.setVisibility(View.VISIBLE);
                // If the bitmap is null, the head image is left unchanged, which on a recycled row
                // may be the previous user's picture.
                if (userBeans.get(i).bitmap != null) {
                    ivHead.setImageBitmap(userBeans.get(i).bitmap);
                }
                break;
            case "在线":
                // Under "在线" the label is hidden but keeps its space, because INVISIBLE is used
                // rather than GONE.
                tvType.setVisibility(View.INVISIBLE);
                GlideUtils.loadCircleImage(mContext, userBeans.get(i).getUserPhoto(), ivHead);
                break;
            case "移出":
                llYaoqing.setVisibility(View.VISIBLE);
                if (userBeans.get(i).bitmap != null) {
                    ivHead.setImageBitmap(userBeans.get(i).bitmap);
                }
                break;
            case "通过":
                GlideUtils.loadCircleImage(mContext, userBeans.get(i).getUserPhoto(), ivHead);
                break;
            case "审核":
                GlideUtils.loadCircleImage(mContext, userBeans.get(i).getUserPhoto(), ivHead);
                break;
        }

        tvName.setText(userBeans.get(i).getUserName());
        // The label shows the type string itself, such as "邀请".
        tvType.setText(type);
        return view;
    }
}

/*
 * Lists notices with their title and estimated start time and highlights one row.
 * setCurrentPosition records the chosen layout position. convert paints that row with the selected
 * background and white text, and every other row with the unselected background and dark grey
 * text.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.NoticeBean;

import java.util.ArrayList;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    private int currentPosition = -1;

    public NoticeListAdapter(ArrayList<NoticeBean> data) {
        super(R.layout.item_notice_list, data);
    }

    /**
     * Only stores the index. Rows already on screen keep their old styling until the adapter is
     * told to rebind.
     */
    public void setCurrentPosition(int getCurrentPosition) {
        currentPosition = getCurrentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // Both branches set the background and both text colours, so a recycled row never keeps
        // its previous position's highlight.
        if (helper.getLayoutPosition() == currentPosition) {
            helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.select));
            helper.setTextColor(R.id.tv_notice_name,Color.WHITE);
            helper.setTextColor(R.id.tv_notice_time,Color.WHITE);
        } else {
            helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.un_select));
            helper.setTextColor(R.id.tv_notice_name,mContext.getColor(com.wsb.common.R.color.color_333333));
            helper.setTextColor(R.id.tv_notice_time,mContext.getColor(com.wsb.common.R.color.color_333333));
        }
        helper.setText(R.id.tv_notice_name, item.getTitle());
        helper.setText(R.id.tv_notice_time, item.getEstimate_start_time());
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int getCurrentPosition);
    }
}

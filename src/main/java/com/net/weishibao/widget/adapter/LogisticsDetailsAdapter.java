/*
 * Draws a package's tracking history as a vertical timeline of trace rows. Each row shows a first,
 * middle or last node icon, picked by its index in the data. Each row also shows the trace text,
 * with the accept time split into a month-day line and an hour-minute line.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.LogisticsDetailsBean;
import com.net.weishibao.widget.utils.DateUtil;

import java.util.List;

public class LogisticsDetailsAdapter extends BaseQuickAdapter<LogisticsDetailsBean.TracesBean, BaseViewHolder> {


    public LogisticsDetailsAdapter(List<LogisticsDetailsBean.TracesBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsDetailsBean.TracesBean item) {
        ImageView imgFirst = helper.getView(R.id.img_first);
        ImageView imgMid = helper.getView(R.id.img_mid);
        ImageView imgLast = helper.getView(R.id.img_last);
        TextView describeTv = helper.getView(R.id.tv_describe_content);
        TextView dateMMTv = helper.getView(R.id.tv_date_month);
        TextView timeHHTv = helper.getView(R.id.tv_time);
        RelativeLayout.LayoutParams lpForContentView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Subtracting the header count turns the layout position into an index into getData().
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The first-item check runs before the last-item check, so a list with one trace shows
        // only the first-node icon.
        if (position == 0) {  //第一个Item
            imgFirst.setVisibility(View.VISIBLE);
            imgMid.setVisibility(View.GONE);
            imgLast.setVisibility(View.GONE);
        } else if (position == getData().size() - 1) {//最后一个Item
            imgFirst.setVisibility(View.GONE);
            imgMid.setVisibility(View.GONE);
            imgLast.setVisibility(View.VISIBLE);

        } else {//中间的Item
            imgFirst.setVisibility(View.GONE);
            imgMid.setVisibility(View.VISIBLE);
            imgLast.setVisibility(View.GONE);

        }

        describeTv.setText(item.getAcceptStation());
        // When the accept time is null or empty, the date and time views are cleared.
        if (!TextUtils.isEmpty(item.getAcceptTime())) {
            // DateUtil formats the same accept time twice, once for month-day and once for
            // hour-minute.
            dateMMTv.setText(DateUtil.time2String(item.getAcceptTime(), "MM-dd"));
            timeHHTv.setText(DateUtil.time2String(item.getAcceptTime(), "HH:mm"));
        } else {
            dateMMTv.setText("");
            timeHHTv.setText("");
        }

    }
}

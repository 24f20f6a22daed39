/*
 * Binds class options to item_ticket_details rows: for each row BaseQuickAdapter calls convert,
 * which shows the option's activity_option text in tv_name.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ActivityDetailsClassAdapter extends BaseQuickAdapter<ActivityEntivity.ListBean.ClassBean, BaseViewHolder> {

    public ActivityDetailsClassAdapter(List<ActivityEntivity.ListBean.ClassBean> list) {
        super(R.layout.item_ticket_details, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityEntivity.ListBean.ClassBean item) {
        helper.setText(R.id.tv_name, item.getActivity_option());
    }
}

/*
 * Lists a ticket's sub-items in the item_ticket_details layout, showing only each sub-item's
 * description.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TicketDetailEntity;

import java.util.List;

public class TicketDetailsAdapter extends BaseQuickAdapter<TicketDetailEntity.TicketBean.SubitemsBean, BaseViewHolder> {
    public TicketDetailsAdapter(List<TicketDetailEntity.TicketBean.SubitemsBean> datas) {
        super(R.layout.item_ticket_details, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TicketDetailEntity.TicketBean.SubitemsBean data) {
        // No other field of the sub-item is bound, so other views in the row keep their layout
        // defaults.
        viewHolder.setText(R.id.tv_name, data.getDesc());
    }
}

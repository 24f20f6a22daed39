/*
 * Single-layout list that binds each item's issue text into question_tv, using the same row layout
 * as the question rows in the multi-type help-center adapter.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.HelpCenterItem;

import java.util.List;

public class HelpCenterQuestionAdapter extends BaseQuickAdapter<HelpCenterItem, BaseViewHolder> {

    public HelpCenterQuestionAdapter(List<HelpCenterItem> data) {
        super(R.layout.help_center_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterItem item) {
        helper.setText(R.id.question_tv, item.getIssue());
    }

}

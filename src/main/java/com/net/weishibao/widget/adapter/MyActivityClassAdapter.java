/*
 * Binds sign-up entries into rows that show the registrant's name, phone and sex as plain text,
 * with no images or click handling.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.MyActivityClassListEntivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MyActivityClassAdapter extends BaseQuickAdapter<MyActivityClassListEntivity.ListBean, BaseViewHolder> {


    public MyActivityClassAdapter(List<MyActivityClassListEntivity.ListBean> data) {
        // Every row uses this one layout, which must contain the three text views set in convert.
        super(R.layout.item_my_activity_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActivityClassListEntivity.ListBean item) {
        helper.setText(R.id.tv_name, item.getSign_up_name());
        helper.setText(R.id.tv_phone, item.getSign_up_phone());
        helper.setText(R.id.tv_sex, item.getSign_up_sex());

    }
}

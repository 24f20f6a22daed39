/*
 * Shows the same member card as WeChatAdapter, with the same layout, price suffix, text fields and
 * photo loading, but sets no click handling on the card.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class WeChatClassAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public WeChatClassAdapter(List<Member_01215A> data) {
        super(R.layout.activity_weizixun_iteam_01215, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Member_01215A item) {

        // The price is concatenated with a fixed suffix, so "10" shows as "10起".
        helper.setText(R.id.jiage, item.getWordchat_price() + "起");
        helper.setText(R.id.gerenjianjie, item.getJob_commitment());

        helper.setText(R.id.nicheng, item.getNickname());
        GlideUtils.loadImageNoDefault(mContext, item.getUser_photo(), (ImageView) helper.getView(R.id.user_photo));


    }
}

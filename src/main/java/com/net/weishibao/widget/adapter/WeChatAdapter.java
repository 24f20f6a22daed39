/*
 * Fills a member card with price, summary, nickname and photo, and makes the card's R1 view start
 * a one-to-one chat with that member.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class WeChatAdapter extends BaseQuickAdapter<Member_01215A,BaseViewHolder>{

    public WeChatAdapter(List<Member_01215A> data) {
        super(R.layout.activity_weizixun_iteam_01215,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final  Member_01215A item) {

        // The price is followed by a fixed suffix, so a price of "10" shows as "10起".
        helper.setText(R.id.jiage, item.getWordchat_price() + "起");
        helper.setText(R.id.gerenjianjie, item.getJob_commitment());

        helper.setText(R.id.nicheng, item.getNickname());
        GlideUtils.loadImageNoDefault(mContext, item.getUser_photo(), helper.<ImageView>getView(R.id.user_photo));

        // A new listener is set on each bind, replacing the one from the row's earlier item, so
        // the captured item always matches the shown card.
        helper.getView(R.id.R1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(mContext, () -> {
                    final Intent login_guid = new Intent(mContext, ChatActivity.class);
                    // The user id is turned into a String by concatenation, and the chat is set up
                    // inside the callback handed to LoginUtil.checkLogin.
                    ChatOneUtils.getInstance().setChatOne(login_guid, item.getUser_id() + "", item.getNickname(), "3");
                });
            }
        });
    }
}

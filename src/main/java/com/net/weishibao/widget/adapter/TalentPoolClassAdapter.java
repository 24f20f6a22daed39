/*
 * Binds each talent category row with the member's nickname and avatar.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

/**
 * 人才库分类
 */
public class TalentPoolClassAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public TalentPoolClassAdapter(List<Member_01215A> data) {
        super(R.layout.c_rencaiku_tuijian_item_01182, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Member_01215A item) {
        holder.setText(R.id.nickname, item.getNickname());
        // The avatar is loaded through GlideUtils.loadImageNoDefault. TalentPoolAdapter instead
        // builds its own Glide request with a placeholder and rounded corners.
        GlideUtils.loadImageNoDefault(mContext, item.getUser_photo(), (ImageView) holder.getView(R.id.img1));
    }

}

/*
 * Binds admin entries to item_admin rows: it loads user_photo into the avatar view and shows the
 * nickname. It registers rl_delete as a child click, so the host's item-child-click listener
 * handles the tap.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.AdminItem;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

/**
 * @Describe 添加管理员列表适配器
 */
public class AddAdminAdapter extends BaseQuickAdapter<AdminItem, BaseViewHolder> {

    public AddAdminAdapter(ArrayList<AdminItem> list) {
        super(R.layout.item_admin, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminItem item) {
        GlideUtils.loadImage(mContext, item.getUser_photo(), (ImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.addOnClickListener(R.id.rl_delete);
    }
}

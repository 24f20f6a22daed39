/*
 * Binds the VIP screen with three view types registered in the constructor: 0 is the membership
 * card, 1 is a privilege section title and 2 is a privilege row. Each item's type picks its
 * layout, and convert fills only types 0 and 2.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.VipItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyVipAdapter extends BaseMultiItemQuickAdapter<VipItem, BaseViewHolder> {

    public MyVipAdapter(List<VipItem> data) {
        super(data);
        addItemType(0, R.layout.vip_card_layout);
        addItemType(1, R.layout.privilege_title);
        addItemType(2, R.layout.privilege_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // For non-members, the date line shows the not-a-member text when there is no VIP
                // number and the expired text when one exists. Members see getSurplus. The
                // identifier line is "NO:" plus the number, or blank.
                helper.setText(R.id.nickname_tv, item.getNickname())
                        .setText(R.id.date_tv, item.getIsMember() == 0 ?
                                (TextUtils.isEmpty(item.getVipNumber()) ? mContext.getString(R.string.not_a_member_str)
                                        : mContext.getString(R.string.membership_has_expired_str))
                                : item.getSurplus())
                        .setText(R.id.identifier_tv, TextUtils.isEmpty(item.getVipNumber()) ? "" : "NO:" + item.getVipNumber());
                CircleImageView headPortraitRiv = helper.getView(R.id.head_portrait_riv);
                // release_dynamics is used both while the avatar loads and when loading fails.
                Glide.with(mContext).load(item.getHeadPortrait()).placeholder(R.mipmap.release_dynamics).error(R.mipmap.release_dynamics).into(headPortraitRiv);
                break;
            case 2:
                helper.setImageResource(R.id.icon_iv, item.getIcon())
                        .setText(R.id.privilege_tv, item.getPrivilege());
                break;
            // Type 1 title rows get no data here, so their layout stays as inflated.
            default:
                break;
        }
    }
}

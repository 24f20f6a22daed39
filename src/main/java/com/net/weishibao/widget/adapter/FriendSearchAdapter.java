/*
 * Lists friend search results as my_friends_01201 rows, showing each member's photo and nickname.
 * Tapping a row opens PersonaldetailsActivity for that member's id. When a row is recycled, its
 * pending photo load is cancelled so an old image cannot appear on a reused row.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;

public class FriendSearchAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {
    public FriendSearchAdapter(ArrayList<Member_01215A> searchFirendlist) {
        super(R.layout.my_friends_01201, searchFirendlist);
    }

    /**
     * Every row of this layout has a touxiang view, so cleanup does not depend on the view type.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        RoundImageView img=holder.getView(R.id.touxiang);
        if (null!=img) {
            try {
                // Exceptions are swallowed because Glide.with can throw once the hosting activity
                // is destroyed, and recycling should not crash over a cancelled image.
                Glide.with(mContext).clear(img);
            }catch (Exception e){

            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {





        ImageView picimg = (ImageView) helper.getView(R.id.touxiang);
        GlideUtils.loadDefault(mContext, item.getUser_photo(), picimg);


        // The listener is replaced on every bind and captures the current item. A recycled row
        // therefore opens the profile of the member it now shows, not the previous one.
        helper.getView(R.id.L1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                intent.putExtra("id", item.getId());
                // The log entry records the logged-in user's id, not the id of the tapped member.
                LogDetect.send(LogDetect.DataType.specialType,"热门推荐2：personal_personal_id",MyAccountModel.getInstance().getLoginBean().getId());

                //此处可以判断是 个人还是自媒体
            mContext.startActivity(intent);

            }
        });
        helper.setText(R.id.nickname, item.getNickname());
    }
}

/*
 * Binds member records into grid cells that show a nickname and a circular avatar. Tapping a cell
 * opens PersonaldetailsActivity for that member's user id.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.List;

public class MediaMemberAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public MediaMemberAdapter(List<Member_01215A> data) {
        super(R.layout.media_square_gridview_01215, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Member_01215A item) {
        holder.setText(R.id.mingcheng,item.getNickname());
        GlideUtils.loadImageCircle(mContext, item.getUser_photo(),(ImageView) holder.getView(R.id.photo));
        // The listener goes on the team view, so taps elsewhere in the cell do nothing. Because
        // item is final, each cell's listener opens its own member.
        holder.getView(R.id.team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity reads the user id under the key "id".
                mContext.startActivity(new Intent(mContext,PersonaldetailsActivity.class).putExtra("id", item.getUser_id()));
            }
        });

    }
}

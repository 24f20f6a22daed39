/*
 * Binds vote-entry list items to rows that show a cover picture, a rank number, the entrant's
 * name, the competition region and a vote total.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ActivityVoteEntity;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class HomeSeeMoreAdapter extends BaseQuickAdapter<ActivityVoteEntity.ListBean, BaseViewHolder> {

    public HomeSeeMoreAdapter(List<ActivityVoteEntity.ListBean> data) {
        super(R.layout.item_home_vote, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityVoteEntity.ListBean item) {
        NiceImageView imageView = holder.getView(R.id.treasures_pic_iv);
        String photo = item.getSign_up_picture();
        // The sign-up picture field holds comma-separated URLs and only the first is shown. A null
        // or empty field shows the default image.
        if (!TextUtils.isEmpty(photo)){
            String[] photos = photo.split(",");
            Glide.with(mContext).load(photos[0]).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(imageView);
        }else {
            Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
        }
        // The rank is the holder's layout position. It starts at 0 for the first row and also
        // counts any header views placed above the items.
        holder.setText(R.id.tv_sort,String.valueOf(holder.getLayoutPosition()));
        holder.setText(R.id.tv_name,item.getSign_up_name());
        holder.setText(R.id.tv_address,"赛区：" + item.getCity());
        // Java evaluates this left to right. If both getters return numbers, they are summed
        // before "票" is appended, so 3 and 2 give "5票". If either returns a String, the two values
        // are joined as text.
        holder.setText(R.id.tv_vote_num,item.getVotes() + item.getSupports() + "票");
    }
}

package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.List;

/**
 * Binds video entries into cards that show view count, duration, title, a live-playback marker,
 * and a thumbnail with corners rounded by 8 px. The thumbnail source is either a full URL or a
 * file name that is resolved against the app's base address.
 */
public class MediaVideoAdapter  extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public MediaVideoAdapter(List<Member_01215A> data) {
        super(R.layout.media_personal_details_p_01215, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Member_01215A item) {
        holder.setText(R.id.t1,item.getTraffic_number());
        holder.setText(R.id.t3,item.getVideo_duration());
        holder.setText(R.id.t4,item.getMicro_name());
        // Both branches are needed because recycled holders keep the marker state from their
        // previous item. Only an is_live value of exactly "1" shows it.
        if ("1".equals(item.getIs_live())){
            holder.setVisible(R.id.iv_live_playback,true);
        }else {
            holder.setVisible(R.id.iv_live_playback,false);
        }
        // Any photo string containing "http" is used as it is. Otherwise, "a.jpg" becomes
        // HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg".
        if (item.getMicro_photo().contains("http")){
            GlideUtils.loadCircleImage_px(mContext,item.getMicro_photo(),(ImageView) holder.getView(R.id.img),8);
        }else {
            GlideUtils.loadCircleImage_px(mContext, HttpUrlUtils.appUrlHead + "img/imgheadpic/"+item.getMicro_photo(),(ImageView) holder.getView(R.id.img),8);
        }
    }
}

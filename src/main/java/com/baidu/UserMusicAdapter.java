/*
 * RecyclerView adapter that binds each Musiclist into a row: a play or pause icon chosen from
 * isPlay, the name, singer and length, and a cover image loaded through GlideUtils. The static
 * fields are shared by every instance, so the most recent constructor or setItem call sets the
 * value for all adapters.
 */
package com.baidu;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdvideo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 音乐  公用列表
 */
public class UserMusicAdapter extends BaseQuickAdapter<Musiclist, BaseViewHolder> {
    public static int pos = -1;
    public static String mIsSelf;
    public static String string;

    public UserMusicAdapter(List<Musiclist> data, String isSelf) {
        super(R.layout.baidu_item_music, data);
        this.mIsSelf = isSelf;
    }

    public void setItem(int uuid) {
        this.pos = uuid;
    }

    @Override
    protected void convert(BaseViewHolder helper, Musiclist item) {
        // The icon reflects only the item's isPlay flag, so callers must change the flag and then
        // notify the adapter to flip it.
        if (item.isPlay()) {
            helper.setImageResource(R.id.img_bofangzhuangtai, R.drawable.exo_icon_pause);
        } else {
            helper.setImageResource(R.id.img_bofangzhuangtai, R.drawable.exo_icon_play);
        }

        helper.setText(R.id.tv_name, item.getMusicname());

        helper.setText(R.id.tv_geshou, item.getSinger());

        helper.setText(R.id.tv_time, item.getLength());

        ImageView img_yinyue = helper.getView(R.id.img_yinyue);

        GlideUtils.loadImage(mContext, item.getCover(), img_yinyue);
    }

}

/*
 * Binds music entries into item_music rows through BaseQuickAdapter. convert writes name, singer
 * and length and picks the play or pause icon from isPlay. It shows the delete icon when the owner
 * flag passed in is "userSelf" and loads the cover with ImageLoader. The owner flag and the
 * selected position live in static fields, so the most recently built adapter or the latest
 * setItem call sets them for every instance. Taps on the delete icon go to the host's
 * item-child-click listener.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Musiclist;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UserMusicAdapter extends BaseQuickAdapter<Musiclist, BaseViewHolder> {

    private DisplayImageOptions options;
    private String mSelf;
    public static String string;
    /**
     * Static, so one value is shared by all instances and starts at -1.
     */
    public static int clickItem = -1;
    public static String mIsSelf;
    public static int pos = -1;

    public UserMusicAdapter(List<Musiclist> data, String string) {
        super(R.layout.item_music, data);
        // The static copy changes with each new adapter; the instance copy mSelf keeps this
        // adapter's own flag for convert.
        mIsSelf=string;
        mSelf=string;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Writes the static pos, so the position is shared across all UserMusicAdapter instances.
     */
    public void setItem(int i){
        pos = i;
    }

    @Override
    protected void convert(BaseViewHolder helper, Musiclist item) {

        // The delete icon is only made visible here, never hidden, so without "userSelf" its
        // visibility is whatever the layout sets.
        if ("userSelf".equals(mSelf)) helper.setVisible(R.id.iv_delete,true);
        // isPlay decides the icon, so a row changes icon only when its item's flag changes and the
        // row is bound again.
        if(item.isPlay()){
            helper.setImageResource(R.id.img_bofangzhuangtai,R.mipmap.exo_icon_pause);
        }else {
            helper.setImageResource(R.id.img_bofangzhuangtai,R.mipmap.exo_icon_play);
        }
        helper.setText(R.id.tv_name, item.getMusicname());
        helper.setText(R.id.tv_geshou, item.getSinger());
        helper.setText(R.id.tv_time, item.getLength());

        ImageView img = helper.getView(R.id.img_yinyue);
        try {
            // Cover paths follow the same rule as the ad images: a value containing "http" is used
            // as is, anything else gets the img/imgheadpic/ prefix. A null cover is passed as is,
            // so the loader clears the image.
            if(item.getCover() == null || item.getCover().contains("http")) {
                ImageLoader.getInstance().displayImage(item.getCover(), img,options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + item.getCover(), img,options);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Registered even when the delete icon is not shown.
        helper.addOnClickListener(R.id.iv_delete);

    }

}

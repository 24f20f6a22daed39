/*
 * Lists search results as rows with a video thumbnail, name and explanation, and opens
 * VideoPlay_01066 when a row is tapped. The tap converts every entry of the displayed list into
 * ShortVideoInfo_01182 and passes the tapped position as the start index, so the result list
 * itself serves as the playlist. Rows are recycled through HolderView tags, and getCount, getItem
 * and getItemId all work on raw positions in that one list.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

public class Weishipin_search_Adapter_01182 extends BaseAdapter {


    private Context context;
    /**
     * Search results that are both shown in the rows and sent to the player; its size sets the row
     * count.
     */
    private List<Member_01182A> list;
    private DisplayImageOptions options;
    private HolderView holderView = null;
    private rencaiku_tuijian_01182 rencaiku_list;
    private Weishipin_gridview_tuijian_Adapter_01182 rencai_gridview;
    private View headview = null;
    private View headview_er = null;
    private PopupWindow popupWindow;
    private List<String> datas;
    private List<Fenlei> fenlei;
    private Intent intent;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Context activity;
    private List<Member> list_s;
    private int pageno;
    private int totlepage;

    private List<Member_01182A> list_zong;

    protected Handler requesetHandler;

    /**
     * Stores the caller's list reference; image options are built with memory and disk caching and
     * RGB_565 decoding.
     */
    public Weishipin_search_Adapter_01182(Context context,
                                          List<Member_01182A> list) {

        this.context = context;
        this.list = list;

        options = new DisplayImageOptions.Builder()

                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    /**
     * Returns the position, not the entry.
     */
    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Views are looked up once per inflated row; a recycled row reuses the holder from its
        // tag.
        if (convertView == null) {

            holderView = new HolderView();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.c_weishipin_search_item_01182, null);

            holderView.lin_yi = (LinearLayout) convertView.findViewById(R.id.lin_yi);

            holderView.video_img = (ImageView) convertView.findViewById(R.id.video_img);

            holderView.video_name = (TextView) convertView.findViewById(R.id.video_name);

            holderView.video_signature = (TextView) convertView.findViewById(R.id.video_signature);


            convertView.setTag(holderView);

        } else {
            if (convertView.getTag() instanceof HolderView) {

                holderView = (HolderView) convertView.getTag();
            }
        }


        // The thumbnail comes from the entry's video_photo through GlideUtils, while the player
        // later receives the entry's user_photo as its video photo.
        GlideUtils.loadImage(context, list.get(position).getVideo_photo(), holderView.video_img);

        // Name and explanation go straight into the row, with no length limit and no fallback for
        // empty values.
        holderView.video_name.setText(list.get(position).getVideoname().toString());
        holderView.video_signature.setText(list.get(position).getVideoexplain());

        // The listener is set again on every bind. It passes the whole result list and the
        // tapped position.
        holderView.lin_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no tap throttle here, so every tap builds the list again and starts the
                // player.
                Intent intent = new Intent();
                intent.setClass(context, VideoPlay_01066.class);
                List<ShortVideoInfo_01182> list_new = new ArrayList<>();

                // Entries are converted in display order, so the index passed below matches the
                // tapped row; a non-numeric id makes Integer.parseInt throw NumberFormatException
                // before the player starts.
                for (Member_01182A m : list) {
                    ShortVideoInfo_01182 s = new ShortVideoInfo_01182();
                    s.setVideoID(Integer.parseInt(m.getId()));
                    s.setVideoURL(m.getVideoid());
                    s.setIs_preview_time(m.getIs_preview_time());
                    LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", m.getVideoid().toString());
                    s.setPublisherID(m.getUser_id());
                    s.setLikeCount(m.getDianzan());
                    s.setVisitCount(m.getBofang());
                    LogDetect.send(LogDetect.DataType.specialType, "播放时间==", m.getBofang());
                    s.setTransmitCount(m.getZhuanfa());
                    s.setSignature(m.getSignature());
                    s.setIspay(m.getIspay());
                    LogDetect.send_er(LogDetect.DataType.specialType, "m.getISpay()", m.getIspay().toString());
                    LogDetect.send_er(LogDetect.DataType.specialType, "m.getVideoprice()", m.getVideoprice());
                    s.setVideoprice(m.getVideoprice());
                    s.setVideoPhoto(m.getUser_photo());
                    list_new.add(s);

                }


                // "vlist" is passed with the "id" start index, as in the recommendation grid.
                Bundle bu = new Bundle();
                bu.putSerializable("vlist", (Serializable) list_new);
                // No page offset is added because this list holds all results; tapping the third
                // row passes 2.
                bu.putInt("id", position);
                intent.putExtras(bu);
                context.startActivity(intent);
            }
        });

        return convertView;

    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * Caches the row's views; lin_yi is the view that takes the tap.
     */
    class HolderView {


        private ImageView video_img;
        private TextView video_name;
        private TextView video_signature;
        private LinearLayout lin_yi;

    }

    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View itemView) {

            super(itemView);

        }

    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {

            super(itemView);

        }


    }

}

/*
 * Shows a grid of video covers from a fastjson array and opens VideoPlay_01066 when a cover is
 * tapped. getView binds each element's video_photo and video_name to a cached row holder. The
 * click listener rebuilds a list of ShortVideoInfo_01182 from every element of jsonArray2, not
 * only the tapped one. It starts the activity with that list under "vlist" and the tapped position
 * under "id". getCount treats a null array as empty.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Rencaiku_personal_video_Adapter_01182 extends BaseAdapter {

    protected Handler requesetHandler;
    private Rencaiku_gridview_search_Adapter_01182 rencai_gridview;
    private Context context;
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private List<String> datas;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;

    private Intent intent;


    private boolean hasMore = true;
    /**
     * Flag reached through isFadeTips and setFadeTips; getView does not read it.
     */
    private boolean fadeTips = false;

    /**
     * Source array for getCount, getView and the click handler; when null, getCount reports 0
     * rows.
     */
    private JSONArray  jsonArray2;


    /**
     * Keeps the array by reference, and the click handler reads it at click time, so later changes
     * to the same array reach the list sent to the player.
     */
    public Rencaiku_personal_video_Adapter_01182(JSONArray jsonArray2, Context ctx) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = ctx;
        this.jsonArray2 = jsonArray2;

        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);

        options = new DisplayImageOptions.Builder()
                // 启用内存缓存
                .cacheInMemory(true)
                // 启用外存缓存
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//防止OOM,图片的解码类型,选择RGB_565就可以了
    }

    @Override
    public int getCount() {
        return jsonArray2!=null?jsonArray2.size():0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Fresh row: inflate the cover item layout and cache its views in a tagged holder.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
            // img1 is cast to YuanJiaoImageView, so the layout's img1 must be that type or the
            // cast throws ClassCastException.
            holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.rel_er = (RelativeLayout) convertView.findViewById(R.id.rel_er);
            holderView.rel_yi =   (RelativeLayout) convertView.findViewById(R.id.rel_yi);


            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }

        JSONObject jsonObject = jsonArray2.getJSONObject(position);
        String video_photo=jsonObject.getString("video_photo");
        // Cover URL rule: a value containing "http" is used as is, and any other value is a file
        // name under appUrlHead + "img/imgheadpic/".
        if (video_photo.contains("http")) {
            ImageLoader.getInstance().displayImage(video_photo, holderView.img1, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + video_photo, holderView.img1, options);
        }
        String video_name = jsonObject.getString("video_name");
        holderView.nickname.setText(video_name);
        // A new listener is set on each bind, replacing the one from the row's earlier position,
        // so the captured position always matches the row shown.
        holderView.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent();
                intent.setClass(context, VideoPlay_01066.class);

                List<ShortVideoInfo_01182> vlist=new ArrayList<>();
                // Converts all elements in array order, so index i in vlist matches grid position
                // i; with 5 videos and a tap on the third, vlist has 5 entries and "id" is 2.
                for(int i= 0 ;i<jsonArray2.size();i++)
                {
                    ShortVideoInfo_01182 vinfo =new ShortVideoInfo_01182();
                    // The "id" field must parse as a decimal int; otherwise Integer.parseInt
                    // throws NumberFormatException and the click fails before startActivity.
                    vinfo.setVideoID(Integer.parseInt(jsonArray2.getJSONObject(i).getString("id")));
                    vinfo.setVideoURL(jsonArray2.getJSONObject(i).getString("video_id"));
                    LogDetect.send_er(LogDetect.DataType.specialType, "Adapter适配器:VIDEO ", jsonArray2.getJSONObject(position).getString("video_id"));
                    vinfo.setPublisherID(jsonArray2.getJSONObject(i).getString("user_id"));
                    vinfo.setTransmitCount(jsonArray2.getJSONObject(i).getString("traffic_number"));
                    vinfo.setLikeCount(jsonArray2.getJSONObject(i).getString("like_number"));
                    vinfo.setVisitCount(jsonArray2.getJSONObject(i).getString("like_number"));
                    vinfo.setIspay(jsonArray2.getJSONObject(i).getString("is_pay"));
                    vinfo.setVideoprice(jsonArray2.getJSONObject(i).getString("video_price"));
                    vinfo.setVideoexplain(jsonArray2.getJSONObject(i).getString("video_explain"));
                    vinfo.setSignature(jsonArray2.getJSONObject(i).getString("video_explain"));
                    vinfo.setVideoPhoto(jsonArray2.getJSONObject(i).getString("video_photo"));
                    vlist.add(vinfo);
                }


                Bundle bundle = new Bundle();
                // The key "id" carries the grid position, not the video's own id field.
                bundle.putInt("id", position);
                //将List<对象>传入Bundle对象
                bundle.putSerializable("vlist", (Serializable) vlist);
                //将Bundle对象传入Intent对象
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        return convertView;
    }


    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View view) {
            super(view);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;


        public FootHolder(View convertView) {
            super(convertView);

        }

    }

    /**
     * isFadeTips and setFadeTips only return and store the flag.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class HolderView {
        private YuanJiaoImageView img1;
        private TextView nickname;
        private RelativeLayout rel_er,rel_yi;
    }

}

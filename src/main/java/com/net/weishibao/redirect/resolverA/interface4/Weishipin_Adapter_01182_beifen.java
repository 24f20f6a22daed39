/*
 * Binds short-video cards in a ListView or GridView through BaseAdapter, each showing the
 * publisher photo, a signature cut to eight characters, and like, play and share counts. getView
 * recycles rows through a HolderView stored as the view tag and fills every field from the entry
 * at that position. It also attaches a click listener that converts the whole member list into
 * ShortVideoInfo_01182 objects and starts VideoPlay_01066 with them and the tapped position. The
 * constructor sets only the context and the list, and the list is read live, so its current
 * contents decide the counts and what the player receives.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Weishipin_Adapter_01182_beifen extends BaseAdapter {
    /**
     * Points at the holder of the row bound in the latest getView call. The click listener does
     * not read it, so each listener stays tied to its own position.
     */
    private HolderView holderView = null;
    private List<Member_01182A> list;
    private Context context;
    private Activity activity;
    private ListView listview;
    private GridView gridview;
    protected Handler requesetHandler;
    private PopupWindow popupWindow;
    private Intent intent;
    private DisplayImageOptions options;
    public Weishipin_Adapter_01182_beifen(Context context, List<Member_01182A> list) {
        this.context = context;
        this.list = list;
        // RGB_565 uses two bytes per pixel without alpha, which halves bitmap memory. Every row
        // shares this one options object.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Holder views are looked up once per inflated row, and recycled rows get them back from
        // the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.c_shouye_weishipin_item_01182, null);
            holderView.rel_video = (RelativeLayout) convertView.findViewById(R.id.rel_video);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);//用户头像
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);//小视频内容
            holderView.dianzan = (TextView) convertView.findViewById(R.id.dianzan);//点赞数
            holderView.bofang = (TextView) convertView.findViewById(R.id.bofang);//访问数
            holderView.zhuanfa = (TextView) convertView.findViewById(R.id.zhuanfa);//转发数
            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }


        // Photo values containing "http" load as they are. Bare file names are resolved under
        // appUrlHead + "img/imgheadpic/".
        if(list.get(position).getUser_photo().contains("http")){
            ImageLoader.getInstance().displayImage(list.get(position).getUser_photo(), holderView.img1, options);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list.get(position).getUser_photo(), holderView.img1, options);
        }
        // An empty signature shows a loading placeholder. A longer one keeps its first eight
        // characters, so a ten-character text shows only its first eight.
        if(!"".equals(list.get(position).getSignature().toString())){
            if(list.get(position).getSignature().toString().length()>8){
                String notify=list.get(position).getSignature().toString().substring(0, 8);
                holderView.content.setText(notify);
            }else{
                holderView.content.setText(list.get(position).getSignature().toString());
            }
        }else{
            holderView.content.setText("加载中...");
        }

        // Each count shows "0" instead of an empty string.
        if(!"".equals(list.get(position).getDianzan().toString())){
            holderView.dianzan.setText(list.get(position).getDianzan().toString());
            LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(position).getDianzan());
        }else{
            holderView.dianzan.setText("0");
        }
        if(!"".equals(list.get(position).getBofang().toString())){
            holderView.bofang.setText(list.get(position).getBofang().toString());
            LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(position).getBofang());
        }else{
            holderView.bofang.setText("0");
        }
         if(!"".equals(list.get(position).getZhuanfa().toString())){
            holderView.zhuanfa.setText(list.get(position).getZhuanfa().toString());
            LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(position).getZhuanfa());
        }else{
            holderView.zhuanfa.setText("0");
        }



        // 点击跳转到视频播放页，并传递视频列表和当前位置
        holderView.rel_video.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {
                // The intent is kept in the shared field and replaced on every tap.
                intent = new Intent();
                intent.setClass(context,
                        VideoPlay_01066.class);
                List<ShortVideoInfo_01182> vlist = new ArrayList<ShortVideoInfo_01182>();

                // Iterates the adapter's current list, so the player gets every entry in list
                // order and finds the tapped item by index.
                for(Member_01182A bean:list){
                    ShortVideoInfo_01182 info = new ShortVideoInfo_01182();
                    // A non-numeric id throws NumberFormatException, which aborts the tap before
                    // the player starts.
                    info.setVideoID(Integer.parseInt(bean.getId()));
                    info.setVideoURL(bean.getVideoid());
                    // Copies is_preview_time along with the pay state, price and explanation, so
                    // each video carries them into the player.
                    info.setIs_preview_time(bean.getIs_preview_time());
                    LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview",bean.getVideoid().toString());
                    info.setPublisherID(bean.getUser_id());
                    info.setLikeCount(bean.getLike_number());
                    info.setVisitCount(bean.getTrafficnumber());
                    info.setTransmitCount(bean.getSharenumber());
                    info.setSignature(bean.getSignature());
                    info.setIspay(bean.getIspay());
                    info.setVideoprice(bean.getVideoprice());
                    info.setVideoexplain(bean.getVideoexplain());
                    info.setVideoPhoto(bean.getUser_photo());
                    vlist.add(info);
                }

                Bundle bundle = new Bundle();
                // position is the final parameter captured by this listener. Rebinding a recycled
                // row installs a new listener, so the index matches the row currently shown.
                bundle.putInt("id", position);
                bundle.putSerializable("vlist",
                        (Serializable) vlist);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }



    class HolderView {
        private RelativeLayout rel_video;
        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private TextView zhuanfa;
    }

}

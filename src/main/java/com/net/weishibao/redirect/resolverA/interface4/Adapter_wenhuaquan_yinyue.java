/*
 * Adapts a list of Musiclist entries to music rows, binding name, singer, length and cover the
 * same way as the search adapter, plus a play-state icon per row. Which row shows the pause icon
 * depends on the static pos, which setItem sets. Because clickItem, string and pos are static,
 * every instance of this adapter shares them, and a change shows only after the list redraws its
 * rows.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Musiclist;
import com.net.weishibao.redirect.resolverA.interface2.YuanjiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 自媒体音乐页面列表适配器
 */
public class Adapter_wenhuaquan_yinyue extends BaseAdapter {
    private Context context;
    private List<Musiclist> list_music;
    /**
     * Static, so the value outlives any one adapter. In this class only setItem writes it and
     * getView never reads it.
     */
    public static int clickItem = -1;//是否暂停状态
    public static String string;//初始赋值的歌曲名
    /**
     * -1 means nothing is playing. Any other value is a Musiclist id, not a list position.
     */
    public static int pos = -1;//正在播放的歌曲id
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    /**
     * 构造方法
     *
     * @param context
     * @param list_music
     */
    public Adapter_wenhuaquan_yinyue(Context context, List<Musiclist> list_music) {
        this.context = context;
        this.list_music = list_music;
        layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return list_music.size();
    }

    @Override
    public Object getItem(int i) {
        return list_music.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder ;
        if(view==null){
            holder=new ViewHolder();
            view= layoutInflater.inflate(R.layout.item_music,null);
            holder.tv_name=(TextView) view.findViewById(R.id.tv_name);//歌曲名称
            holder.tv_geshou=(TextView)view.findViewById(R.id.tv_geshou);//歌手名称
            holder.tv_time=(TextView)view.findViewById(R.id.tv_time);//歌曲时间
            holder.img_yinyue=(YuanjiaoImageView) view.findViewById(R.id.img_yinyue);//歌曲图片
            holder.img_bofangzhuangtai=(ImageView)view.findViewById(R.id.img_bofangzhuangtai);//音乐播放状态
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        for (int j = 0; j <list_music.size() ; j++) {

            // The row whose getId() equals pos gets the pause icon and every other row gets play.
            // For example, after setItem(2, 15) only the row with id 15 shows pause, and when pos
            // is -1 all rows show play. Both branches set the icon so a recycled row never keeps
            // the icon of its previous position.
            if(pos!=-1&&pos==list_music.get(i).getId()) {
                holder.img_bofangzhuangtai.setImageResource(R.mipmap.exo_icon_pause);
            }else {
                holder.img_bofangzhuangtai.setImageResource(R.mipmap.exo_icon_play);
            }
        }
        //给控件赋值
        holder.tv_name.setText(list_music.get(i).getMusicname());
        holder.tv_geshou.setText(list_music.get(i).getSinger());
        String time = "";
        time = list_music.get(i).getLength();
        holder.tv_time.setText(time);

        String str = list_music.get(i).getCover();
        // Same cover rule as the search adapter: a value containing "http" is a full URL, anything
        // else is prefixed with appUrlHead + "img/imgheadpic/". The cover must be non-null.
        if (str.contains("http")) {
            ImageLoader.getInstance().displayImage(list_music.get(i).getCover(), holder.img_yinyue, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list_music.get(i).getCover(), holder.img_yinyue, options);
        }

        return view;
    }

    /**
     * 设置点击位置和正在播放的歌曲
     * @param i
     * @param j
     */
    public void setItem(int i,int j){
        // i goes to clickItem and j goes to pos. Only pos affects getView, where it is compared
        // with item ids, so j must be an id, not a position.
        clickItem =i;
        pos=j;
    }
    class ViewHolder { // 暂存控件
        TextView tv_name;
        TextView tv_geshou;
        TextView tv_time;
        YuanjiaoImageView img_yinyue;
        ImageView img_bofangzhuangtai;
    }
}

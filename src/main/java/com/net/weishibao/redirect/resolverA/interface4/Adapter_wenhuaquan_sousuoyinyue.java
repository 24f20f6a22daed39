/*
 * Adapts a list of Search results to music rows that show song name, singer, length and a cover
 * image. The list view calls getCount and getView. getView inflates a row once, caches its child
 * views in a ViewHolder stored as the row's tag, and refills them for each position it is asked
 * for. Covers load through the universal image loader with the options built in the constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Search;
import com.net.weishibao.redirect.resolverA.interface2.YuanjiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 搜索音乐页面列表适配器
 */
public class Adapter_wenhuaquan_sousuoyinyue extends BaseAdapter {
    private Context context;
    /**
     * Stored as given, not copied. getView indexes straight into it, so the list must not shrink
     * unless the list view is refreshed.
     */
    private List<Search> list_music;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;

    /**
     * 构造方法
     * @param context
     * @param list_music
     */
    public Adapter_wenhuaquan_sousuoyinyue(Context context, List<Search> list_music) {
        this.context = context;
        this.list_music = list_music;
        layoutInflater = LayoutInflater.from(context);
        // Decoded covers are cached in memory and on disk and decoded as RGB_565, which uses two
        // bytes per pixel instead of four and drops alpha.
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
        ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its views are looked
        // up once. Otherwise the holder kept in the tag is reused, which skips repeated
        // findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_music, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);//歌曲名称
            holder.tv_geshou = (TextView) view.findViewById(R.id.tv_geshou);//歌手名称
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);//歌曲时间
            holder.img_yinyue = (YuanjiaoImageView) view.findViewById(R.id.img_yinyue);//歌曲图片
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //给控件赋值
        holder.tv_name.setText(list_music.get(i).getMusicname());
        holder.tv_geshou.setText(list_music.get(i).getSinger());
        String time = "";
        time = list_music.get(i).getLength();
        holder.tv_time.setText(time);

        String str = list_music.get(i).getCover();
        // A cover containing "http" is used as a full URL. Any other value is treated as a file
        // name, so "a.jpg" loads appUrlHead + "img/imgheadpic/a.jpg". getCover() must not be null,
        // since contains is called on it.
        if (str.contains("http")) {
            ImageLoader.getInstance().displayImage(list_music.get(i).getCover(), holder.img_yinyue, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list_music.get(i).getCover(), holder.img_yinyue, options);
        }
        return view;
    }
    class ViewHolder { // 暂存控件
        TextView tv_name;
        TextView tv_geshou;
        TextView tv_time;
        YuanjiaoImageView img_yinyue;
    }
}

/*
 * Adapts a list of local Song records to music rows showing title, singer, formatted duration,
 * album art and a play-state icon. Title and singer come from the Song's public fields, and
 * duration is turned into text by MusicUtils.formatTime. Album art is fetched by getAlbumArt
 * through the media content provider on every getView call, on the calling thread. The pause icon
 * follows the static clickItem, set by setItem; it is shared by all instances of this class but is
 * separate from the same-named field in the other music adapter.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface2.YuanjiaoImageView;
import com.net.weishibao.redirect.resolverA.uiface.Song;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.MusicUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 我的--本地音乐适配器
 */
public class Adapter_wenhuaquan_yinyue_bendi_01215 extends BaseAdapter {
    private Context context;
    private List<Song> list_music;

    /**
     * One-based: getView compares it with position plus one, and -1 means no row is playing.
     */
    public static int clickItem = -1;//播放被点击的位置
    public static int pos = -1;
    public static String string;//初始赋值的歌曲名
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    /**
     * 构造方法
     *
     * @param context
     * @param list_music
     */
    public Adapter_wenhuaquan_yinyue_bendi_01215(Context context, List<Song> list_music) {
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
        for (int j = 0; j <list_music.size(); j++) {
            // For example, setItem(3) makes the row at position 2 show pause. Every other row, and
            // every row when clickItem is -1, shows play. Both branches set the icon so recycled
            // rows never keep a stale one.
            if(clickItem!=-1&&clickItem ==i+1) {
                holder.img_bofangzhuangtai.setImageResource(R.mipmap.exo_icon_pause);
            }else {
                holder.img_bofangzhuangtai.setImageResource(R.mipmap.exo_icon_play);
            }
        }
        // If song or singer is null, the field is shown as empty text.
        try {
            //给控件赋值  声音
            holder.tv_name.setText(list_music.get(i).song == null ? "" : list_music.get(i).song.toString());
            //歌手
            holder.tv_geshou.setText(list_music.get(i).singer == null ? "" : list_music.get(i).singer.toString());


        } catch (Exception e) {
            // An exception while binding title or singer is only printed, so the row still goes on
            // to get its duration and art.
            e.printStackTrace();
        }
        //给控件赋值
        String time=MusicUtils.formatTime(list_music.get(i).duration);
        holder.tv_time.setText(time);

        // Art is queried and decoded on every bind with no cache here, so each row shown while
        // scrolling reads its file again.
        Bitmap bitmap = getAlbumArt(list_music.get(i).albumId);
        // When no album art is found, the image view is cleared.
        if (bitmap != null) {
            holder.img_yinyue.setImageBitmap(bitmap);
        } else {
            holder.img_yinyue.setImageDrawable(null);
        }


        return view;
    }

    /**
     * 设置播放被点击的位置
     * @param i
     */
    public void setItem(int i){
        clickItem =i;
    }
    class ViewHolder { // 暂存控件
        TextView tv_name;
        TextView tv_geshou;
        TextView tv_time;
        YuanjiaoImageView img_yinyue;
        ImageView img_bofangzhuangtai;
    }
    private Bitmap getAlbumArt(long albumId) {
        String mUriAlbums = "content://media/external/audio/albums";
        String[] projection = new String[]{"album_art"};
        Cursor cur = context.getContentResolver().query(
                Uri.parse(mUriAlbums + "/" + Long.toString(albumId)),
                projection, null, null, null);
        String album_art = null;
        // Only the first row is read. The column-count check ensures getString(0) has a column to
        // read.
        if (cur.getCount() > 0 && cur.getColumnCount() > 0) {
            cur.moveToNext();
            album_art = cur.getString(0);
        }
        cur.close();
        Bitmap bm = null;
        if (album_art != null) {
            bm = BitmapFactory.decodeFile(album_art);
        }
        return bm;
    }
}

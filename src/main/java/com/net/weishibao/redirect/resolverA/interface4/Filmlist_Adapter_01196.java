/*
 * Binds a list of Member_01152 records to grid cells, each showing an avatar, a nickname, a
 * release time and view, comment and like counts. getView inflates item_shouye_item1 only when no
 * recycled cell is offered. It caches the looked-up child views in a HolderView stored as the
 * cell's tag, then fills those views from the record at the requested position. Avatars load
 * asynchronously through the Universal Image Loader singleton with the options built in the
 * constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

@Deprecated
public class Filmlist_Adapter_01196 extends BaseAdapter {

    private MyGridView listview;
    private Context context;
    private Context activity;
    /**
     * Held by reference, not copied; getCount, getItem and getView all index into it, so valid
     * positions run from 0 to size minus one.
     */
    private List<com.net.weishibao.redirect.resolverA.getset.Member_01152> articles;
    private Intent intent;
    private HolderView holderView = null;
    private PopupWindow popupWindow;
    protected Handler requesetHandler;
    private DisplayImageOptions options;

    public Filmlist_Adapter_01196(Context context, MyGridView listview, Context activity, List<com.net.weishibao.redirect.resolverA.getset.Member_01152> articles, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.activity=activity;
        this.listview=listview;
        this.articles = articles;
        this.requesetHandler=requesetHandler;
        // Every avatar shares these options: memory and disk caching, corners rounded with a
        // 20-pixel radius, and RGB_565 decoding at two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the third cell reports id 2 whatever record it shows.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh cell pays for inflation and findViewById; a recycled one gets its holder
        // back from the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
            holderView.tv_yuedu2 = (TextView) convertView.findViewById(R.id.tv_yuedu2);
            holderView.tv_pinglunliang2 = (TextView) convertView.findViewById(R.id.tv_pinglunliang2);
            holderView.tv_dianzan2 = (TextView) convertView.findViewById(R.id.tv_dianzan2);
            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }
        // Any photo value containing http anywhere is loaded as a full URL, while a bare name such
        // as a.jpg takes the else branch.
        if (articles.get(position).getUserphoto().contains("http")) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(articles.get(position).getUserphoto(), holderView.img, options);
        } else {
            // relative photo names are resolved against the server's avatar folder
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(com.net.weishibao.widget.config.HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUserphoto(), holderView.img, options);
        }
        holderView.date2.setText(articles.get(position).getRelease_time());
        // Each count is concatenated with its label, so a traffic number of 12 is shown as 12浏览.
        holderView.tv_yuedu2.setText(articles.get(position).getTraffic_number()+"浏览");
        holderView.tv_pinglunliang2.setText(articles.get(position).getPinglun()+"评论");
        holderView.tv_dianzan2.setText(articles.get(position).getDianzan()+"点赞");
        holderView.tv_title.setText(articles.get(position).getNickname());
        return convertView;
    }

    /**
     * Holds one cell's child views so a recycled cell can be rebound without searching its view
     * hierarchy again.
     */
    class HolderView {
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView date2;
        private TextView tv_yuedu2;
        private TextView tv_pinglunliang2;
        private TextView tv_dianzan2;
    }

}

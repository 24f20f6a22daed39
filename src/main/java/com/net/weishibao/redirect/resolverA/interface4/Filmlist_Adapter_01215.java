/*
 * Binds a list of Member_01215A records to grid cells that show a picture and a name. getView
 * inflates item_shouye_item1 only for fresh cells and caches the image and text views in a
 * HolderView kept as the cell's tag. It then sets the picture and the ad name from the record at
 * the requested position. Pictures load asynchronously through the Universal Image Loader
 * singleton with the options built in the constructor.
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
public class Filmlist_Adapter_01215 extends BaseAdapter {

    private MyGridView listview;
    private Context context;
    private Context activity;
    /**
     * Held by reference; every position passed to getItem and getView indexes straight into this
     * list.
     */
    private List<com.net.weishibao.redirect.resolverA.getset.Member_01215A> articles;
    private Intent intent;
    private HolderView holderView = null;
    private PopupWindow popupWindow;
    protected Handler requesetHandler;
    private DisplayImageOptions options;  //圆角

    public Filmlist_Adapter_01215(Context context, MyGridView listview, Context activity, List<com.net.weishibao.redirect.resolverA.getset.Member_01215A> articles,Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.activity=activity;
        this.listview=listview;
        this.articles = articles;
        this.requesetHandler=requesetHandler;
        // Shared by all pictures: cached in memory and on disk, drawn with a 20-pixel corner
        // radius, decoded as RGB_565.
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
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fresh cells are inflated and their views looked up once; recycled cells reuse the holder
        // from their tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }
        // A value containing http is used as a full URL; anything else, for example a.png, is
        // treated as a file name.
        if (articles.get(position).getPhoto().contains("http")) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(articles.get(position).getPhoto(), holderView.img, options);
        } else{
            // relative photo names are resolved against the server's avatar folder
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(com.net.weishibao.widget.config.HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getPhoto(), holderView.img, options);
        }

        // The ad name fills the title view; no other text view is set for these cells.
        holderView.tv_title.setText(articles.get(position).getAd_name());
        return convertView;
    }

    /**
     * Caches one cell's child views so rebinding skips findViewById.
     */
    class HolderView {
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
    }

}

/*
 * Fills a list widget with article rows built from Member_01152 entries, each showing a rounded
 * avatar, the nickname, the release time and the view, comment and like counts. getView follows
 * the view-holder pattern: it looks up and caches the six child views only for a new row and
 * reuses the tagged HolderView for a recycled one. Every field is then bound again on each call.
 * Avatars load through the Universal Image Loader singleton with rounded, cached display options.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.app.Activity;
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
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class Weijiaoyu_erji_Adapter_01152 extends BaseAdapter{
    private Context context;
    private List<Member_01152> list;
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private boolean fadeTips = false;
    private String mima = "";
    private String room_id = "";
    protected Handler requesetHandler;
    private PopupWindow popupWindow;

    private int time;
    private Intent intent;
    private int yukan_jiage;
    private String studio_password = "";


    private String style = "";

    private DisplayImageOptions options;

    private Activity activity;
    public Weijiaoyu_erji_Adapter_01152(Context context, List<Member_01152> list) {
        this.context = context;
        this.list = list;
        // RoundedBitmapDisplayer(20) draws each avatar with a 20-pixel corner radius. Bitmaps are
        // cached in memory and on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the entry, so getItem yields an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LogDetect.send("进去适配器","================");
        // Children are looked up once for a new row, and recycled rows take them from the tag,
        // which keeps findViewById out of the scrolling path.
        if (view == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.item_weijiaoyu_liststy1, null);
            holderView.touxiang = (ImageView) view.findViewById(R.id.touxiang);
            holderView.tro = (TextView) view.findViewById(R.id.tro);
            holderView.date2 = (TextView) view.findViewById(R.id.date2);
            holderView.tv_yuedu2 = (TextView) view.findViewById(R.id.tv_yuedu2);
            holderView.tv_pinglunliang2 = (TextView) view.findViewById(R.id.tv_pinglunliang2);
            holderView.tv_dianzan2 = (TextView) view.findViewById(R.id.tv_dianzan2);
            view.setTag(holderView);
        } else if (view.getTag() instanceof HolderView) {
            holderView = (HolderView) view.getTag();
        }

        // Any photo value containing "http" is loaded as a full address. Anything else is a file
        // name joined to the img/imgheadpic/ path, so "b.png" becomes HttpUrlUtils.appUrlHead +
        // "img/imgheadpic/b.png".
        if (list.get(i).getUserphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(list.get(i).getUserphoto(), holderView.touxiang, options);
        } else {
            ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getUserphoto(), holderView.touxiang, options);
        }

        holderView.tro.setText(list.get(i).getNickname());
        holderView.date2.setText(list.get(i).getRelease_time());
        // Each count is shown with its label appended, so a traffic number of 12 appears as
        // "12浏览".
        holderView.tv_yuedu2.setText(list.get(i).getTraffic_number()+"浏览");
        holderView.tv_pinglunliang2.setText(list.get(i).getPinglun()+"评论");
        holderView.tv_dianzan2.setText(list.get(i).getDianzan()+"点赞");
        return view;
    }

    class HolderView {
        private ImageView touxiang;
        private TextView  tro;
        private TextView date2;
        private TextView tv_yuedu2;
        private TextView tv_pinglunliang2;
        private TextView tv_dianzan2;

    }

}

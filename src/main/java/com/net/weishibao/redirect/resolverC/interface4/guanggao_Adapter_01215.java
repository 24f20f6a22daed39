/*
 * Lists list_rrz_01215 entries as item_shouye_item1 rows, each showing the getAd_name title and
 * the getPhoto image. Five child views are looked up per row and cached in a HolderView tag. Only
 * the title, the image and a click listener on to_bean are set in getView. A photo string
 * containing "http" is loaded unchanged. Otherwise it is prefixed with HttpUrlUtils.appUrlHead and
 * "img/imgheadpic/", and ImageLoader displays it asynchronously with the options built by the
 * three-argument constructor. The class is marked @Deprecated.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.list_rrz_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class guanggao_Adapter_01215 extends BaseAdapter {
    /**
     * Starts as an empty ArrayList, so an adapter built without a list reports zero rows instead
     * of failing on a null.
     */
    private List<list_rrz_01215> list2 = new ArrayList<list_rrz_01215>();
    private HolderView holderView;


    private Context context;

    private DisplayImageOptions options;

    private Handler handler;

    Resources resources;

    /**
     * Leaves list2 as the empty initial list and options unbuilt, so getCount returns 0 and
     * getView is not reached for any row.
     */
    public guanggao_Adapter_01215(Context context,
                             Handler handler) {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    /**
     * Stores the given list by reference and builds rounded-corner image options used by every
     * row.
     */
    public guanggao_Adapter_01215(Context context,
                             List<list_rrz_01215> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        // RoundedBitmapDisplayer(20) rounds the corners with a 20-pixel radius. Images are cached
        // in memory and on disc and decoded as RGB_565, at two bytes per pixel.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    @Override
    public int getCount() {
        return list2.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list2.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int arg0, View convertView, final ViewGroup arg2) {
        // The child ids come partly from this module's R and partly from com.wsb.common.R, so both
        // resource sets must define them in item_shouye_item1.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);

            LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                // A reused view with a foreign tag is thrown away and a fresh item_shouye_item1
                // row is inflated and tagged in its place.
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
                holderView.img = (ImageView) convertView.findViewById(R.id.img);
                holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
                holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
                holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
                holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
                convertView.setTag(holderView);
            }
        }

        // Set on each call so that a recycled row shows this entry's title.
        holderView.tv_title.setText(list2.get(arg0).getAd_name());

        if (list2.get(arg0).getPhoto().contains("http")) {
            ImageLoader.getInstance().displayImage(
                    list2.get(arg0).getPhoto(), holderView.img,options);
        } else {
            ImageLoader.getInstance().displayImage(
                    HttpUrlUtils.appUrlHead + "img/imgheadpic/"
                            + list2.get(arg0).getPhoto(), holderView.img,options);
        }



        // A new listener is attached on each call and replaces the one left from the row's
        // previous position.
        holderView.to_bean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return convertView;
    }


    /**
     * Caches the row's five child views so that a recycled row skips findViewById.
     */
    public class HolderView {

        private ImageView img;

        private TextView tv_title;

        private TextView tv_content;

        private LinearLayout to_bean;
        private TextView date2;    //时间

    }


}

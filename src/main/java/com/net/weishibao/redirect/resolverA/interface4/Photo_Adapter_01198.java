/*
 * Backs a photo grid from a list of image path strings. getView reuses row views through a holder
 * kept in the view's tag, loads each image with Universal Image Loader, and turns a tap on the
 * row's delete icon into a message for the caller's handler. The adapter only reads the list and
 * the handler it is given, so after the caller edits the list it must refresh the adapter itself.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Photo_Adapter_01198 extends BaseAdapter {
    /**
     * Holds the row currently being bound. Because it is a field rather than a local, each getView
     * call overwrites it, and the image and click setup below use whatever it was last set to.
     */
    private HolderView holderView = null;
    private Context context;
    private Activity activity;
    private List<String> articles;
    private GridView gridView;
    private Intent intent;
    private DisplayImageOptions options;
    protected Handler requesetHandler;


    public Photo_Adapter_01198(Context context, GridView gridView, Activity activity,  List<String> articles,Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType,"GridViewAdapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.activity=activity;
        this.gridView = gridView;
        this.articles = articles;
        this.requesetHandler=requesetHandler;
        // Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
        // per pixel and has no alpha channel.
        options=new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int postion) {
        return articles.get(postion);
    }

    @Override
    public long getItemId(int postion) {
        return postion;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            // Inflated with a null parent, so the layout_width and layout_height on the row's root
            // in XML are not applied by the inflater.
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_iteam_01198, null);
            holderView.report_photo = (ImageView) convertView.findViewById(R.id.report_photo);
            holderView.delete_photo=(ImageView) convertView.findViewById(R.id.delete_photo);

            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView){
            holderView = (HolderView) convertView.getTag();
        }

        LogDetect.send(LogDetect.DataType.specialType,"图片地址------------------:", articles.get(position).toString());
        // Any path containing "http" is used as a full URL; anything else, for example "a.jpg", is
        // loaded from appUrlHead followed by "img/imgheadpic/a.jpg".
        if (articles.get(position).toString().contains("http")){
            ImageLoader.getInstance().displayImage(articles.get(position).toString(), holderView.report_photo, options);
        }else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).toString(), holderView.report_photo, options);
        }

        LogDetect.send(LogDetect.DataType.specialType,"Report_photo_Adapter_01182", articles.get(position).toString());
        // A new listener is set on every bind, so on a recycled view the captured position always
        // matches the item shown now.
        holderView.delete_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is not removed here. Message what 10 carries the clicked position as
                // obj and this grid's view id as arg1, and the handler of that message acts on it.
                requesetHandler.sendMessage(requesetHandler.obtainMessage(10, gridView.getId(), 0, position));
            }
        });
        return convertView;
    }
    class HolderView{
        private ImageView report_photo;
        private ImageView delete_photo;//删除图标
    }
    /**
     * Sizes the photo to half the screen width minus 50 pixels on both sides, so on a
     * 1080-pixel-wide screen it becomes 490 by 490.
     */
    private void tupian(HolderView holder) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = holder.report_photo.getLayoutParams();
        lp.width = lp.height = width / 2 - 50;
        holder.report_photo.setLayoutParams(lp);

    }

}

/*
 * Backs a list of Member_01215A entries in which each row shows a nickname and a rounded avatar.
 * getView reuses rows whose tag holds a HolderView and inflates a new row otherwise. It then sets
 * the nickname and passes the avatar address to ImageLoader. The list and the image options are
 * fixed when the adapter is constructed.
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
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are read from list2 by index, so getView expects positions from 0 to getCount() - 1.
 */
@Deprecated
public class rencaiku_erji_Adapter_01215 extends BaseAdapter{
    private Context context;
    private HolderView holderView;
    private List<Member_01215A> list2 = new ArrayList<>();
    /**
     * Caches in memory and on disk and decodes as RGB_565, without corner rounding.
     */
    private DisplayImageOptions options1;
    /**
     * Adds a RoundedBitmapDisplayer with a 20-pixel corner radius; this is the option set passed
     * when the avatar is displayed.
     */
    private DisplayImageOptions options;
    Resources resources;
    private Handler handler;

    /**
     * Leaves list2 as the empty default list, so getCount returns 0 and no rows are drawn.
     */
    public rencaiku_erji_Adapter_01215(final Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    /**
     * Stores the caller's list itself rather than a copy, and builds both image option sets.
     */
    public rencaiku_erji_Adapter_01215(final Context context, final List<Member_01215A> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


    }

    @Override
    public int getCount() {
        return list2.size();
    }

    @Override
    public Object getItem(int position) {
        return list2.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //在每次获取 ListView 中的视图时，都会执行这部分代码，用来导入布局
        if (convertView == null) {
            //如果 ListView 中的视图没有被使用，则会加载下边一段对应的代码,获取到布局
            holderView=new HolderView();
            convertView=LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            //下面是为布局中的对应控件绑定 内部类中的变量
            holderView.img1= (ImageView) convertView.findViewById(R.id.img1);
            holderView.nickname= (TextView) convertView.findViewById(R.id.nickname);
            convertView.setTag(holderView);
        } else {
            //如果 ListView 中的视图被使用，就走了下边一段对应的代码
            Object current_view = convertView.getTag();
            //判断是不是我们自定义的视图类型
            if (current_view instanceof HolderView) {
                holderView =(HolderView) convertView.getTag();
            } else {

                // With a tag that is not a HolderView, the passed-in view is dropped and a fresh
                // row is inflated in its place.
                holderView =new HolderView();

                convertView=LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
                //下面是为布局中的对应控件绑定 内部类中的变量
                holderView.img1= (ImageView) convertView.findViewById(R.id.img1);
                holderView.nickname= (TextView) convertView.findViewById(R.id.nickname);
                convertView.setTag(holderView);
            }
        }

            //下面对控件的数据进行设置
            holderView.nickname.setText(list2.get(position).getNickname());

            // A value that contains "http" is used as the address as given. Otherwise it is
            // appended to appUrlHead + "img/imgheadpic/", so "u.jpg" becomes appUrlHead +
            // "img/imgheadpic/u.jpg".
            if (list2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getUser_photo(), holderView.img1, options);
            }

        // Returns either the recycled view or the newly inflated one, whichever branch above
        // produced it.
        return convertView;
    }

    //ViewHolder 复用：避免每次滑动都重新加载布局和查找控件


    public class HolderView{
        private ImageView img1;
        private TextView nickname;
    }

}

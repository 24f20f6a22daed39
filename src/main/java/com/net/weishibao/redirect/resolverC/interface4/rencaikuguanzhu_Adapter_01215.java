/*
 * Shows one row per Member_01215A entry with a nickname and a rounded avatar. Tapping a row's
 * to_bean area opens PersonaldetailsActivity for that entry's user. getView reuses rows tagged
 * with a HolderView, otherwise inflating item_shouye_item1. It then binds the title and image and
 * sets a new click listener on every bind.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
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
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries are read from list2 by index both when a row is bound and again when it is tapped, so
 * the list should not change size while rows are on screen.
 */
@Deprecated
public class rencaikuguanzhu_Adapter_01215 extends BaseAdapter {
    private Context context;
    private List<Member_01215A> list2 = new ArrayList<>();
    private HolderView holderView;
    private DisplayImageOptions options;
    Resources resources;
    private Handler handler;

    /**
     * Leaves list2 as the empty default list and options unset, so getCount returns 0.
     */
    public rencaikuguanzhu_Adapter_01215(final Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    /**
     * Keeps the caller's list object, not a copy, and builds avatar options with 20-pixel rounded
     * corners plus memory and disk caching.
     */
    public rencaikuguanzhu_Adapter_01215(final Context context, final List<Member_01215A> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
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
            convertView=LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            //下面是为布局中的对应控件绑定 内部类中的变量
            holderView.img= (ImageView) convertView.findViewById(R.id.img);
            // These two ids come from the com.wsb.common R class, while the rest come from this
            // module's R; all of them must exist in item_shouye_item1.
            holderView.tv_title= (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content= (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean= (LinearLayout) convertView.findViewById(R.id.to_bean);
            holderView.date2= (TextView) convertView.findViewById(R.id.date2);
            convertView.setTag(holderView);
        } else {
            //如果 ListView 中的视图被使用，就走了下边一段对应的代码
            Object current_view = convertView.getTag();
            //判断是不是我们自定义的视图类型
            if (current_view instanceof HolderView) {
                holderView =(HolderView) convertView.getTag();
            } else {

                // A view whose tag is not a HolderView is replaced by a newly inflated row rather
                // than being reused.
                holderView =new HolderView();
                convertView=LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
                //下面是为布局中的对应控件绑定 内部类中的变量
                holderView.img= (ImageView) convertView.findViewById(R.id.img);
                holderView.tv_title= (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
                holderView.tv_content= (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
                holderView.to_bean= (LinearLayout) convertView.findViewById(R.id.to_bean);
                holderView.date2= (TextView) convertView.findViewById(R.id.date2);
                convertView.setTag(holderView);
            }
        }
        //下面对控件的数据进行设置
        holderView.tv_title.setText(list2.get(position).getNickname());

        // Values that contain "http" are loaded directly. Others get the server prefix, so "y.jpg"
        // becomes appUrlHead + "img/imgheadpic/y.jpg".
        if( list2.get(position).getUser_photo().contains("http")){
            ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.img, options);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getUser_photo(), holderView.img, options);

        }

        // Rebinding overwrites the earlier listener, so a recycled row opens the user at its
        // current position, not the one it showed before.
        holderView.to_bean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonaldetailsActivity.class);
                // The user id is read at tap time and turned into a string, e.g. 7 becomes "7"; if
                // list2 has changed since binding, the entry now at that index is used.
                intent.putExtra("id", ""+list2.get(position).getUser_id());
                // No FLAG_ACTIVITY_NEW_TASK is added, so this start works only when the adapter
                // was constructed with an Activity context.
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    //ViewHolder 复用：避免每次滑动都重新加载布局和查找控件


    public class HolderView{
        /**
         * Found once when a row is inflated and then reused through the view's tag on later binds.
         */
        private ImageView img;
        private TextView tv_title,tv_content,date2;
        private LinearLayout to_bean;
    }
}

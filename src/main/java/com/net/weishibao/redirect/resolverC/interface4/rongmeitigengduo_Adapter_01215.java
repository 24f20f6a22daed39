/*
 * Binds a list of list_rmt_01215 media records to rows of item_shouye_item1, each row showing the
 * record's media name and photo and opening MediaPersonalDetailsActivity when its to_bean
 * container is tapped. getView reuses a recycled row whose tag is a HolderView; otherwise it
 * inflates the layout and stores a new HolderView as the tag, so child lookups happen once per
 * inflated row. The holderView field is reassigned on every getView call and refers only to the
 * row being bound. Photos load through the ImageLoader singleton with the options built in the
 * three-argument constructor.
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
import com.net.weishibao.redirect.resolverA.getset.list_rmt_01215;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 *  此类被废弃
 *  rongmeitigengduo_Adapter_01215
 */
@Deprecated
public class rongmeitigengduo_Adapter_01215 extends BaseAdapter
{

    private Context context;
    /**
     * The two-argument constructor keeps this empty list, so getCount returns 0. The
     * three-argument one stores the caller's list reference, so later changes to that list appear
     * once the host calls notifyDataSetChanged.
     */
    private List<list_rmt_01215> list2 = new ArrayList<>();
    private Handler handler;
    private HolderView holderView;
    Resources resources;

    // 圆角头像配置
    private DisplayImageOptions options;

    public rongmeitigengduo_Adapter_01215(Context context, Handler handler)
    {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    /**
     * Only this constructor builds options: memory and disk caching, corners rounded with radius
     * 20, and RGB_565 decoding, which uses two bytes per pixel instead of four.
     */
    public rongmeitigengduo_Adapter_01215(Context context, List<list_rmt_01215> list2, Handler handler)
    {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();

        //配置头像
        options = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20)) // 是否设置为圆角，弧度为多少
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();
    }

    @Override
    public int getCount()
    {
        return list2.size();
    }

    @Override
    public Object getItem(int arg0)
    {
        return list2.get(arg0);
    }

    /**
     * Returns the position itself, so an item's id changes when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int arg0)
    {
        return arg0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // 第一次加载此条目布局时,新建ViewHolder来绑定布局
            holderView = new HolderView();
            // With a null parent, the row root's layout_ attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);

            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            // 加载、绑定布局
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            // The tv_title and tv_content ids come from com.wsb.common's R class and the rest from
            // this module's R. The layout must define each id, or findViewById returns null.
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean = (LinearLayout)convertView.findViewById(R.id.to_bean);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
            // 将布局与ViewHolder绑定
            convertView.setTag(holderView);
        }
        else if (convertView.getTag() instanceof HolderView){
            // 直接利用存储在convertView 中的 holderView
            holderView = (HolderView) convertView.getTag();
        }
        else
        {
            // 如果以上两种情况都无法满足，那么在这里默认新建一个
            // ViewHolder重新绑定布局与之帮定。
            holderView = new HolderView();
            // A recycled view with some other tag is dropped and a fresh row is inflated, as in
            // the first branch but without the log call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);

            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean = (LinearLayout)convertView.findViewById(R.id.to_bean);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);

            convertView.setTag(holderView);
        }
        holderView.tv_title.setText(list2.get(position).getMedia_name());

        // getMedia_photo must be non-null. A value containing "http" anywhere is used as a full
        // URL; otherwise a name such as "a.png" becomes appUrlHead + "img/imgheadpic/a.png".
        if (list2.get(position).getMedia_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list2.get(position).getMedia_photo(), holderView.img, options);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getMedia_photo(), holderView.img, options);
        }

        // Each bind sets a new listener. It reads list2 at click time through the captured final
        // position, so it opens whatever item holds that index when tapped.
        holderView.to_bean.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Intent jump_to_article = new Intent();
                jump_to_article.setClass(context, MediaPersonalDetailsActivity.class);
                jump_to_article.putExtra("name",list2.get(position).getMedia_name());
                // Numbers are sent as Strings by appending "". The keys, media_hoto included, are
                // the ones the details activity has to read.
                jump_to_article.putExtra("media_id",list2.get(position).getId()+"");
                jump_to_article.putExtra("fans_number",list2.get(position).getFans_number()+"");
                jump_to_article.putExtra("traffic_number",list2.get(position).getTraffic_number()+"");
                jump_to_article.putExtra("media_hoto",list2.get(position).getMedia_photo());
                jump_to_article.putExtra("is_attention",list2.get(position).getAttention()+"");
                jump_to_article.putExtra("head_id",list2.get(position).getHead_id()+"");
                context.startActivity(jump_to_article);
            }
        });

        return convertView;
    }

    public class HolderView
    {
        private ImageView img;		// 图片

        private TextView tv_title;

        private TextView tv_content;

        private TextView date2;


        private LinearLayout to_bean;
    }

}

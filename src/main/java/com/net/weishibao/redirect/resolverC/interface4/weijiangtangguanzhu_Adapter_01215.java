/*
 * Binds Member_01215A records to rows of the c_weishipin_tuijian_item_0201066 layout, each showing
 * a cover image, a title cut to eight characters, a user photo and a nickname. getView reuses a
 * row when its tag is a HolderView; otherwise it inflates the layout and stores a new holder as
 * the tag. The cover goes through Glide with a GlideRoundTransform of 5 and the moren drawable as
 * placeholder and error image. The user photo goes through the ImageLoader singleton with
 * options1, the config without a rounding displayer.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.GlideRoundTransform;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 *  此类被废弃
 *  weijiangtangguanzhu_Adapter_01215
 */
@Deprecated
public class weijiangtangguanzhu_Adapter_01215 extends BaseAdapter
{

    private Context context;
    private List<Member_01215A> list2 = new ArrayList<>();
    private Handler handler;
    /**
     * Reassigned on every getView call, so it always points at the holder for the row currently
     * being bound.
     */
    private HolderView holderView;
    Resources resources;
    // 用户头像配置
    private DisplayImageOptions options1;

    // 圆角图片配置
    private DisplayImageOptions options;

    public weijiangtangguanzhu_Adapter_01215(Context context, Handler handler)
    {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    /**
     * Only this constructor builds options1 and options. The two-argument one leaves both null and
     * list2 empty.
     */
    public weijiangtangguanzhu_Adapter_01215(Context context, List<Member_01215A> list2, Handler handler)
    {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();

        options1 = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();// 构建完成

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
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null);
            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            // 加载、绑定布局
            holderView.nicheng = (TextView) convertView.findViewById(R.id.nicheng);
            // The content id comes from the xpopup library's R class and the others from this
            // module's R, so the layout's title view must carry that id.
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            // The cast requires the userphoto view in the layout to be a RoundImageView; any other
            // type throws ClassCastException.
            holderView.userphoto = (RoundImageView) convertView.findViewById(R.id.userphoto);
            // 将布局与ViewHolder绑定
            convertView.setTag(holderView);
        }
        else if (convertView.getTag() instanceof HolderView)
        {
            // 直接利用存储在convertView 中的 holderView
            holderView = (HolderView) convertView.getTag();
        }
        else
        {
            // 如果以上两种情况都无法满足，那么在这里默认新建一个
            // ViewHolder重新绑定布局与之帮定。
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null);
            holderView.nicheng =  (TextView) convertView.findViewById(R.id.nicheng);
            holderView.content =  (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
            holderView.img1 =  (ImageView) convertView.findViewById(R.id.img1);
            holderView.userphoto =  (RoundImageView) convertView.findViewById(R.id.userphoto);

            convertView.setTag(holderView);
        }

        // getOwn_photo must not be null. A value containing "http" is loaded as is; otherwise it
        // is appended to appUrlHead + "img/imgheadpic/". Glide shows moren while loading and on
        // failure, and caches the transformed resource on disk rather than the source data.
        if (list2.get(position).getOwn_photo().contains("http")) {
            Glide.with(context)
                    .load(list2.get(position).getOwn_photo())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(holderView.img1);
        }else{

            Glide.with(context)
                    .load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getOwn_photo())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundTransform(context,  5))
                    .into(holderView.img1);
        }
        // An empty title shows the loading text instead, and getTitle must be non-null because
        // toString is called on it. A non-empty title is cut to 8 characters: a 12-character title
        // shows its first 8, while a title of exactly 8 is shown whole.
        if (!"".equals(list2.get(position).getTitle().toString()) )
        {
            // 标题最多显示8个字
            if (list2.get(position).getTitle().toString().length()>8){
                String content = list2.get(position).getTitle().toString().substring(0,8);
                holderView.content.setText(content);
            }else{
                holderView.content.setText(list2.get(position).getTitle().toString());
            }
        }
        else
        {
            holderView.content.setText("加载中...");
        }

        // The user photo uses the same http-or-prefix rule, but through ImageLoader with options1,
        // which gives caching and RGB_565 decoding without rounding.
        if (list2.get(position).getUser_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.userphoto, options1);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getUser_photo(), holderView.userphoto, options1);
        }
        // Appending "" makes a null nickname display as the text "null" instead of throwing.
        holderView.nicheng.setText(list2.get(position).getNickname()+"");

        return convertView;
    }

    /**
     * Holds the four views bound per row, and getView writes every one of them.
     */
    public class HolderView
    {
        private RoundImageView userphoto;
        private TextView nicheng;

        private TextView content;

        private ImageView img1;


    }

}

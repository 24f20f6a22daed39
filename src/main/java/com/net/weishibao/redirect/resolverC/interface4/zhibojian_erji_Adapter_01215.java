/*
 * Binds a list of Member_01215A records to rows of c_weishipin_tuijian_item_0201066. Each row
 * shows a cover image, a title shortened to eight characters, the user's photo and the nickname.
 * getView reuses a recycled row only when its tag is a HolderView; otherwise it inflates a new row
 * and caches the child views in a new HolderView set as the tag. The cover is loaded through Glide
 * and the user photo through Universal Image Loader. For both, a value without "http" is prefixed
 * with HttpUrlUtils.appUrlHead and "img/imgheadpic/".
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
 * 推荐用户资料的adapter
 */
@Deprecated
public class zhibojian_erji_Adapter_01215 extends BaseAdapter {

    private Context context;
    private Handler handler;
    /**
     * Backing rows. The three-argument constructor stores the caller's list itself rather than a
     * copy, and every getView call reads it by position.
     */
    private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
    private HolderView holderView;
    Resources resources;

    /**
     * Cached RGB_565 options without corner rounding, used in getView for the user photo.
     */
    private DisplayImageOptions options1;
    /**
     * The same caching and decoding settings plus corners rounded by 20 pixels.
     */
    private DisplayImageOptions options;

    public zhibojian_erji_Adapter_01215(Context context, List<Member_01215A> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))  //显示为圆角图片。
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Leaves list2 as the empty initial list and builds neither option set, so an adapter made
     * this way reports zero rows.
     */
    public zhibojian_erji_Adapter_01215(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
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
        // The id is just the position, so it changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null);
            holderView.nicheng = (TextView) convertView.findViewById(R.id.nicheng);
            // The content view is found through an id from com.lxj.xpopup's R class rather than
            // this module's R.
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.userphoto = (RoundImageView) convertView.findViewById(R.id.userphoto);
            convertView.setTag(holderView);
        } else {
            // Only a tag of type HolderView proves the row was built by this adapter; any other
            // tag leads to a fresh inflate.
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_0201066, null);
                holderView.nicheng = (TextView) convertView.findViewById(R.id.nicheng);
                holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
                holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
                holderView.userphoto = (RoundImageView) convertView.findViewById(R.id.userphoto);
                convertView.setTag(holderView);
            }
        }
        // Both branches use moren as the placeholder and error image, cache the transformed
        // resource on disk and apply GlideRoundTransform with 5. Only the URL differs: a bare name
        // such as "b.png" becomes appUrlHead + "img/imgheadpic/b.png".
        if (list2.get(position).getOwn_photo().contains("http")) {
            Glide.with(context)
                    .load(list2.get(position).getOwn_photo())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(holderView.img1);
        } else {
            Glide.with(context)
                    .load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getOwn_photo())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(holderView.img1);
        }
        // A title longer than 8 characters is cut to its first 8, so a 10-character title keeps
        // characters 0 to 7. A title of 8 or fewer is shown whole, and an empty title shows
        // "加载中..." instead.
        if (!"".equals(list2.get(position).getTitle().toString())) {
            if (list2.get(position).getTitle().toString().length() > 8) {
                String title = list2.get(position).getTitle().toString().substring(0, 8);
                holderView.content.setText(title);
            } else {
                holderView.content.setText(list2.get(position).getTitle().toString());
            }
        } else {
            holderView.content.setText("加载中...");
        }
        // The user photo uses the same full-URL check as the cover but goes through Universal
        // Image Loader with options1.
        if (list2.get(position).getUser_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.userphoto, options1);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getUser_photo(), holderView.userphoto, options1);
        }
        // Concatenation with a string makes a null nickname show as the text "null".
        holderView.nicheng.setText(list2.get(position).getNickname() + "");
        return convertView;
    }

    /**
     * Caches one row's child views so that the lookups run only when a row is inflated.
     */
    public class HolderView {
        private TextView nicheng;
        private TextView content;
        private ImageView img1;
        private RoundImageView userphoto;
    }
}

/*
 * Builds rows for a list of Member_01215A entries, each showing a cover image, a title, a nickname
 * and a round user photo. getView inflates a fresh row on every call instead of reusing the view
 * it is handed. It then fills that row by position from the list the caller passed in. Covers are
 * loaded with Glide, and user photos with the shared ImageLoader using one options object built in
 * the constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 直播列表适配器
 */
public class Adapter_weizhibo_01215 extends BaseAdapter {
    public static final String ROOM_ID = "TEST_ROOM_ID_01107";
    private List<Member_01215A> list;
    private Context context;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;


    private PopupWindow popupWindow;
    private Intent intent;
    private Spinner spinner;
    private int totlepage, time, yukan_jiage;
    private String[] res;
    private String mima = "";
    private String room_id = "", studio_password = "", style = "";

    public Adapter_weizhibo_01215(List<Member_01215A> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(context);
        // User photos are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
        // without alpha.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        // Inflating with a null parent means the root element's layout_ attributes are dropped,
        // and every call pays a full inflate and findViewById pass.
        View views = layoutInflater.inflate(R.layout.c_weishipin_tuijian_item_0201066, null);
        holder.img1 = views.findViewById(R.id.img1);//封面

        // The content id comes from the XPopup library's R class, not this module's R.
        holder.content = views.findViewById(com.lxj.xpopup.R.id.content);
        holder.nicheng = views.findViewById(R.id.nicheng);
        holder.userphoto = views.findViewById(R.id.userphoto);

        views.setTag(holder);

        //封面图
        if (list.get(i).getOwn_photo().contains("http")) {

            // A cover URL containing "http" is loaded as is, center-cropped and passed through
            // GlideRoundTransform with 5, with the source data cached on disk. Any other value
            // gets the HttpUrlUtils.appUrlHead + "img/imgheadpic/" prefix, 5-pixel RoundedCorners
            // and disk caching of the transformed result. Both paths show R.drawable.moren while
            // loading and on error.
            Glide.with(context).load(list.get(i).getOwn_photo()).apply(new RequestOptions().placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().transform(new GlideRoundTransform(context, 5))).into(holder.img1);
        } else {
            Glide.with(context).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getOwn_photo()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5)).placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.img1);

        }

        // Appending "" turns a null title into the text "null" rather than passing null to
        // setText; the nickname below works the same way.
        holder.content.setText(list.get(i).getTitle() + "");


        holder.nicheng.setText(list.get(i).getNickname() + "");
        //头像
        if (list.get(i).getUser_photo().contains("http")) {
            // The user photo follows the same rule as the cover: a name such as "u.png" becomes
            // appUrlHead + "img/imgheadpic/u.png", and a null value throws at contains.
            ImageLoader.getInstance().displayImage(list.get(i).getUser_photo(), holder.userphoto, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getUser_photo(), holder.userphoto, options);
        }
        return views;
    }

    class ViewHolder {
        ImageView img1;
        TextView content;
        TextView nicheng;
        RoundImageView userphoto;

    }


}

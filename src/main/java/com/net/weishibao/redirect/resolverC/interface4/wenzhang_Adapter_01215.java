/*
 * Binds a list of Wenhuaquanlist article records to list rows. Each row shows the title, publish
 * time, read, comment and like counts, and a rounded cover image. getView inflates
 * item_shouye_item1 only when it gets no reusable row whose tag is a HolderView. It caches the
 * looked-up child views in a HolderView stored as the row's tag, then fills them from the record
 * at that position. Tapping a row's to_bean area copies the record's fields into a User_01198 and
 * passes it to ViewDynamic01218.startActivity.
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
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章栏目
 */
@Deprecated
public class wenzhang_Adapter_01215 extends BaseAdapter {

    private Context context;
    private Handler handler;
    /**
     * Backing rows. The three-argument constructor stores the caller's list itself rather than a
     * copy, and getCount, getItem and getView all read it by index.
     */
    private List<Wenhuaquanlist> list2 = new ArrayList<Wenhuaquanlist>();
    /**
     * Holder of the row currently being bound. It is reassigned on every getView call, so it only
     * means something within one call.
     */
    private HolderView holderView;
    /**
     * Universal Image Loader settings for the cover: memory and disk caching, RGB_565 decoding and
     * corners rounded by 20 pixels. Only the three-argument constructor builds them.
     */
    private DisplayImageOptions options;
    Resources resources;

    public wenzhang_Adapter_01215(Context context, List<Wenhuaquanlist> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))  //显示为圆角图片。
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Keeps the empty list from the field initializer and builds no display options, so getCount
     * returns 0 for an adapter made this way.
     */
    public wenzhang_Adapter_01215(Context context, Handler handler) {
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
        // The id is just the position, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // children are looked up once.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
            holderView.tv_yuedu2 = (TextView) convertView.findViewById(R.id.tv_yuedu2);
            holderView.tv_pinglunliang2 = (TextView) convertView.findViewById(R.id.tv_pinglunliang2);
            holderView.tv_dianzan2 = (TextView) convertView.findViewById(R.id.tv_dianzan2);
            convertView.setTag(holderView);
        } else {
            // A recycled row is reused only if its tag is a HolderView. Any other tag means the
            // view was not built here, so a fresh row is inflated instead.
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
                holderView.img = (ImageView) convertView.findViewById(R.id.img);
                holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
                holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
                holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
                holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
                holderView.linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);
                holderView.tv_yuedu2 = (TextView) convertView.findViewById(R.id.tv_yuedu2);
                holderView.tv_pinglunliang2 = (TextView) convertView.findViewById(R.id.tv_pinglunliang2);
                holderView.tv_dianzan2 = (TextView) convertView.findViewById(R.id.tv_dianzan2);
                convertView.setTag(holderView);
            }
        }
        // Every field is set again on each call so that a recycled row never keeps the previous
        // item's values.
        holderView.tv_title.setText(list2.get(position).getArticletitle());
        holderView.date2.setText(list2.get(position).getPublishtime());
        // Counts are shown with a word appended; for example, a traffic number of 12 gives "12阅读".
        holderView.tv_yuedu2.setText(list2.get(position).getTrafficnumber() + "阅读");
        holderView.tv_pinglunliang2.setText(list2.get(position).getCommentnumber() + "评论");
        holderView.tv_dianzan2.setText(list2.get(position).getLikenumber() + "点赞");

        // A cover containing "http" is loaded as a full URL. Any other value, such as "a.jpg",
        // becomes appUrlHead + "img/imgheadpic/a.jpg". getCover() must not return null here, since
        // contains is called on it.
        if (list2.get(position).getCover().contains("http")) {
            ImageLoader.getInstance().displayImage(list2.get(position).getCover(), holderView.img, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getCover(), holderView.img, options);
        }
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        // It captures position and reads list2 only when tapped, so it uses whatever record sits
        // at that index at that moment.
        holderView.to_bean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_01198 user_ = new User_01198();
                // Each value is turned into text by string concatenation before it is set on the
                // User_01198 passed to the next screen.
                user_.setArticle_id(list2.get(position).getId() + "");
                user_.setUser_id(list2.get(position).getUserid() + "");
                user_.setLike_num(list2.get(position).getLikenumber() + "");
                user_.setComment_number(list2.get(position).getCommentnumber() + "");
                user_.setTraffic_number(list2.get(position).getTrafficnumber() + "");
                user_.setUser_photo(list2.get(position).getUserphoto() + "");

                user_.setNickname(list2.get(position).getArticleauthors() + "");
                user_.setArticle_title(list2.get(position).getArticletitle() + "");
                user_.setShareNum(list2.get(position).getSharenumber() + "");
                user_.setMusic(list2.get(position).getMusicname() + "");
                user_.setBackgroundMusic(list2.get(position).getMusicname() + "");
                ViewDynamic01218.startActivity(context, user_, 0);
            }

        });

        return convertView;
    }

    /**
     * Caches one row's child views so that findViewById runs only when a row is inflated, not on
     * every bind.
     */
    public class HolderView {
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private LinearLayout to_bean;

        private TextView date2;//文章-日期
        private LinearLayout linearLayout;
        private TextView tv_yuedu2;//文章-阅读
        private TextView tv_pinglunliang2;//文章-评论量
        private TextView tv_dianzan2;//文章-点赞
    }
}

/*
 * Feeds a ListView with one row per list_wzx_01215 entry, showing a price line, the job commitment
 * text, a nickname and an avatar. Tapping a row's R1 container opens a one-to-one chat with that
 * entry's user. The three-argument constructor keeps the caller's list by reference, and getCount,
 * getItem and getView all read it. getView recycles rows through a HolderView kept as the view
 * tag, and the single holderView field is overwritten on every call.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.list_wzx_01215;
import com.net.weishibao.redirect.resolverA.interface4.YuanJiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class weizixungengduo_Adapter_01215 extends BaseAdapter {
    private List<list_wzx_01215> list2 = new ArrayList<list_wzx_01215>();
    Resources resources;
    private Context context;
    private Handler handler;
    private DisplayImageOptions options1;
    private DisplayImageOptions options;
    private HolderView holderView;

    /**
     * Keeps list2 as the empty list from its declaration, so getCount returns 0, and builds
     * neither image option set.
     */
    public weizixungengduo_Adapter_01215(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
    }

    public weizixungengduo_Adapter_01215(Context context, List<list_wzx_01215> list2,
                                          Handler handler) {
        super();
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        // getView passes options1 to ImageLoader: memory and disk caching, decoded as RGB_565,
        // which takes two bytes per pixel instead of four.
        options1 = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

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
        // With no recycled row, the layout is inflated with a null parent, so root layout params
        // from the XML are not applied. Its child views are looked up once and stored in a new
        // HolderView set as the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_weizixun_iteam_01215, null);
            LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
            holderView.price = (TextView) convertView.findViewById(R.id.jiage);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nicheng);
            holderView.occupation = (TextView) convertView.findViewById(R.id.leixing);
            holderView.personal_introduce = (TextView) convertView.findViewById(R.id.gerenjianjie);
            holderView.user_photo = (YuanJiaoImageView) convertView.findViewById(R.id.user_photo);
            holderView.R1 = (RelativeLayout) convertView.findViewById(R.id.R1);
            convertView.setTag(holderView);
        } else {
            // A recycled view whose tag is not a HolderView cannot be cast to one, so it is
            // dropped and a new row is built just as in the null branch.
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_weizixun_iteam_01215, null);
                holderView.price = (TextView) convertView.findViewById(R.id.jiage);
                holderView.nickname = (TextView) convertView.findViewById(R.id.nicheng);
                holderView.occupation = (TextView) convertView.findViewById(R.id.leixing);
                holderView.personal_introduce = (TextView) convertView.findViewById(R.id.gerenjianjie);
                holderView.user_photo = (YuanJiaoImageView) convertView.findViewById(R.id.user_photo);
                holderView.R1 = (RelativeLayout) convertView.findViewById(R.id.R1);
                convertView.setTag(holderView);
            }
        }
        // Wraps the price between a currency sign and a suffix, so a price of 30 shows as ￥30起.
        holderView.price.setText("￥" + list2.get(position).getWordchat_price() + "起");
        holderView.personal_introduce.setText(list2.get(position).getJob_commitment());
        holderView.nickname.setText(list2.get(position).getNickname());
        // An avatar value containing "http" anywhere is used as a full URL. Otherwise it is taken
        // as a file name under the avatar folder, so "a.jpg" becomes HttpUrlUtils.appUrlHead +
        // "img/imgheadpic/a.jpg".
        if (list2.get(position).getUser_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(),
                    holderView.user_photo, options1);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" +
                            list2.get(position).getUser_photo(),
                    holderView.user_photo, options1);
        }
        // Each bind attaches a new listener, replacing the one left from the row's previous
        // position. It captures position and reads list2 only on click, so it uses whatever entry
        // sits at that index then.
        holderView.R1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查登录
                LoginUtil.checkLogin(context, () -> {
                    // The user id becomes a String by concatenation and goes, with the nickname
                    // and the fixed argument "3", to ChatOneUtils along with an Intent aimed at
                    // ChatActivity.
                    ChatOneUtils.getInstance().setChatOne(new Intent(context, ChatActivity.class),
                            list2.get(position).getUser_id()+"",list2.get(position).getNickname(),"3");
                });
            }
        });
        return convertView;

    }

    /**
     * Holds one row's child views, attached as that row's tag, so rebinding a recycled row needs
     * no findViewById calls.
     */
    public class HolderView {
        private TextView price, nickname, occupation, personal_introduce;
        private YuanJiaoImageView user_photo;
        private RelativeLayout R1;
    }
}

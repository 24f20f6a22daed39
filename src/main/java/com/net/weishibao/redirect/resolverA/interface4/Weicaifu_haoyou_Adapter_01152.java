/*
 * Shows a list of friends, one row per Member_01152 with an avatar and a nickname. getView
 * inflates my_friends_01201 only when no recycled view is given, keeps its views in a HolderView
 * stored as the view's tag, and then binds the row at that position. Tapping a row opens
 * PersonaldetailsActivity with the friend's user id under the extra key id.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Holds the caller's list by reference; getCount reads its size on each call, so the list must not
 * change without a data-changed notify.
 */
public class Weicaifu_haoyou_Adapter_01152 extends BaseAdapter {
    private Context context;
    /**
     * Holder for the row currently being bound; getView overwrites it on each call, so it is only
     * meaningful within that call.
     */
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;

    private boolean fadeTips = false;
    private String mima = "";
    private List<Member_01152> list;
    private DisplayImageOptions options;
    private Activity activity;
    private Intent intent;
    private PopupWindow popupWindow;
    private String room_id = "";
    private String studio_password = "";
    private int yukan_jiage;
    private int time;
    private String style = "";
    protected Handler requesetHandler;

    public Weicaifu_haoyou_Adapter_01152(Context context, List<Member_01152> list) {
        this.context = context;
        this.list = list;
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself rather than the list element.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LogDetect.send("进去适配器", "================");
        // A fresh row finds its views once and caches them in the tag; a recycled row reuses the
        // cached holder instead of searching again.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_friends_01201, null);
            holderView.touxiang = (RoundImageView) convertView.findViewById(R.id.touxiang);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);// 用户名
            holderView.L1 = (LinearLayout) convertView.findViewById(R.id.L1);
            convertView.setTag(holderView);

        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }

        // A photo value containing http is used as is; any other value is appended to appUrlHead +
        // img/imgheadpic/, e.g. u.png becomes that prefix plus u.png.
        if (list.get(position).getUserphoto().contains("http")) {
            ImageLoader.getInstance().displayImage(list.get(position).getUserphoto(), holderView.touxiang, options);

        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getUserphoto(), holderView.touxiang, options);
        }
        // A new listener is set on each bind, so a recycled row opens the user at its current
        // position rather than the one it showed before; the activity is started from the Context
        // given to the constructor.
        holderView.L1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonaldetailsActivity.class);
                intent.putExtra("id", list.get(position).getUserid());
                LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", MyAccountModel.getInstance().getLoginBean().getId());
                context.startActivity(intent);
            }
        });
        holderView.nickname.setText(list.get(position).getNickname());

        return convertView;
    }

    class HolderView {
        private RoundImageView touxiang;
        private LinearLayout L1;
        private TextView nickname;


    }


}

/*
 * Binds a list of Member_01182A beans to grid cells, showing each member's micro_name and
 * micro_photo in the same cover-item layout as the video grid. getCount and getView read the list
 * given as the constructor's third argument, and the fifth argument is kept in a separate field.
 * getView reuses a tagged HolderView and shows a trailing section on the final cell only. It then
 * loads the photo or clears it. Each branch writes the view state it touches, so a recycled cell
 * carries no text, visibility or image from its earlier position.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.List;

public class Rencaiku_second_detailgridview_Adapter_01182 extends BaseAdapter {

    protected Handler requesetHandler;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private rencaiku_tuijian_01182 rencaiku_list;

    private Context activity;
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private List<String> datas;
    private List<Fenlei> fenlei;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    private List<Member> list_s;

    private Intent intent;
    /**
     * Stored from the fifth constructor argument, apart from jsonArray2, which drives the grid.
     */
    private List<Member_01182A> list;
    private int weizhi;
    private int totleage;


    private boolean hasMore = true;
    private boolean fadeTips = false;

    /**
     * Data source for getCount and getView, a List of Member_01182A.
     */
    private List<Member_01182A>  jsonArray2;
    private Context context;
    /**
     * weizhi and totleage are stored first. The row data is jsonArray2, and list is a second
     * reference kept beside it. Both lists are stored by reference.
     */
    public Rencaiku_second_detailgridview_Adapter_01182(int weizhi,int totleage,List<Member_01182A> jsonArray2, Context ctx,List<Member_01182A> list) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.weizhi = weizhi;
        this.totleage=totleage;
        this.context = ctx;
        this.jsonArray2 = jsonArray2;
        this.list =list;
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);


        options = new DisplayImageOptions.Builder()
                // 启用内存缓存
                .cacheInMemory(true)
                // 启用外存缓存
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//防止OOM,图片的解码类型,选择RGB_565就可以了
    }

    @Override
    public int getCount() {
        // There is no null check, so jsonArray2 must be non-null before the adapter is attached.
        return jsonArray2.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflation and view lookup happen once per new cell; the holder is tagged so recycled
        // cells skip them.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
            LogDetect.send(LogDetect.DataType.specialType,
                    "jsonArray2[position] ", convertView);
            holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.rel_er = (RelativeLayout) convertView.findViewById(R.id.rel_er);
            holderView.rel_yi =   (RelativeLayout) convertView.findViewById(R.id.rel_yi);


            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }

        // rel_er shows on the last cell only and is hidden on all others; with 4 members, position
        // 3 shows it. The explicit GONE matters because a recycled cell may have been the last one
        // before.
        if (position == jsonArray2.size() - 1) {
            holderView.rel_er.setVisibility(View.VISIBLE);
        } else {
            holderView.rel_er.setVisibility(View.GONE);
        }

        String  nickname = jsonArray2.get(position).getMicro_name();
        LogDetect.send(LogDetect.DataType.specialType,
                "jsonArray2[position] ", nickname);
        // Only a non-empty name is written. An empty one clears the TextView.
        if (!"".equals(nickname)) {
            holderView.nickname.setText(nickname);
        } else {
            holderView.nickname.setText("");
        }
        String micro_photo=jsonArray2.get(position).getMicro_photo();
        // An empty photo loads nothing and clears the image. A value containing "http" is used as a full URL. Anything
        // else gets appUrlHead + "img/imgheadpic/" in front.
        if (!"".equals(micro_photo)) {
            if (micro_photo.contains("http")) {
                ImageLoader.getInstance().displayImage(micro_photo, holderView.img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + micro_photo, holderView.img1, options);
            }
        } else {
            // Cancelling the pending load first stops an earlier request for this recycled view
            // from finishing later and painting another member's photo over the cleared image.
            ImageLoader.getInstance().cancelDisplayTask(holderView.img1);
            holderView.img1.setImageDrawable(null);
        }

        holderView.rel_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        return convertView;
    }


    class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public HeadHolder(View view) {
            super(view);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;


        public FootHolder(View convertView) {
            super(convertView);

        }

    }

    /**
     * isFadeTips and setFadeTips only return and store the flag; getView never reads it.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class HolderView {
        private YuanJiaoImageView img1;
        private TextView nickname;
        private RelativeLayout rel_er, rel_yi;
    }

}

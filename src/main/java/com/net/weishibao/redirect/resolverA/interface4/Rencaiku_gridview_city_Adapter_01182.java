/*
 * Binds a list of Member_01182A entries into grid cells, one cell per entry, each showing the
 * entry's name and a photo loaded through Universal Image Loader. A rel_er view appears only on
 * the last cell. getCount follows the list size, while getItem and getItemId both return the
 * position. Each inflated cell stores a HolderView as its tag, so a recycled cell skips the
 * findViewById lookups. The holder of the cell being bound is kept in the shared holderView field.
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

public class Rencaiku_gridview_city_Adapter_01182 extends BaseAdapter

{
    private Context activity;
    private Context context;
    /**
     * Backing list, held by reference. getCount and getView read it on every call, so its size at
     * bind time sets both the cell count and the last-cell test.
     */
    private List<Member_01182A> jsonArray2;
    private PopupWindow popupWindow;
    private List<Fenlei> fenlei;

    private List<String> datas;
    private DisplayImageOptions options;
    private Intent intent;
    private rencaiku_tuijian_01182 rencaiku_list;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    protected Handler requesetHandler;
    /**
     * Holder of the cell most recently bound. getView reassigns it before use, so it carries
     * nothing from one cell to the next.
     */
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private boolean hasMore = true;
    private boolean fadeTips = false;

    private List<Member> list_s;

    public Rencaiku_gridview_city_Adapter_01182(List<Member_01182A> jsonArray2, Context context) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.jsonArray2 = jsonArray2;
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);
        // Shared by every displayImage call here: images are cached in memory and on disk and
        // decoded as RGB_565, two bytes per pixel with no alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return jsonArray2.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as an Integer, not the member at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated with a null parent, its child views are looked up once and kept
        // in the tag; a recycled cell reuses the holder from its tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
            LogDetect.send(LogDetect.DataType.specialType, "jsonArray2[position] ", convertView);
            holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.rel_er = (RelativeLayout) convertView.findViewById(R.id.rel_er);
            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }

        // Only the final cell shows rel_er. With 5 members, position 4 is VISIBLE and positions 0
        // to 3 are GONE. Both states are set because cells are recycled.
        if (position == jsonArray2.size() - 1) {
            holderView.rel_er.setVisibility(View.VISIBLE);
        } else {
            holderView.rel_er.setVisibility(View.GONE);
        }

        String micro_name = jsonArray2.get(position).getMicro_name();
        LogDetect.send(LogDetect.DataType.specialType, "jsonArray2[position] ", micro_name);
        // An empty name clears the text.
        if (!"".equals(micro_name)) {
            holderView.nickname.setText(micro_name);
        } else {
            holderView.nickname.setText("");
        }

        String micro_photo = jsonArray2.get(position).getMicro_photo();
        if (!"".equals(micro_photo)) {
            // A value containing http is loaded as given; any other is appended to appUrlHead plus
            // img/imgheadpic/, so a.jpg becomes appUrlHead + img/imgheadpic/a.jpg.
            if (micro_photo.contains("http")) {
                ImageLoader.getInstance().displayImage(micro_photo, holderView.img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + micro_photo, holderView.img1, options);
            }
        } else {
            // Cancelling first stops a load still pending for this recycled cell's previous member
            // from filling the view after the drawable is cleared.
            ImageLoader.getInstance().cancelDisplayTask(holderView.img1);
            holderView.img1.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Child views of one cell, looked up once and stored as that cell's tag.
     */
    class HolderView {
        private YuanJiaoImageView img1;
        private TextView nickname;
        private RelativeLayout rel_er;
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain accessors for the fadeTips flag, which starts false.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

}

/*
 * Shows member search results in a RecyclerView followed by one footer row. The item count is the
 * data size plus one, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills either a member row
 * (photo, nickname, introduction, click handler) or the footer tip. Clicks go to a listener
 * registered through setOnItemClickListener, and setFadeTips switches the footer text to an end
 * marker on its next bind.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.List;

public class HomeSearchAdapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View headview = null;
    private View headview_er = null;
    protected Handler requesetHandler;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private int normalType = 0;
    private int footType = 1;
    private OnItemClickListener onItemClickListener;
    private List<String> datas;
    private List<Fenlei> fenlei;
    private Context context;
    private int totleage;
    private List<Member> list_s;
    private DisplayImageOptions options;
    private List<Member_01215A> list;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private rencaiku_tuijian_01182 rencaiku_list;
    private PopupWindow popupWindow;
    private Intent intent;//意图类
    private int weizhi;
    private List<Member_01215A> jsonArray2;

    /**
     * The list is stored by reference, so a caller can change it and then call a notify method to
     * show the change. Images get 20-pixel rounded corners, are cached in memory and on disk, and
     * decode as RGB_565, which uses half the memory per pixel of ARGB_8888.
     */
    public HomeSearchAdapter_01215(List<Member_01215A> jsonArray2, Context context) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ","Bills_ListAdapter_01198()");
        this.context = context;
        this.jsonArray2 = jsonArray2;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty data list still shows one row; e.g. 5 members
        // give 6 rows, with positions 0–4 as members and 5 as the footer.
        return jsonArray2.size() + 1;
    }

    /**
     * Rebinds one row, e.g. the footer at getItemCount() - 1 after setFadeTips, so its text
     * updates.
     */
    public void updateList(int position) {
        notifyItemChanged(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.weijiangtang_search_item_01198, viewGroup, false));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, viewGroup, false));
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        //判断viewHolder的类型，再进行强转
        if (viewHolder instanceof NormalHolder) {
            // A photo value containing "http" is used as a full URL; anything else is treated as a
            // file name under img/imgheadpic/ on the app's base URL.
            if (jsonArray2.get(position).getPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getPhoto(), ((NormalHolder) viewHolder).video_img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getPhoto(), ((NormalHolder) viewHolder).video_img, options);
            }
            ((NormalHolder) viewHolder).video_name.setText(jsonArray2.get(position).getNickname());
            ((NormalHolder) viewHolder).video_signature.setText(jsonArray2.get(position).getJieshao());
            ((NormalHolder) viewHolder).lin_yi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is captured when the row is bound and sent as decimal text,
                        // so the listener must parse it, and it stays that value until the row is
                        // rebound.
                        onItemClickListener.onItemClick(v, ""+position);
                    }
                }
            });

        } else if (viewHolder instanceof FootHolder) {
            ((FootHolder) viewHolder).tips.setVisibility(View.VISIBLE);
            // Without fadeTips the text is left as the view already has it, so only setting it
            // true changes the footer.
            if (fadeTips) {
                ((FootHolder) viewHolder).tips.setText("——END——");
            }
        }

    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing against getItemCount() keeps the footer at the final position for any list
        // size.
        if (position == getItemCount() - 1) {
            return footType;
        } else {
            return normalType;
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its adapter position as text, e.g. "3".
         */
        public void onItemClick(View view, String position);

        public void onItemClick2(View view, String position);

    }

    /**
     * 常规布局
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private ImageView video_img;
        private TextView video_name;
        private TextView video_signature;
        private LinearLayout video_bofang;
        private LinearLayout lin_yi;

        public NormalHolder(View view) {
            super(view);
            video_img = (ImageView) view.findViewById(R.id.video_img);
            video_name = (TextView) view.findViewById(R.id.video_name);
            video_signature = (TextView) view.findViewById(R.id.video_signature);
            video_bofang = (LinearLayout) view.findViewById(R.id.video_bofang);
            lin_yi = (LinearLayout) view.findViewById(R.id.lin_yi);
        }
    }

    /**
     * 加载布局
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.tips);
        }
    }

}

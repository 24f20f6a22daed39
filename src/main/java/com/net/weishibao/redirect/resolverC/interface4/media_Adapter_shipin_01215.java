/*
 * Feeds a RecyclerView with one row per Member_01215A entry plus a single footer row after them,
 * so the adapter always reports one more item than its list holds. getItemViewType marks the last
 * position as the footer, and onCreateViewHolder inflates the matching layout for that type.
 * onBindViewHolder then fills either a NormalHolder with texts and an image, or a FootHolder with
 * the end tip. Row clicks and long clicks are passed out through the two listener interfaces, with
 * the row position in string form. The fadeTips flag is the shared state that is read only when
 * the footer is bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_gridview_city_Adapter_01182;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配器，最后一项为脚布局
 */
@Deprecated
public class media_Adapter_shipin_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context activity;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private List<Member_01182A> list;
    private PopupWindow popupWindow;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private rencaiku_tuijian_01182 rencaiku_list;
    protected Handler requesetHandler;
    private int totleage;
    private int weizhi;
    private Context context;
    private Handler handler;
    private View headview = null;
    Resources resources;
    private DisplayImageOptions options;
    private View headview_er = null;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    //普通布局
    private int normalType = 0;
    //脚布局
    private int footType = 1;
    private List<Member_01152> jsonArray2;
    private List<Member> list_s ;
    private List<String> datas;
    private Intent intent;
    private List<Member_01215A> list2 = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onLongClickListener;

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to it show up on the
     * next bind. The image options cache bitmaps in memory and on disk and decode them as RGB_565,
     * which uses two bytes per pixel and has no alpha.
     */
    public media_Adapter_shipin_01215(final Context context, final List<Member_01215A> list2, Handler handler) {
        this.context = context;
        this.list2 = list2;
        this.handler = handler;
        resources = context.getResources();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Swaps in a new list reference and redraws every row. data must be non-null, since
     * getItemCount calls size() on it.
     */
    public void setData(List<Member_01215A> data){
        list2 =data;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // The extra slot is the footer. With 3 entries this returns 4 and position 3 is the
        // footer; with an empty list it returns 1 and only the footer is shown.
        return list2.size()+1;
    }



    //局部刷新
    public void updateList(int position){
        // Rebinds one row only. Passing getItemCount() - 1 rebinds the footer, which is one way to
        // make a fadeTips change visible.
        notifyItemChanged(position);
    }

    /**
     * viewType comes from getItemViewType, so any value other than normalType gets the footer
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //如果是普通布局
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.media_personal_details_p_01215, parent, false));
        } else {
            //如果是脚布局
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
        }
    }

    public  void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener){
        this.onLongClickListener = onLongClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only positions below list2.size() reach this branch, because getItemViewType sends just
        // the last position to the footer, so list2.get(position) stays in range.
        if (holder instanceof NormalHolder) {
            final NormalHolder holder1 = (NormalHolder) holder;
            holder1.t1.setText(list2.get(position).getTraffic_number());

            holder1.t3.setText(list2.get(position).getVideo_duration());
            holder1.t4.setText(list2.get(position).getMicro_name());
            LogDetect.send(LogDetect.DataType.specialType,"电台名------:", list2.get(position).getMicro_photo());
            // A photo value that contains "http" anywhere is loaded as given. Any other value is
            // treated as a file name on the server, e.g. "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if( list2.get(position).getMicro_photo().contains("http")){
                ImageLoader.getInstance().displayImage(list2.get(position).getMicro_photo(), holder1.tu1, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getMicro_photo(), holder1.tu1, options);

            }
            holder1.L1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (onItemClickListener != null) {
                       // The position is the one captured at bind time, turned into a string such
                       // as "5"; it is not read again when the click happens.
                       onItemClickListener.onItemClick(v, String.valueOf(position));
                   }
                }
            });
            // The long-click listener is attached only if one was registered before this row was
            // bound; registering one later affects only rows bound afterwards.
            if (onLongClickListener != null) {
                holder1.L1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                         // The listener's own return value is dropped, and the event is always
                         // reported as consumed.
                         onLongClickListener.onLongClick(view,String.valueOf(position));
                         return true;
                    }
                });


            }

        } else if (holder instanceof FootHolder) {
            //脚布局
            FootHolder holder1 = (FootHolder) holder;

            holder1.tips.setVisibility(View.VISIBLE);
            // Without fadeTips the tip text is left unchanged; here the flag can only switch it to
            // the end marker.
            if (fadeTips) {
                holder1.tips.setText("——END——");
            }

        }
    }



    public boolean isFadeTips() {
        return fadeTips;
    }


    /**
     * Only stores the flag. The footer shows the change once it is rebound, for example through
     * updateList(getItemCount() - 1).
     */
    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String data);
    }

    public interface OnLongClickListener{
        boolean onLongClick(View view,String data);
    }

    //获得条目类型
    @Override
    public int getItemViewType(int position) {
        //如果position是最后一个条目则为脚布局，否则为正常布局
        if (position == getItemCount() - 1) {
            // The comparison uses getItemCount(), so the footer always sits right after the
            // current list contents.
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
     * Child views are found once, when the holder is created, and are reused on every later bind
     * of this row.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private TextView  t1,  t3,t4,t2;
        private ImageView tu1;
        private LinearLayout L1;
        public NormalHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.t1);
            t3 = (TextView) itemView.findViewById(R.id.t3);
            t4 = (TextView) itemView.findViewById(R.id.t4);
            tu1 = (ImageView) itemView.findViewById(R.id.tu1);
            L1 = (LinearLayout) itemView.findViewById(R.id.L1);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }
}

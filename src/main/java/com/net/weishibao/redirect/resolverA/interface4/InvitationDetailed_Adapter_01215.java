/*
 * Shows invited members in a RecyclerView: each entry in the member list becomes a row with its
 * rank, nickname, registration time, a membership label and an avatar, and one footer row follows
 * the last entry. getItemCount and getItemViewType work together to pick the layout: the count is
 * the list size plus one, and only the final position gets the footer type, which
 * onCreateViewHolder maps to the footer layout. Row taps go to the listener given to
 * setOnItemClickListener. setFadeTips controls whether the footer shows its end text.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

/**
 * 邀请明细列表适配器
 */
public class InvitationDetailed_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private rencaiku_tuijian_01182 rencaiku_list;
    private View headview = null;
    private View headview_er = null;
    private Context context;
    private List<Member_01215A> list;
    private List<Member> list_s;
    private List<String> datas;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Context activity;
    private Intent intent;
    private List<Member_01215A> jsonArray2;
    private int totleage;
    private int weizhi;
    private OnItemClickListener onItemClickListener;
    protected Handler requesetHandler;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    private List<Fenlei> fenlei;
    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1;  // 第二种ViewType，底部

    /**
     * The constructor keeps the caller's list itself, so later changes to that list appear after
     * the adapter is notified.
     */
    public InvitationDetailed_Adapter_01215(List<Member_01215A> jsonArray2, Context context) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.jsonArray2 = jsonArray2;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);
        // Avatars get rounded corners of radius 20 and are cached in memory and on disk. They are
        // decoded as RGB_565, which uses two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * 第一种正常展示的带预览图的条目，继承自ViewHolder
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private TextView paiming;
        private TextView nicheng;
        private TextView invite_num;
        private TextView tv_is_member;
        private TextView sharelevel;// 分享者等级，不需要的隐藏
        private ImageView touxiang;
        private RelativeLayout jlitem;

        /**
         * Looks up each child view once per inflated row, so every later bind reuses the same
         * references.
         */
        public NormalHolder(View itemView) {
            super(itemView);
            paiming = (TextView) itemView.findViewById(R.id.paiming);
            nicheng = (TextView) itemView.findViewById(R.id.nicheng);
            invite_num = (TextView) itemView.findViewById(R.id.invite_num);
            tv_is_member = (TextView) itemView.findViewById(R.id.tv_is_member);
            sharelevel = (TextView) itemView.findViewById(R.id.sharelevel);
            touxiang = (ImageView) itemView.findViewById(R.id.touxiang);
            jlitem = (RelativeLayout) itemView.findViewById(R.id.jlitem);
        }
    }
    /**
     * 第二种底部图的条目，继承自ViewHolder
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    @Override
    public int getItemCount() {
        // With three members the count is 4: positions 0 to 2 are member rows and position 3 is
        // the footer. An empty list still yields one footer row.
        return jsonArray2.size() + 1; // 除了这些Item,还有一个FootView
    }

    /**
     * 对指定选项的数据进行更新，传递数据position
     *
     * @param position
     */
    public void updateList(int position) {
        // Rebinds only the row at that position, so the member object must already be changed
        // before this is called.
        notifyItemChanged(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any value other than normalType gets the footer
        // layout. Inflating against the parent with attachToRoot false applies the row's layout
        // params and leaves attaching to RecyclerView.
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.sharemember_item_01066, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder normalHolder = (NormalHolder) holder;
            // The rank is the adapter position plus one, so the first member shows 1. It follows
            // list order, not a value stored on the member.
            normalHolder.paiming.setText("" + (position + 1));
            normalHolder.nicheng.setText("" + jsonArray2.get(position).getNickname());
            normalHolder.invite_num.setText("" + jsonArray2.get(position).getRegistered_time());
            // An is_member of "0" splits on authority: "1" gives the student-startup label and
            // anything else gives the ordinary-user label. "1" gives VIP会员 and "2" gives 超级创客. Any
            // other value leaves the label empty.
            String type = "";
            if ("0".equals(jsonArray2.get(position).getIs_member())) {
                if ("1".equals(jsonArray2.get(position).getAuthority())) {
                    type = "大学生创业";
                } else {
                    type = "普通用户";
                }
            } else if ("1".equals(jsonArray2.get(position).getIs_member())) {
                type = "VIP会员";
            } else if ("2".equals(jsonArray2.get(position).getIs_member())) {
                type = "超级创客";
            }
            normalHolder.tv_is_member.setText(type);
            normalHolder.sharelevel.setVisibility(View.GONE);//主要是推荐人等级，不需要的直接不显示
            // A photo containing "http" is treated as a full URL. Any other value is a file name
            // appended to appUrlHead + "img/imgheadpic/", so "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if(jsonArray2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), normalHolder.touxiang, options);
            }else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo(), normalHolder.touxiang, options);
            }
            // A new listener is attached on every bind and captures that bind's position, which is
            // passed to onItemClick3 as text such as "4". With no listener set, taps do nothing.
            normalHolder.jlitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick3(v, position + "");
                    }
                }
            });
        } else if (holder instanceof FootHolder) {//底部
            FootHolder footHolder = (FootHolder) holder;
            // The tips view is made visible on every footer bind. Its text changes to the end
            // marker only when fadeTips is true; otherwise the layout's own text stays.
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {   //没有更多数据时显示结束提示
                footHolder.tips.setText("——END——");
            }
        }

    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * Takes effect on the next footer bind, so the adapter has to be notified afterwards, for
     * example with updateList(getItemCount() - 1).
     */
    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * 根据position返回视图类型，最后一项为底部
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {   //最后一个item设置为footType
            return footType;
        } else {
            return normalType;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row slot rather than the member in it.
        return position;
    }

    /**
     * Item点击的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Only onItemClick3 is called by this adapter, but an implementer must still provide all
         * three methods.
         */
        void onItemClick(View view, String tag);
        void onItemClick2(View view, String tag);
        void onItemClick3(View view, String tag);
    }
}

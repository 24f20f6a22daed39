/*
 * Shows Member_01215A order records in a RecyclerView, with one footer row after the last order.
 * onBindViewHolder fills each order row with service time, price times quantity, total and an
 * avatar. It then sets the action button's label and background, and the cancel view's visibility,
 * from the order's state string. Clicks on the cancel view, the action button and the avatar reach
 * the one OnItemClickListener set through setOnItemClickListener. getItemViewType marks the last
 * position as the footer, whose text follows the fadeTips flag.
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
 * 描述：订单数据添加（显示布局）
 */
@Deprecated
public class RCK_wodedingdan_Adapter_01215 extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Member_01215A> list;
    /**
     * Comes from the constructor's activity argument and supplies the LayoutInflater in
     * onCreateViewHolder.
     */
    private Context context;
    private int weizhi;
	/*tianjia-------------*/
    private rencaiku_tuijian_01182 rencaiku_list;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private Intent intent;
    private List<String> datas;
    private Context activity;
    private PopupWindow popupWindow;
    private View headview = null;
    private View headview_er = null;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private List<Fenlei> fenlei;
    private int totleage;
    private List<Member> list_s;
    /*------------以上---*/
//得到List数组/对array进行封装
    private List<Member_01215A> jsonArray2;

    private boolean hasMore = true;
    /**
     * When true, the footer shows the end marker on its next bind; setting it notifies nothing.
     */
    private boolean fadeTips = false;
    /**
     * getItemViewType returns footType for the last position only and normalType everywhere else.
     */
    private int normalType = 0;
    private int footType = 1;
    protected Handler requesetHandler;

    /**
     * These avatar options turn on memory and disk caching, a 20 pixel corner radius and RGB_565
     * decoding at 2 bytes per pixel with no alpha.
     */
    private DisplayImageOptions options;

    /**
     * The position doubles as the id, so ids follow row slots rather than orders.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adds one row for the footer: 5 orders give 6 rows, with the footer at position 5. The list
     * must be non-null.
     */
    @Override
    public int getItemCount() {
        return jsonArray2.size() + 1;
    }

    /**
     * Rebinds only the given row, so it shows the current contents of that list entry.
     */
    public void updateList(int position) {
        this.notifyItemChanged(position);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so rows reflect the caller's
     * edits once they are rebound.
     */
    public RCK_wodedingdan_Adapter_01215(List<Member_01215A> s, Context activity) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", s);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = activity;
        this.jsonArray2 = s;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // normalType inflates an order row, and every other value inflates the footer.
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(
                    R.layout.ji_neng_ding_dan_item, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(
                    R.layout.baidu_foot_view, parent, false));
        }
    }

    /**
     * Holds one listener at a time; set it to null to silence all three callbacks.
     */
    private OnItemClickListener onItemClickListener;

    //声明接口
    public interface OnItemClickListener {
        /**
         * The cancel view calls this with the order's getId() value.
         */
        void onItemClick(View view, String hostId);

        /**
         * The action button calls this, and hostId holds the row position as a string, such as "0"
         * for the first row.
         */
        void onItemClick2(View view, String hostId);

        /**
         * The avatar calls this with the same position string as onItemClick2.
         */
        void onItemClick3(View view, String hostId);
    }

    //实现点击方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Order rows read every value from jsonArray2.get(position); the footer only touches its tip
     * view.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        /* 如果是NormalHolder */
        if (holder instanceof NormalHolder) {
            NormalHolder myHolder = (NormalHolder) holder;
            //对item内的控件进行添加内容
            myHolder.textView1.setText("" + jsonArray2.get(position).getService_time1());
            // Price and quantity are joined around "豆/首*": a price of 10 and a num of 3 shows
            // "10豆/首*3".
            myHolder.textView2.setText(jsonArray2.get(position).getPrice() + "豆/首*" + jsonArray2.get(position).getNum());
            myHolder.zonge.setText(jsonArray2.get(position).getTotal_money() + "豆");
            // A photo value containing "http" loads as a full URL. Otherwise appUrlHead +
            // "img/imgheadpic/" is put in front, so "a.png" loads from that folder. A null photo
            // throws here.
            if (jsonArray2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), myHolder.logo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo(), myHolder.logo, options);
            }
//        还要根据订单状态多少来进行相应的设置
            if ("1".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("等待接单");
                myHolder.qvxiaodingdan.setVisibility(View.VISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.hui_gradient_triangle_01215);
            }else if("5".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("完成服务");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.blue_gradient_triangle_01215);
            }else if ("3".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("已经成交");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.hui_gradient_triangle_01215);
            }else if ("0".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("立即支付");
                myHolder.qvxiaodingdan.setVisibility(View.VISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.blue_gradient_triangle_01215);
            }else if("2".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("等待服务");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.hui_gradient_triangle_01215);
            }
//            点击按钮的事件
            myHolder.qvxiaodingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进行监听事,同时回调数据（position,item实列）
                    if (onItemClickListener != null) {
                        // The id is looked up at click time, using the position captured when the
                        // row was bound.
                        onItemClickListener.onItemClick(v, jsonArray2.get(position).getId());
                    }
                }
            });
//            订单确认完成或者付录调用
            myHolder.lijizhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进行监听事,同时回调数据（position,item实列）
                    if (onItemClickListener != null) {
                        // Sends the position as text rather than an id.
                        onItemClickListener.onItemClick2(v, position + "");
                    }
                }
            });
//            点击头像
            myHolder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进行监听事,同时回调数据（position,item实列）
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick3(v, position + "");
                    }
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            // The tip always becomes visible. Its text changes only when fadeTips is true;
            // otherwise it keeps its current text.
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——END——");

            }
        }
    }

    /**
     * Caches one order row's views when the row is inflated, so each bind skips the lookups.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        //用户头像
        private ImageView logo;
        //服务时间
        private TextView textView1;
        //单价和数量
        private TextView textView2;
        //订单操作按钮
        private TextView lijizhifu;
        private TextView zonge;
        //类型
        private TextView leixing;
        private TextView qvxiaodingdan;

        public NormalHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            textView1 = (TextView) itemView.findViewById(com.jiangdg.libusbcamera.R.id.textView1);
            textView2 = (TextView) itemView.findViewById(R.id.textView2);
            lijizhifu = (TextView) itemView.findViewById(R.id.lijizhifu);
            zonge = (TextView) itemView.findViewById(R.id.zonge);
            leixing = (TextView) itemView.findViewById(R.id.leixing);
            qvxiaodingdan = (TextView) itemView.findViewById(R.id.qvxiaodingdan);
        }
    }

    /**
     * Caches the footer's tip text view.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * Only position getItemCount() - 1, equal to the list size, is the footer, so an empty list
     * shows just the footer at position 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
//            显示最后一行
            return footType;
        } else {
            return normalType;
        }
    }

}

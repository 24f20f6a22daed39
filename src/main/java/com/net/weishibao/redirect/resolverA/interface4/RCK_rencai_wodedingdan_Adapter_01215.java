/*
 * Binds a list of Member_01215A orders to a RecyclerView as one row per order plus one footer row
 * after the last order. Each order row shows service time, money times quantity, total, a remark
 * and an avatar. The order's state string picks the action button's label and background, and
 * whether the cancel view is shown. Clicks on the cancel view, the action button and the avatar go
 * to the one OnItemClickListener registered through setOnItemClickListener, and nothing happens if
 * none is set. getItemViewType makes the last position the footer, and the footer's text follows
 * the fadeTips flag.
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
 * 描述：例子
 */
@Deprecated
public class RCK_rencai_wodedingdan_Adapter_01215 extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Member_01215A> list;
    /**
     * Comes from the constructor's activity argument; onCreateViewHolder uses it to get the
     * LayoutInflater for both row kinds.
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
     * When true, a footer being bound shows the end marker. Setting it does not notify the
     * adapter, so the footer only changes the next time it is bound.
     */
    private boolean fadeTips = false;
    /**
     * These are the view type codes. getItemViewType returns footType only for the last position
     * and normalType for every other position.
     */
    private int normalType = 0;
    private int footType = 1;
    protected Handler requesetHandler;

    /**
     * These image options are shared by every avatar load: memory and disk caching, corners
     * rounded with a 20 pixel radius, and RGB_565 decoding, which uses 2 bytes per pixel and keeps
     * no alpha.
     */
    private DisplayImageOptions options;

    /**
     * Ids are the positions themselves, so an id names a row slot, not an order; inserting an
     * order shifts the id of every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The count is one more than the number of orders, for the footer: with 3 orders this returns
     * 4 and position 3 is the footer. size() is called on the list, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return jsonArray2.size() + 1;
    }

    /**
     * Asks RecyclerView to rebind just this row, so onBindViewHolder reads that order again from
     * the shared list.
     */
    public void updateList(int position) {
        this.notifyItemChanged(position);
    }

    /**
     * The list is stored by reference, so entries the caller changes later appear on the next bind
     * of their rows.
     */
    public RCK_rencai_wodedingdan_Adapter_01215(List<Member_01215A> s, Context activity) {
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
        // A viewType equal to normalType inflates an order row; any other value gets the footer
        // layout.
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context).inflate(
                    R.layout.ji_neng_ding_dan_item, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(
                    R.layout.baidu_foot_view, parent, false));
        }
    }

    /**
     * There is a single listener slot: a later setOnItemClickListener call replaces it, and null
     * turns off all three callbacks.
     */
    private OnItemClickListener onItemClickListener;

    //声明接口
    public interface OnItemClickListener {
        /**
         * The cancel view calls this with the order's getId() value.
         */
        void onItemClick(View view, String hostId);

        /**
         * The action button calls this, and hostId carries the row position as a decimal string,
         * for example "2" for the third row.
         */
        void onItemClick2(View view, String hostId);

        /**
         * The avatar image calls this with the same position string as onItemClick2.
         */
        void onItemClick3(View view, String hostId);
    }

    //实现点击方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Order rows fill every view from jsonArray2.get(position), and footer rows only update the
     * tip text.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        /* 如果是NormalHolder */
        if (holder instanceof NormalHolder) {
            final NormalHolder myHolder = (NormalHolder) holder;
            //对item内的控件进行添加内容
            myHolder.textView1.setText("" + jsonArray2.get(position).getService_time());
            // Money and quantity are joined around "豆/首*", so a money of 10 and a num of 3 shows
            // "10豆/首*3".
            myHolder.textView2.setText(jsonArray2.get(position).getMoney() + "豆/首*" + jsonArray2.get(position).getNum());
            myHolder.zonge.setText(jsonArray2.get(position).getTotal_money() + "豆");
            // The remark view is made visible on each bind. A null remark prints as "备注:null"
            // through string concatenation.
            myHolder.beizhu.setVisibility(View.VISIBLE);
            myHolder.beizhu.setText("备注:" + jsonArray2.get(position).getRemarks());
            // A photo value containing "http" is used as a full URL; any other value is treated as
            // a file name under appUrlHead + "img/imgheadpic/". A null photo throws here.
            if (jsonArray2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), myHolder.logo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo(), myHolder.logo, options);
            }
//        还要根据订单状态多少来进行相应的设置
            myHolder.lijizhifu.setVisibility(View.VISIBLE);
            // States "1", "2" and "3" use the blue background, and "0" and "5" use the grey one;
            // the cancel view is visible only for "1" and "0". equals is called on the literal, so
            // a null state falls to the else branch, which hides both views. That is why the
            // action view is set visible just above on every bind: a recycled holder may come from
            // such a row.
            if ("1".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("立即接单");
                myHolder.qvxiaodingdan.setVisibility(View.VISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.blue_gradient_triangle_01215);
            }else if("2".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("完成服务");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.blue_gradient_triangle_01215);
            }else if ("3".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("已经成交");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.blue_gradient_triangle_01215);
            }else if ("0".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("等待付款");
                myHolder.qvxiaodingdan.setVisibility(View.VISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.hui_gradient_triangle_01215);
            }else if("5".equals(jsonArray2.get(position).getState())) {
                myHolder.lijizhifu.setText("等待确认");
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
                myHolder.lijizhifu.setBackgroundResource(R.drawable.hui_gradient_triangle_01215);
            }else {
                myHolder.lijizhifu.setVisibility(View.INVISIBLE);
                myHolder.qvxiaodingdan.setVisibility(View.INVISIBLE);
            }
//            点击按钮的事件
            myHolder.qvxiaodingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进行监听事,同时回调数据（position,item实列）
                    if (onItemClickListener != null) {
                        // The id is read when the click happens, using the position captured when
                        // this row was bound.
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
                        // This sends position + "" instead of an id, so the first row sends "0".
                        onItemClickListener.onItemClick2(v, position + "");
                    }
                }
            });
//          点击头像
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
            // The tip is shown on every footer bind. Its text is set only when fadeTips is true;
            // otherwise it keeps whatever text it already has.
            footHolder.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                footHolder.tips.setText("——END——");

            }
        }
    }

    /**
     * Holds one order row's views, which are looked up once when the row is inflated so each bind
     * avoids findViewById.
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
        private TextView beizhu;

        public NormalHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            textView1 = (TextView) itemView.findViewById(com.jiangdg.libusbcamera.R.id.textView1);
            textView2 = (TextView) itemView.findViewById(R.id.textView2);
            lijizhifu = (TextView) itemView.findViewById(R.id.lijizhifu);
            zonge = (TextView) itemView.findViewById(R.id.zonge);
            leixing = (TextView) itemView.findViewById(R.id.leixing);
            qvxiaodingdan = (TextView) itemView.findViewById(R.id.qvxiaodingdan);
            beizhu = (TextView) itemView.findViewById(R.id.beizhu);
        }
    }

    /**
     * Holds the footer's only view, the tip text.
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
     * Only position getItemCount() - 1 is the footer, and that equals the list size: with an empty
     * list, position 0 is the footer and the only row.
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

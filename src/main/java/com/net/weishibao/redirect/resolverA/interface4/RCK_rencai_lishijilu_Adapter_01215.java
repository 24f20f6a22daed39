/*
 * Shows a list of Member_01215A records in a RecyclerView, followed by a single footer row.
 * getItemCount adds one to the list size, getItemViewType gives the last position the footer type,
 * onCreateViewHolder inflates the row or footer layout for that type, and onBindViewHolder fills
 * the holder from the record at that position or sets up the footer. The constructor's list is
 * kept by reference and read on each bind, and the fadeTips flag controls the footer text. Taps on
 * a row's logo image are forwarded to the listener set through setOnItemClickListener.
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
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.List;

@Deprecated
public class RCK_rencai_lishijilu_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context activity;

    private Context context;

    protected Handler requesetHandler;
    private PopupWindow popupWindow;


    private List<Fenlei> fenlei;

    private Intent intent;
    private int totleage;

    private List<Member_01215A> list;
    private List<Member> list_s;
    //头部
    private View headview = null;
    private View headview_er = null;


    private boolean hasMore = true;//是否有更多数据


    private List<String> datas;

    /**
     * Checked only while binding the footer, so after changing it the footer must be rebound
     * before the change shows.
     */
    private boolean fadeTips = false;

    private int normalType = 0; //不带header,底部的条目类型

    private int footType = 1; // 底部的条目类型


    private rencaiku_tuijian_01182 rencaiku_list;

    private int weizhi;
    /**
     * Holds the list passed to the constructor without copying it; a null list makes getItemCount
     * throw.
     */
    private List<Member_01215A> jsonArray2;
    private DisplayImageOptions options;
    private DisplayImageOptions options2;
    private Rencaiku_gridview_city_Adapter_01182 adapter;

    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;

    public interface OnItemClickListener {
        public void onItemClick2(View view, String data);
        public void onItemClick(View view, String data);
    }

    /**
     * Optional; the click handler calls it only when it is not null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 传递过来的数据在创建时就传过来!
     * @param list
     * @param context
     */

    public RCK_rencai_lishijilu_Adapter_01215(List<Member_01215A> list, Context context){


        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", list);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        // The caller's list object is shared here, so edits the caller makes become visible once
        // the adapter is notified.
        this.jsonArray2 = list;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);



        // Options for the logo image: cached in memory and on disk, decoded as RGB_565, drawn with
        // corner radius 20.
        options = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中，圆角弧度为20
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成
        // Options for touxiang: the same caching and bitmap config as options, with no rounded
        // displayer.
        options2 = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)


                .build();// 构建完成
    }





    /**
     * 获取条目数量: 数据数量+1 (底部)
     * @return
     */
    @Override
    public int getItemCount() {
        // One row more than the records, for the footer: an empty list gives 1 row, and 5 records
        // give 6.
        return  jsonArray2.size()+ 1;
    }

    public void updateList(int position){
        // Asks RecyclerView to rebind a single row, such as the footer at getItemCount() - 1 after
        // the flag changes.
        notifyItemChanged(position);
    }

    /**
     * 根据条目类型创建正常条目或底部条目的布局
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Every view type except normalType is given the footer layout.
        if(viewType==normalType){

                return new NormalHolder(LayoutInflater.from(context).
                        inflate(R.layout.ji_neng_lishijilu_item,viewGroup,false));


        }else {

            return new FootHolder(LayoutInflater.from(context).
                    inflate(R.layout.baidu_foot_view,viewGroup, false));
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }
    /**
     * 将数据填充到 对应的子布局填充空间
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof NormalHolder) {




            // Binds the record at this position; with money 8 and num 2, textView2 shows "8豆/首*2",
            // and zonge shows total_money with "豆" appended.
            NormalHolder normalHolder= ((NormalHolder)(holder));

            //服务时间
            normalHolder.textView1.setText("" + jsonArray2.get(position).getService_time());
            //单价*数量

            normalHolder.textView2.setText(jsonArray2.get(position).getMoney() +"豆"+"/首"+ "*"
                    + jsonArray2.get(position).getNum());
            normalHolder.zonge.setText(jsonArray2.get(position).getTotal_money()+"豆");

            normalHolder.nicheng.setText(jsonArray2.get(position).getNickname());
            //用户头像

            if (jsonArray2.get(position).getUser_photo().contains("http")){
                // Values containing "http" are used as full URLs; others are joined as
                // HttpUrlUtils.appUrlHead + "img/imgheadpic/" + value, so "b.png" becomes
                // appUrlHead + "img/imgheadpic/b.png". A null photo value throws at contains.
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), normalHolder.logo, options);
            }
            else {
                String url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo();
                ImageLoader.getInstance().displayImage(url, normalHolder.logo, options);

            }
            // The same image source goes to touxiang with options2, so no corner rounding is
            // applied here.
            if (jsonArray2.get(position).getUser_photo().contains("http")){
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), normalHolder.touxiang, options2);
            }
            else {
                String url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo();
                ImageLoader.getInstance().displayImage(url, normalHolder.touxiang, options2);

            }

            // The first label appears only for the state string "4"; any other value, null
            // included, shows the second.
            if ("4".equals(jsonArray2.get(position).getState())){
                normalHolder.text_state.setText("已取消");
            }else {
                normalHolder.text_state.setText("已购买");
            }




            // Each bind sets a fresh listener, overwriting the one a recycled holder carried from
            // its previous row.
            normalHolder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Sends the bind-time position as text, for example "0" for the first row.
                        onItemClickListener.onItemClick(v, position + "");
                    }
                }
            });




        }else if (holder instanceof FootHolder) {

            FootHolder footHolder = (FootHolder) holder;

            footHolder.tips.setVisibility(View.VISIBLE);

            // With fadeTips false the text is not set, so the footer keeps its layout text or the
            // text from an earlier bind.
            if (fadeTips) {

                footHolder.tips.setText("——END——");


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
        // The footer is the last position only: with 2 records, positions 0 and 1 are rows and 2
        // is the footer.
        if (position == getItemCount() - 1) {
            return footType;}
            return normalType;
    }


    // 自动填充尾部
    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.tips);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item's id equals its adapter position.
        return position;
    }

    class NormalHolder extends RecyclerView.ViewHolder{

        private ImageView logo ;//用户头像
        private RoundImageView touxiang;
        private TextView textView1;
        private TextView textView2;
        private TextView zonge;
        private TextView nicheng;
        private TextView leixing;
        private TextView text_state;

        public NormalHolder(View view) {
            super(view);

            logo =view.findViewById(R.id.logo);
            // Looked up with an id from the com.jiangdg.libusbcamera package's R class, while the
            // other views use R from this module's import.
            textView1 = view.findViewById(com.jiangdg.libusbcamera.R.id.textView1);
            textView2 = view.findViewById(R.id.textView2);
            zonge = view.findViewById(R.id.zonge);
            leixing=view.findViewById(R.id.leixing);
            nicheng=view.findViewById(R.id.nicheng);
            text_state=view.findViewById(R.id.text_state);
            touxiang=view.findViewById(R.id.touxiang);

        }
    }

}

/*
 * Shows a list of Member_01215A records in a RecyclerView, with one extra footer row after the
 * last record. getItemCount reports the list size plus one, getItemViewType marks the last
 * position as the footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills either a NormalHolder from the record at that position or the FootHolder. The list given
 * to the constructor is the same reference read on every bind, and the fadeTips flag decides what
 * the footer shows. Clicks on a row's logo image are passed to the listener set through
 * setOnItemClickListener.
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
public class RCK_lishijilu_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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
     * Read only when the footer is bound; setting it does not redraw anything until the footer row
     * is bound again.
     */
    private boolean fadeTips = false;

    private int normalType = 0; //不带header,底部的条目类型

    private int footType = 1; // 底部的条目类型


    private rencaiku_tuijian_01182 rencaiku_list;

    private int weizhi;
    /**
     * The constructor's list, kept by reference, so later changes to it show after a notify call;
     * it must not be null, since getItemCount reads its size.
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
     * May stay null; the logo click handler checks for null before calling it.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 传递过来的数据在创建时就传过来!
     * @param list
     * @param context
     */

    public  RCK_lishijilu_Adapter_01215(List<Member_01215A> list, Context context){


        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", list);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        // The list is stored, not copied, so the caller and this adapter share it.
        this.jsonArray2 = list;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);



        // Row logo image options: memory and disk caching, RGB_565 bitmaps, and corners rounded
        // with radius 20.
        options = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中，圆角弧度为20
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成
        // Options for the touxiang view, the same as options but without the rounded-corner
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
        // The extra row is the footer, so an empty list still yields 1 row, the footer alone; 3
        // records give 4 rows.
        return  jsonArray2.size()+ 1;
    }

    public void updateList(int position){
        // Rebinds one row; passing getItemCount() - 1 rebinds the footer, for example after
        // setFadeTips.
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

        // Any view type other than normalType gets the footer layout.
        if(viewType==normalType){

                return new NormalHolder(LayoutInflater.from(context).
                        inflate(R.layout.ji_neng_lishijilu_item,viewGroup,false));


        }else {

            return new FootHolder(LayoutInflater.from(context).
                    inflate(R.layout.baidu_foot_view,viewGroup,false));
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




            // Fills the text views from the record at this position; for money 5 and num 3,
            // textView2 reads "5豆/首*3", and zonge shows total_money followed by "豆".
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
                // A photo value containing "http" is loaded as a full URL; any other value, for
                // example "a.jpg", becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg".
                // getUser_photo must not return null, or contains throws.
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), normalHolder.logo, options);
            }
            else {
                String url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo();
                ImageLoader.getInstance().displayImage(url, normalHolder.logo, options);

            }
            // The same URL choice is repeated for touxiang, loaded with options2 so no rounding is
            // applied here.
            if (jsonArray2.get(position).getUser_photo().contains("http")){
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), normalHolder.touxiang, options2);
            }
            else {
                String url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo();
                ImageLoader.getInstance().displayImage(url, normalHolder.touxiang, options2);

            }

            // Only the state string "4" gets the first label; every other value, including null,
            // gets the second.
            if ("4".equals(jsonArray2.get(position).getState())){
                normalHolder.text_state.setText("已取消");
            }else {
                normalHolder.text_state.setText("已购买");
            }




            // A new listener is attached on each bind, replacing the one left by an earlier bind
            // of this recycled holder.
            normalHolder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the position captured at bind time as a decimal string, for
                        // example "2" for the third row.
                        onItemClickListener.onItemClick(v, position + "");
                    }
                }
            });




        }else if (holder instanceof FootHolder) {

            FootHolder footHolder = (FootHolder) holder;

            footHolder.tips.setVisibility(View.VISIBLE);

            // When fadeTips is false the text is left untouched, so it keeps whatever the layout
            // or an earlier bind set.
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
        // Only the last position is the footer: with 3 records, positions 0 to 2 are normal rows
        // and position 3 is the footer.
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
        // Item ids are simply the adapter positions.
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
            // This id comes from the R class of the com.jiangdg.libusbcamera package, unlike the
            // other lookups here.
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

/*
 * Lists categories from a list of Member_01215A, with each row showing the item's first_photo as a
 * rounded image and its first_name as text. Tapping the row's L01 layout starts
 * Radio_station_01215. The tapped item's m_id and first_name go to that activity as the
 * "first_level_id" and "name" extras. Every position gets the same view type and the same
 * FiveNormalHolder layout, and the row count is exactly the list size, with no footer row.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.Radio_station_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * 描述：分类列表适配器
 */
public class RMTErLMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //    进行分类别的操作
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    /**
     * getItemViewType returns this value for every position, and onCreateViewHolder never reads
     * viewType.
     */
    private int footType = 10;
    private int pos = 0;
    private boolean hasMore = true;
    private boolean fadeTips = false;

    public interface OnRecyclerViewItemClickListener {
        //通过裸view和position传递进来，也就是说我们只可以消耗点击事件，无法操作视图
        void onItemClick(View v, int position);
    }

    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //上下文对象
    private Context context;
    private List<String> datas;
    /**
     * Every row comes from this list: getItemCount and onBindViewHolder both index into it, so it
     * must be non-null.
     */
    private List<Member_01215A> articles;

    /**
     * 构造方法
     */
    public RMTErLMyAdapter_01066(List<String> datas, Context context, boolean hasMore,
                                 List<Member_01215A> articles) {
        super();
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        // Category images are cached in memory and on disk, drawn with a 20 pixel corner radius
        // and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    private DisplayImageOptions options;

    //    产生点击事件的注册
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the category layout, whatever viewType is passed.
        return new FiveNormalHolder(LayoutInflater.from(context).inflate(
                R.layout.whq_erlevel, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FiveNormalHolder) {
            // A photo value containing "http" is used as a full URL. Any other value is a file
            // name under appUrlHead + "img/imgheadpic/", so "a.png" loads from that folder. A null
            // photo throws here.
            if (articles.get(position).getFirst_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getFirst_photo(), ((FiveNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getFirst_photo(), ((FiveNormalHolder) holder).img1, options);
            }
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getFirst_name().toString());
            ((FiveNormalHolder) holder).L01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the adapter's context. The extras are read from
                    // the list at tap time, using the position captured when the row was bound.
                    Intent intent = new Intent();
                    intent = new Intent(context, Radio_station_01215.class);
                    // Radio_station_01215 receives the item's m_id as "first_level_id" and its
                    // first_name as "name".
                    intent.putExtra("first_level_id", articles.get(position).getM_id());
                    LogDetect.send(LogDetect.DataType.specialType, "Radio_012153333", articles.get(position).getFirst_name());
                    intent.putExtra("name", articles.get(position).getFirst_name());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override

    public int getItemCount() {
        // One row per article and no footer, so an empty list shows nothing.
        return articles.size();
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * Every position returns the same code, so all rows can reuse each other's holders.
     */
    @Override
    public int getItemViewType(int position) {
//      暂时只用一个布局
        return footType;
    }

    //   第五种
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        //分类图片
        private ImageView img1;
        //分类名称
        private TextView content;
        //        播放
        private TextView bofang;
        //        点赞
        private TextView dianzan;
        //        转发
        private TextView zhuanfa;
        private RelativeLayout rel_below;
        private LinearLayout L01;
        private RelativeLayout rel_video;

        /**
         * Looks up the category image, the L01 layout that takes taps, and the name text once for
         * each inflated row.
         */
        public FiveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.fenleiing);
            L01 = (LinearLayout) itemView.findViewById(R.id.L01);
            content = (TextView) itemView.findViewById(R.id.fenleiname);

            // 直接在adapter设置适配器的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }

            });
        }
    }

    /**
     * The position is used as the id, so ids follow row slots rather than categories.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Feeds a RecyclerView with article category rows from articles, each showing a rounded-corner
 * picture and the category name. Every position reports the same view type, and onCreateViewHolder
 * always inflates whq_erlevel into a FiveNormalHolder, which looks up the picture, name and
 * clickable container once. onBindViewHolder fills those views from articles and wires the
 * container to open WenzhangActivity_01215 with the category's id and name.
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

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.WenzhangActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class WspErLMyAdapter_01066 extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 这个是主要进来的判断Item--刚进来的First
    // 这是普通人的holder
    private int onenormalType = 0x0001;
    private int twonormalType = 0x0002;
    private int threenormalType = 0x0003;
    private int fournormalType = 0x0004;
    private int fivenormalType = 0x0005;

    // 这是尾部布局
    private int footType = 0x000a;

    private List<String> datas;

    private Context context;

    private int pos = 0;

    /**
     * 头尾部相关设定---------------------------------------------------------
     */
    // 判断拖动状态 默认为:true
    private boolean hasMore = true;

    // 判断布局的状态 默认为:false
    private boolean fadeTips = false;
    /**
     * Drives the item count and binding; a null list gives a count of 0.
     */
    private List<Member_01215A> articles;

    public WspErLMyAdapter_01066(List<String> datas, Context context,
                                 boolean hasMore, List<Member_01215A> articles) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;


        // Pictures are drawn with corners rounded at a radius of 20 pixels, cached in memory and
        // on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                // 显示圆角图形
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型//
                .build();

    }

    /**
     * 条目点击回调
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Callback taking the clicked view and an int position.
         */
        void onItemClick(View view, int data); // 这里我把它默认设置成int型
        // 因为要传入position进来
    }

    // 声明自定义的接口
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private DisplayImageOptions options;

    // 定义方法给外界调用

    public void setOnItemClickListener(
            OnRecyclerViewItemClickListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.mOnItemClickListener = listener;
    }


    /**
     * 返回ViewHOlder的函数
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这声明好了holder
        return new FiveNormalHolder(LayoutInflater.from(context)
                .inflate(R.layout.whq_erlevel, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only makes FiveNormalHolder, so this check passes for every holder it
        // creates.
        if (holder instanceof FiveNormalHolder) {

            // Same rule as elsewhere: a value containing "http" is a full URL, any other is a file
            // name under HttpUrlUtils.appUrlHead + "img/imgheadpic/".
            if (articles.get(position).getFirst_photo().contains("http")) {
                // 将是http外网的图片加载出来
                ImageLoader.getInstance().displayImage(
                        articles.get(position).getFirst_photo(), ((FiveNormalHolder) holder).img1,
                        options);
            } else {
                // 直接加载自己的图片
                ImageLoader.getInstance().displayImage(
                        HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getFirst_photo(),
                        ((FiveNormalHolder) holder).img1, options);
            }

            ((FiveNormalHolder) holder).content.setText(articles.get(position).getFirst_name().toString());
            ((FiveNormalHolder) holder).L01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" turns the id into text whatever type getM_id returns,
                    // e.g. 42 gives "42"; the name below is converted the same way.
                    String fid = "" + articles.get(position).getM_id();
                    Intent intent = new Intent(context, WenzhangActivity_01215.class);
                    intent.putExtra("firstid", fid);
                    intent.putExtra("firstname", articles.get(position).getFirst_name() + "");
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        if (articles == null) {
            return 0;

        }
        return articles.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are added or removed.
        return position;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private TextView zhuanfa;
        private RelativeLayout rel_below;
        private RelativeLayout rel_video;
        private LinearLayout L01;

        /**
         * Only img1, L01 and content are looked up; the other fields stay null until assigned.
         */
        public FiveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.fenleiing);
            L01 = (LinearLayout) itemView.findViewById(R.id.L01);
            content = (TextView) itemView.findViewById(R.id.fenleiname);

            // Setting a listener, even an empty one, makes the row clickable; taps outside L01 do
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports footType, which matches onCreateViewHolder building the same
        // holder for all rows.
        return footType;
    }
}

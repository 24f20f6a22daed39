/*
 * Shows first-level categories from Member_01182A entries in a RecyclerView. Each item is one card
 * with a rounded photo and the entry's first name. Tapping the card's inner container opens the
 * second-level screen for that entry. The item count and all bound data come from the articles
 * list given to the constructor; the adapter only reads that list, so the caller must notify after
 * changing it.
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

import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.RenCaiKu_erji_Activity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class RCKErLMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    private Context context;
    private int onenormalType = 1;

    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    private int footType = 10;
    private boolean hasMore = true;
    private int pos=0;
    private boolean fadeTips = false;
    private List<Member_01182A> articles;
    private DisplayImageOptions options;


    public RCKErLMyAdapter_01066(List<String> datas,  Context context, boolean hasMore,List<Member_01182A> articles) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles=articles;
        // Photos are drawn with 20-pixel rounded corners, cached in memory and on disk, and
        // decoded as RGB_565.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    //add a OnItemClickListener interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stored by setOnItemClickListener and null until that is called.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //set OnItemClickListener
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every item type gets the same holder. The layout is inflated without a parent, so the
        // root's XML width and height are not applied by the inflater.
        return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.whq_erlevel, null));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, because onCreateViewHolder only creates FiveNormalHolder.
        if (holder instanceof FiveNormalHolder) {

            // A photo value containing "http" is used as a full URL; anything else is loaded from
            // appUrlHead plus "img/imgheadpic/" plus the value.
            if (articles.get(position).getFirstPhoto().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getFirstPhoto(), ((FiveNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getFirstPhoto(), ((FiveNormalHolder) holder).img1, options);
            }


            ((FiveNormalHolder) holder).content.setText(articles.get(position).getFirstName().toString());

            ((FiveNormalHolder) holder).L01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the second-level screen with channel id always "4". The id and first
                    // name are turned into strings by "" + concatenation, so an id of 12 arrives
                    // as "12" and a null name as "null". The position is the one captured when
                    // this item was bound.
                    Intent intent=new Intent(context, RenCaiKu_erji_Activity_01215.class);
                    intent.putExtra("pindaoid","4");
                    intent.putExtra("first_level_id",""+articles.get(position).getId());
                    intent.putExtra("firstname",""+articles.get(position).getFirstName());
                    context.startActivity(intent);

                }
            });

        }


    }

    /**
     * The count comes from articles, the same list onBindViewHolder indexes, so the two always
     * agree.
     */
    @Override
    public int getItemCount() {
        //条目数量

        return articles.size();
    }

    public  boolean isFadeTips() {
        return fadeTips;
    }

    public  void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    @Override
    public int getItemViewType(int position) {
         // Every position reports the same type, 10. onCreateViewHolder ignores the type, so all
         // items share one pool of recycled holders.
         return footType;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes when items are inserted before it.
        return position;
    }




    /**
     * Looks up the photo, the name text and the clickable L01 container once for each inflated
     * item, so binding does no view lookups.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {


        private ImageView img1;
        private TextView dianzan;
        private TextView zhuanfa;
        private TextView content;
        private TextView bofang;

        private RelativeLayout rel_video;
        private RelativeLayout rel_below;
        private LinearLayout L01;

        public FiveNormalHolder(final View view) {
            super(view);
            img1 = (ImageView) view.findViewById(R.id.fenleiing);
            L01=(LinearLayout) view.findViewById(R.id.L01);
            content = (TextView) view.findViewById(R.id.fenleiname);


            // Setting a listener, even one that does nothing, makes the whole item view clickable,
            // so it takes taps that land outside L01.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }
}

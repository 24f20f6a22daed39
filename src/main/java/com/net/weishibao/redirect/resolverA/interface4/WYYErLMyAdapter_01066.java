/*
 * A RecyclerView adapter that shows one cell per Bean_01196 in articles. Each cell has a rounded
 * image loaded through Universal Image Loader and the item's first name. The count and every bound
 * value come from articles, which the adapter keeps by reference from the constructor. Tapping a
 * cell starts Activiti_class_filmlist_01215 with the item's classification id under "type" and its
 * name under "name".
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_class_filmlist_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * 微电影二级分类横向列表：每个分类一格（图片 + 名称），点击打开该分类的影片列表。
 */
public class WYYErLMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    private Context context;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private List<Bean_01196> articles;
    private DisplayImageOptions options;

    public WYYErLMyAdapter_01066(List<String> datas, Context context, boolean hasMore, List<Bean_01196> articles) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        // Display options shared by every cell: images are cached in memory and on disc, decoded
        // as RGB_565, and drawn with corners rounded by 20 pixels.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same whq_erlevel layout and holder.
        return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.whq_erlevel, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FiveNormalHolder) {
            // position indexes articles directly, so the list must not change size without the
            // adapter being told; final so the click listener can capture it.
            final Bean_01196 bean = articles.get(position);
            // String concatenation turns a null photo into the text "null", so the contains check
            // below never gets null.
            String photo = "" + bean.getFirst_photo();
            // 含 http 的是完整地址，否则是服务器头像目录下的文件名
            if (photo.contains("http")) {
                ImageLoader.getInstance().displayImage(photo, ((FiveNormalHolder) holder).img1, options);
            } else {
                // A value without "http" is treated as a file name, e.g. b.png is loaded from
                // appUrlHead + "img/imgheadpic/b.png".
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + photo,
                        ((FiveNormalHolder) holder).img1, options);
            }
            ((FiveNormalHolder) holder).content.setText(bean.getFirstname());
            ((FiveNormalHolder) holder).L01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入该分类的影片列表
                    Intent intent = new Intent(context, Activiti_class_filmlist_01215.class);
                    // The extras are passed exactly as the getters return them, with no conversion
                    // to strings.
                    intent.putExtra("type", bean.getClassification_id());
                    intent.putExtra("name", bean.getFirstname());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return articles == null ? 0 : articles.size();
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Looks up the image, name and clickable container once per inflated cell, so binding does not
     * search the view tree again.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private TextView content;
        private LinearLayout L01;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.fenleiing);
            L01 = (LinearLayout) itemView.findViewById(R.id.L01);
            content = (TextView) itemView.findViewById(R.id.fenleiname);
        }
    }
}

/*
 * Drives a RecyclerView grid of rounded user photos built from a list of Member_01152 entries,
 * followed by one footer row. getItemCount adds the footer slot, getItemViewType marks the last
 * position as the footer, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * loads each photo and attaches click and long-click handlers that pass events to the listeners
 * set through the two setters. With no header, data positions map directly to list indices.
 */
package com.net.weishibao.redirect.resolverA.interface2;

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

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_gridview_city_Adapter_01182;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Member;
import java.util.List;

public class Weicaifu_photo_Adapter_01152 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Context activity;
    private List<String> datas;
    private List<Member> list_s;
    private List<Member_01152> jsonArray2;
    private View headview = null;
    private View headview_er = null;
    private DisplayImageOptions options;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; any type other than
     * normalType gets a footer holder.
     */
    private int normalType = 0;
    private int footType = 1;
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener mOnLongClickListener = null;
    protected android.os.Handler requesetHandler;
    private PopupWindow popupWindow;
    private Intent intent;
    private int weizhi;
    private int totleage;
    /**  城市适配器参数 */
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    /**  人才宽数据源 */
    private List<Member_01182A> list;
    /**  人才宽适配器 */
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private rencaiku_tuijian_01182 rencaiku_list;

    public Weicaifu_photo_Adapter_01152(Context context, List<Member_01152> jsonArray2) {
        this.context = context;
        this.jsonArray2 = jsonArray2;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data for the footer, so 4 photos give a count of 5.
        return jsonArray2.size()+1;
    }

    /**
     * Asks the RecyclerView to rebind only that position, which runs onBindViewHolder again for
     * it.
     */
    public void updateList(int position){
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            // Inflating against parent with attachToRoot false keeps the item layout's params.
            NormalHolder holder = new NormalHolder(LayoutInflater.from(context).inflate(R.layout.weicaifu_photo_01152, parent,false));
            return holder;
        } else {
            FootHolder holder = new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
            return holder;
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnLongClickListener(OnLongClickListener onLongClickListener){
        this.mOnLongClickListener = onLongClickListener;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof NormalHolder) {

                // The listeners below capture the position passed to this bind, and the row
                // reports that value until it is bound again.
                GlideUtils.loadCircleImage_px(context, jsonArray2.get(position).getUserphoto(), ((NormalHolder) holder).photo_img, 5);
                ((NormalHolder) holder).photo_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The second argument is the entry's user photo string, even though
                            // the interface names it position.
                            onItemClickListener.onItemClick( v,jsonArray2.get(position).getUserphoto());
                        }
                    }
                });
                ((NormalHolder) holder).photo_img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mOnLongClickListener != null){
                            // Sends the index as text, so the third photo sends "2"; returning
                            // false leaves the long press unconsumed.
                            mOnLongClickListener.onLongClick(v,position+"");
                        }
                        return false;
                    }
                });
            } else if (holder instanceof FootHolder) {

                ((FootHolder) holder).tips.setVisibility(View.VISIBLE);
                // When fadeTips is set the footer text is cleared; otherwise it keeps the text
                // from the baidu_foot_view layout.
                if (fadeTips) {
                    ((FootHolder) holder).tips.setText("");
                }
            }

    }

    /**
     * 列表数据
     */
    class NormalHolder extends RecyclerView.ViewHolder{
        private ImageView photo_img;


        public NormalHolder(View itemView) {
            super(itemView);
            photo_img = (ImageView) itemView.findViewById(R.id.photo_img);


        }
    }

    class FootHolder extends RecyclerView.ViewHolder{
        private TextView tips;
        public FootHolder(View inflate) {
            super(inflate);
            tips = (TextView) inflate.findViewById(R.id.tips);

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

        // With 4 photos the count is 5, so position 4 is the footer and positions 0 to 3 are
        // photos. An empty list gives only the footer, at position 0.
        if (getItemCount() - 1 == position) {
            return footType;
        } else {
            return normalType;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, String position);
    }

    public interface OnLongClickListener{
        void onLongClick(View v, String pos);
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, so they identify slots rather than particular photos.
        return position;
    }
}

/*
 * Displays comments in a RecyclerView, with an optional single footer row after the last comment.
 * getItemCount, getItemViewType and isFooterView all derive the footer position from whether a
 * footer view is set, so addFooterView shifts the count by one and the footer text is bound at the
 * end. Comment rows load the avatar with Glide and show counts and like state. Clicks on the row,
 * avatar, like and reply views go to one listener with the clicked position, and flushItemLike
 * applies a like locally and redraws that row.
 */
package com.net.weishibao.redirect.resolverB.interface4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverB.getset.CommentEntity01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentRecyclerAdapter01218 extends RecyclerView.Adapter<CommentRecyclerAdapter01218.MyHolder> {

    /**
     * The list is held by reference, so flushItemLike edits the caller's entries in place.
     */
    private List<CommentEntity01218.CommentList> comments;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private static final int TYPE_FOOTER = 0;  //说明是带有Footer的
    private static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的
    /**
     * Null means no footer; when set, this view backs the last position.
     */
    private View VIEW_FOOTER = null;       //foot view
    private String viewFooterText = "";

    public CommentRecyclerAdapter01218(Context context, List<CommentEntity01218.CommentList> comments) {
        this.comments = comments;
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new MyHolder(VIEW_FOOTER);
        }
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weishipin_pinglun_item_01152, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        if (!isFooterView(position)) {
            //非最后一个item
            if(comments.get(position).getUserPhoto().contains("http")){
                Glide.with(mContext).asBitmap().load(comments.get(position).getUserPhoto()).into(holder.img1);
            }else{
                Glide.with(mContext).asBitmap().load(HttpUrlUtils.appUrlHead+"img/imgheadpic1/"+comments.get(position).getUserPhoto()).into(holder.img1);
            }
            holder.nickname.setText(comments.get(position).getNickName());
            holder.content.setText(comments.get(position).getContent());
            holder.date.setText(comments.get(position).getCommentTime());
            holder.pinglun.setText("评论："+comments.get(position).getSecondCommentNum());
            holder.dianzan.setText("点赞:"+comments.get(position).getLikeNumber());
            // The default colors are restored when the comment is not liked, because recycled
            // holders would otherwise keep red from another row.
            if("1".equals(comments.get(position).getDianzan())){
                holder.dianzan.setTextColor(Color.RED);
            }else{
                holder.dianzan.setTextColor(holder.dianzanColors);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured during binding, so
                    // it stays correct after rows move. A listener must be set before the first
                    // click, since it is called without a null check.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, pos);
                }
            });
            holder.dianzan.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, pos);
                }
            });
            holder.pinglun.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, pos);
                }
            });
            holder.img1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, pos);
                }
            });
        }else{
            // The footer text is written on every bind, picking up the latest value passed to
            // addFooterView.
            if(VIEW_FOOTER!=null) {
                TextView aldoeja = VIEW_FOOTER.findViewById(R.id.aldoeja);
                aldoeja.setText(viewFooterText);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 comments plus a footer give 6 rows, and position 5 is the footer.
        int begin = comments == null ? 0 : comments.size();
        if (haveFooterView()) {
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public void addFooterView(View footerView,String viewFooterText) {
        this.viewFooterText = viewFooterText;
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VIEW_FOOTER = footerView;
        // The footer is stored before notifying, so getItemCount already counts it and the
        // inserted index is the new last row.
        notifyItemInserted(getItemCount() - 1);
    }

    public View getFooterView() {
        return VIEW_FOOTER;
    }

    public void flushItemLike(int pos){
        // The like count must be a numeric string: "7" becomes "8", and non-numeric text makes
        // parseInt throw NumberFormatException. Setting dianzan to "1" makes the redraw show the
        // count in red.
        int likes = Integer.parseInt(comments.get(pos).getLikeNumber());
        comments.get(pos).setLikeNumber(likes+1+"");
        comments.get(pos).setDianzan("1");
        notifyItemChanged(pos);
    }

    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }

    private boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        RoundImageView img1;
        TextView nickname, content, date, dianzan, pinglun;
        ColorStateList dianzanColors;

        MyHolder(View itemView) {
            super(itemView);
            img1 = (RoundImageView) itemView.findViewById(R.id.img1);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            date = (TextView) itemView.findViewById(R.id.date);
            dianzan = (TextView) itemView.findViewById(R.id.dianzan);
            // The footer layout may lack these ids, so the like view can be null, and its default
            // colors are read only when it exists.
            dianzanColors = dianzan != null ? dianzan.getTextColors() : null;
            pinglun = (TextView) itemView.findViewById(R.id.pinglun);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}

/*
 * RecyclerView adapter for a single-type list of TransitionItems. Each row shows an icon, a name
 * and a selected state, and clicks report the position to OnTransitionItemClickListener. A bind
 * with a non-empty payload updates only the selected state, so the highlight can move without
 * reloading icons.
 */
package com.baidu.edit.multimedia.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.entity.TransitionItem;
import com.baidu.ugc.utils.ListUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TransitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and built on the first bind, so every instance shares one set of options. A solid
     * ColorDrawable is used for both the placeholder and the error image.
     */
    private static RequestOptions mOptions;
    private OnTransitionItemClickListener mOnTrastionItemClickListener;
    private List<TransitionItem> mTransitionItems;
    private Context mContext;

    public void setTransitionItems(List<TransitionItem> transitionItems) {
        this.mTransitionItems = transitionItems;
        notifyDataSetChanged();
    }

    public void setOnTransitionItemClickListener(OnTransitionItemClickListener listener) {
        this.mOnTrastionItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Kept for Glide calls made while binding.
        mContext = parent.getContext();
        viewHolder = new TransitionsViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.layout_item_transitions, parent, false),mOnTrastionItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransitionsViewHolder) {
            TransitionItem transitionItem = ListUtils.getItem(mTransitionItems,position);
            if (mOptions == null) {
                ColorDrawable colorDrawable = new ColorDrawable(0xFFF4F4F4);
                mOptions = new RequestOptions().centerCrop().placeholder(colorDrawable)
                        .error(colorDrawable);
            }
            if (transitionItem !=null) {
                // A missing remote icon clears any pending load and image, so a recycled view does
                // not show another item's icon.
                if (!TextUtils.isEmpty(transitionItem.getBigIcon())) {
                    GlideUtils.loadImage(mContext, transitionItem.getBigIcon(),
                            ((TransitionsViewHolder) holder).mTransitionIcon, mOptions);
                } else {
                    Glide.with(mContext).clear(((TransitionsViewHolder) holder).mTransitionIcon);
                    ((TransitionsViewHolder) holder).mTransitionIcon.setImageDrawable(null);
                }
                // A non-zero local resource id is set after the remote request is made.
                if (transitionItem.getLocalIconId() !=0){
                    ((TransitionsViewHolder) holder).mTransitionIcon.setImageResource(transitionItem.getLocalIconId());
                }
                if (!TextUtils.isEmpty(transitionItem.getTransitionName())){
                    ((TransitionsViewHolder)holder).mTransitionName.setText(transitionItem.getTransitionName());
                } else {
                    ((TransitionsViewHolder)holder).mTransitionName.setText("");
                }
                ((TransitionsViewHolder) holder).mTransitionLayout.setSelected(transitionItem.isSelected());
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!ListUtils.isEmpty(payloads)){
            TransitionItem transitionItem = ListUtils.getItem(mTransitionItems,position);
            // The cast holds because onCreateViewHolder only creates TransitionsViewHolder.
            if (transitionItem !=null) {
                ((TransitionsViewHolder) holder).mTransitionLayout.setSelected(transitionItem.isSelected());
            }
        }else {
            onBindViewHolder(holder,position);
        }
    }
    public List<TransitionItem> getTransitionItems() {
        return mTransitionItems;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getCount(mTransitionItems);
    }

    /**
     * Returns null for a null list or when pos is not below the size. A negative pos is not
     * checked and reaches List.get.
     */
    public TransitionItem getTransitionItem(int pos) {
        if (mTransitionItems == null)
            return null;
        if(mTransitionItems.size() > pos)
            return mTransitionItems.get(pos);
        return null;
    }

    private class TransitionsViewHolder extends RecyclerView.ViewHolder {
        ImageView mTransitionIcon;
        TextView mTransitionName;
        FrameLayout mTransitionLayout;

        /**
         * The listener is captured here at creation, so setOnTransitionItemClickListener must run
         * before rows are created.
         */
        public TransitionsViewHolder(View itemView, final OnTransitionItemClickListener listener) {
            super(itemView);
            mTransitionIcon = itemView.findViewById(R.id.image_transition_icon);
            mTransitionName  = itemView.findViewById(R.id.tv_transition_name);
            mTransitionLayout = itemView.findViewById(R.id.layout_transition);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is passed unchecked and can be
                    // RecyclerView.NO_POSITION.
                    if(listener != null)
                        listener.onTransitionItemClick(getAdapterPosition(),view);
                }
            });
        }
    }

    public interface OnTransitionItemClickListener {
        void onTransitionItemClick(int pos,View anchor);
    }
}

/*
 * RecyclerView adapter for the alternating list from transMediaDataToMediaItems, where each item's
 * type picks the holder: 1 for a transition slot and 0 for an album item. Transition holders show
 * a chosen transition's icon or a default resource. Media holders show the file's cover, its
 * trimmed length and an index dot. Clicks go to one OnItemClickListener: transition slots use
 * onOperateItemClick, and media items use onMultiMediaItemClick with the item. A bind with a
 * payload refreshes only the dot.
 */
package com.baidu.edit.multimedia.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.entity.MultiMediaItem;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.utils.ListUtils;
import com.baidu.ugc.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

/**
 * 多相册的RecyclerView 的Adapter
 */
public class MultiMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by every instance. It is built on the first bind and reused
     * afterwards.
     */
    private static RequestOptions mOptions;
    private List<MultiMediaItem> mMultiMediaItems;
    /**
     * Taken from the parent in onCreateViewHolder and used for image loading while binding.
     */
    private Context mContext;
    /**
     * Holders capture this value when they are created, so it must be set before views are made.
     * Changing it later does not reach holders that already exist.
     */
    private OnItemClickListener mOnItemClickLitener;

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setMultiMediaItems(List<MultiMediaItem> mediaItems) {
        this.mMultiMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * 操作的点击事件
         */
        void onOperateItemClick(int pos, View anchor);

        void onMultiMediaItemClick(int pos,View anchor, MultiMediaItem multiMediaItem);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener =  mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 1) {
            //转场
            viewHolder = new AddTransitionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_media_add_transtion, viewGroup, false),
                    mOnItemClickLitener);
        } else if (viewType == 0) {
            //多相册的资源
            viewHolder = new MultiMediaHolder(LayoutInflater.from(mContext).inflate(R.layout.item_multi_media_layout, viewGroup, false),
                    mOnItemClickLitener);
            ((MultiMediaHolder) viewHolder).setMediaAdapter(this);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, position);
        // Positions with no item are left unbound.
        if (multiMediaItem == null) {
            return;
        }
        if (mOptions == null) {
            mOptions = new RequestOptions().centerCrop().placeholder(R.drawable.multimedia_edit_item_icon)
                    .error(R.drawable.multimedia_edit_item_icon);
        }

        if (holder instanceof AddTransitionHolder) {
            if (multiMediaItem.getTransitionItem() != null) {
                // A chosen transition shows its remote icon. Otherwise the default resource is
                // shown when its id is non-zero, and the icon is cleared when it is zero.
                GlideUtils.loadImage(mContext, multiMediaItem.getTransitionItem().getBigIcon(),
                        ((AddTransitionHolder) holder).mTransitionIcon, mOptions);
            } else {
                if (multiMediaItem.getTransitionIconId() != 0) {
                    ((AddTransitionHolder) holder).mTransitionIcon.setImageResource(multiMediaItem.getTransitionIconId());
                } else {
                    Glide.with(mContext).clear(((AddTransitionHolder) holder).mTransitionIcon);
                    ((AddTransitionHolder) holder).mTransitionIcon.setImageDrawable(null);
                }
            }
        } else if (holder instanceof MultiMediaHolder) {
            LocalAlbumInfo localAlbumInfo = multiMediaItem.getLocalAlbumInfo();
            if (localAlbumInfo != null) {//显示样式
                ((MultiMediaHolder) holder).mMediaCover.setImageURI(Uri.fromFile(new File(localAlbumInfo.path)));

                // The label shows the trimmed length endTime - startTime, cast to int. For
                // example, 2000 to 7000 passes 5000 to stringForVideoTimeSeconds.
                long duration = (localAlbumInfo.endTime - localAlbumInfo.startTime);
                ((MultiMediaHolder) holder).mSelectedDuration.
                        setText(StringUtils.stringForVideoTimeSeconds((int)duration));
                ((MultiMediaHolder) holder).mBottomDot.setVisibility(multiMediaItem.isShowIndex() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload triggers a partial update that only toggles the dot on media
        // holders. Transition holders are left as they are, and position must still map to an
        // item.
        if (!ListUtils.isEmpty(payloads)){
            MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, position);
            if (holder instanceof MultiMediaHolder) {
                ((MultiMediaHolder) holder).mBottomDot.setVisibility(multiMediaItem.isShowIndex() ? View.VISIBLE : View.INVISIBLE);
            }
        }else {
            onBindViewHolder(holder,position);
        }
    }
    @Override
    public int getItemCount() {
        return ListUtils.getCount(mMultiMediaItems);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for an empty list, which matches neither holder type.
        if (ListUtils.isEmpty(mMultiMediaItems))
            return -1;
        return mMultiMediaItems.get(position).getType();
    }

    public List<MultiMediaItem> getMultiMediaItems() {
        return mMultiMediaItems;
    }

    /**
     * 转场的item
     */
    public static class AddTransitionHolder extends RecyclerView.ViewHolder {
        ImageView mTransitionIcon;

        AddTransitionHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            mTransitionIcon = itemView.findViewById(R.id.image_add_transition);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed as is, so the listener may receive
                    // RecyclerView.NO_POSITION.
                    if (listener != null)
                        listener.onOperateItemClick(getAdapterPosition(), view);
                }
            });
        }
    }


    public static class MultiMediaHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mMediaCover;
        public TextView mSelectedDuration;
        public View mBottomDot;
        private MultiMediaAdapter mMediaAdapter;

        public void setMediaAdapter(MultiMediaAdapter adapter){
            this.mMediaAdapter = adapter;
        }
        MultiMediaHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            mMediaCover = itemView.findViewById(R.id.media_cover);
            GenericDraweeHierarchy hierarchy = mMediaCover.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setPlaceholderImage(R.color.color_333333);
            // The 3dp corner radius is applied only if the hierarchy already has rounding params.
            // Otherwise null is set back and no rounding is applied.
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setCornersRadius(UiUtil.dip2px(mMediaCover.getContext(), 3.0F));
            }
            hierarchy.setRoundingParams(roundingParams);
            mSelectedDuration = itemView.findViewById(R.id.tv_choose_duration);
            mBottomDot = itemView.findViewById(R.id.v_bottom_dot);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports a click only when there is a listener, an adapter, a valid position
                    // and a non-empty list. The item passed is looked up from the adapter's
                    // current list.
                    if (listener!=null && mMediaAdapter!=null &&
                            getAdapterPosition() != RecyclerView.NO_POSITION &&
                            !ListUtils.isEmpty(mMediaAdapter.getMultiMediaItems())){
                        listener.onMultiMediaItemClick(getAdapterPosition(),view,
                                mMediaAdapter.getMultiMediaItems().get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}

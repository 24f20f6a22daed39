/*
 * Shows local images as a grid of square cells whose selection order comes from a caller-supplied
 * selected list. Each image entity carries an isSelected flag, but binding clears that flag for
 * any item missing from the selected list, so the list decides what is selected. The adapter only
 * reads the selected list and never adds to or removes from it. Tapping a cell reports the item
 * and its position to the listener. Tapping the order badge flips the flag, requests a full rebind
 * and then reports the item so the listener can update the list.
 */
package com.baidu.edit.multimedia.localfile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdvideo.R;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.LocalEntity;

import java.io.File;
import java.util.ArrayList;

public class LocalImageAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns only TYPE_IMAGE here, so only image cells are created.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_DES = 2;
    private File mFolder;

    private ArrayList<LocalEntity> mVideoList = new ArrayList<>();
    /**
     * Read-only here: its order gives each selected cell's number, and its size drives the 15-item
     * limit overlay.
     */
    private AlbumArrayList<LocalAlbumInfo> mSelecteVideoList = new AlbumArrayList<>();
    /**
     * When true, the order badge is shown on every cell; changing it takes effect only on the next
     * bind.
     */
    private boolean mIsMoreVideo = true;
    private Context mActivity;
    private OnItemClick mOnItemClick;

    /**
     * Side of a square cell, a quarter of the display width, e.g. 1080 px wide gives 270 px cells.
     */
    private int mWidthHeight;
    /**
     * One LayoutParams instance shared by every image and overlay view, giving each the same
     * square size.
     */
    private FrameLayout.LayoutParams layoutParams;

    public LocalImageAdapter(Context context, ArrayList<LocalEntity> videoList, OnItemClick onItemClick) {
        mActivity = context;
        mVideoList = videoList;
        mOnItemClick = onItemClick;

        mWidthHeight = UiUtil.getDisplayWidth(context) / 4;
        layoutParams = new FrameLayout.LayoutParams(mWidthHeight, mWidthHeight);
    }

    public void changeMoreVideo(boolean isMore) {
        mIsMoreVideo = isMore;
    }

    public void setVideoList(ArrayList<LocalEntity> videoList) {
        mVideoList = videoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_IMAGE:
                // Inflated with no parent, so the layout's root params are not applied; the cell
                // size comes from layoutParams set during binding.
                holder = new VideoHolder(LayoutInflater.from(mActivity).inflate(R.layout
                        .activity_local_image_item, null));
                break;
            case TYPE_DES:
                holder = new DesHolder(LayoutInflater.from(mActivity).inflate(R.layout
                        .activity_local_des_item, null));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        LocalEntity localImageInfo = mVideoList.get(position);
        if (localImageInfo == null) {
            return;
        }
        // Only LocalAlbumInfo entries are bound into image cells; other entry types leave the
        // holder untouched.
        if (viewHolder instanceof VideoHolder && localImageInfo instanceof LocalAlbumInfo) {
            final VideoHolder videoHolder = ((VideoHolder) viewHolder);
            final LocalAlbumInfo localImage = (LocalAlbumInfo) localImageInfo;
            videoHolder.mImageIv.setLayoutParams(layoutParams);
            GlideUtils.loadImage(mActivity, localImage.uri,
                    videoHolder.mImageIv);

            // Clears a stale flag on an item that is no longer in the selected list, e.g. after
            // the caller removed it.
            if (mSelecteVideoList.indexOf(localImage) == -1) {
                localImage.isSelected = false;
            }
            if (localImage.isSelected) {
                videoHolder.mImageOrderTV.setBackgroundResource(R.drawable.bg_corner_seekbar);
                // Shows the 1-based position in the selected list, e.g. the third selected image
                // shows "3".
                videoHolder.mImageOrderTV.setText(String.valueOf(mSelecteVideoList.indexOf(localImage) + 1));
                videoHolder.mLayerView.setVisibility(View.GONE);
            } else {
                // Once 15 items are selected, every unselected cell is covered by the overlay to
                // show that no more can be picked.
                if (mSelecteVideoList != null && mSelecteVideoList.size() >= 15) {
                    videoHolder.mLayerView.setLayoutParams(layoutParams);
                    videoHolder.mLayerView.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.mLayerView.setVisibility(View.GONE);
                }
                videoHolder.mImageOrderTV.setBackgroundResource(R.drawable.ic_local_image_not_select);
                videoHolder.mImageOrderTV.setText("");
            }

            if (mIsMoreVideo) {
                videoHolder.mOrderRoot.setVisibility(View.VISIBLE);
            } else {
                videoHolder.mOrderRoot.setVisibility(View.GONE);
            }
            // 设置点击事件监听
            videoHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        // A cover tap does not change selection; it passes the item and the
                        // position captured at bind time.
                        mOnItemClick.onCoverClick(localImage, position);
                    }
                }
            });

            videoHolder.mOrderRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(localImage);
                }
            });
        }
    }

    /**
     * The rebind from notifyDataSetChanged runs on a later layout pass, after the listener
     * returns, so if the listener does not add a newly flagged item to the selected list, the
     * check in onBindViewHolder clears the flag again.
     */
    private void onImageClick(LocalAlbumInfo localImage) {
        if (localImage == null) {
            return;
        }
        localImage.isSelected = !localImage.isSelected;
        notifyDataSetChanged();
        if (mOnItemClick != null) {
            mOnItemClick.onItemClick(localImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items.
        if (mVideoList != null && mVideoList.size() > 0) {
            return mVideoList.size();
        } else {
            return 0;
        }
    }

    /**
     * Does not refresh the grid; the new list is used from the next bind.
     */
    public void setSelecteVideoList(AlbumArrayList<LocalAlbumInfo> selecteVideoList) {
        mSelecteVideoList = selecteVideoList;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_IMAGE;
    }

    public interface OnItemClick {
        void onItemClick(LocalAlbumInfo info);

        void onCoverClick(LocalAlbumInfo info, int position);
    }

    /**
     * Holds the views of one image cell: the thumbnail, the order badge and its root, the tappable
     * frame and the overlay.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView mImageIv;
        public TextView mImageOrderTV;
        public FrameLayout mLayout;
        public View mLayerView;
        public FrameLayout mOrderRoot;


        public VideoHolder(View itemView) {
            super(itemView);
            mLayout = (FrameLayout) itemView.findViewById(R.id.local_image_item_layout);
            mImageIv = (ImageView) itemView.findViewById(R.id.local_image_item_img);
            mImageOrderTV = (TextView) itemView.findViewById(R.id.local_image_item_order);
            mLayerView = itemView.findViewById(R.id.local_image_layer_view);
            mOrderRoot = (FrameLayout) itemView.findViewById(R.id.image_order_root);
        }

    }

    static class DesHolder extends RecyclerView.ViewHolder {
        public TextView durationDes;

        public DesHolder(View itemView) {
            super(itemView);
            durationDes = (TextView) itemView.findViewById(R.id.local_video_duration_des);
        }
    }

}

/*
 * Shows chosen local media items as rounded thumbnails, each with a delete button, and reports
 * taps to one listener. setData installs the list and redraws every row. onBindViewHolder loads
 * each thumbnail from a file and wires two click handlers that go through itemClick and
 * deleteAlbum to OnSelectDragAlbumListener. The adapter keeps the caller's list object itself, so
 * changes the caller makes to it appear on the next refresh.
 */
package com.baidu.edit.multimedia.localfile.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.utils.ListUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class SelectDragAlbumAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private AlbumArrayList<LocalAlbumInfo> mList;
    /**
     * Set by setData: true when the list is empty or no item has mediaType 1, and false as soon as
     * one such item is found.
     */
    private boolean isAllPhoto = true;
    private OnSelectDragAlbumListener mOnSelectDragAlbumListener;

    public SelectDragAlbumAdapter(Context context) {
        mContext = context;
    }

    public void setOnSelectDragAlbumListener(OnSelectDragAlbumListener onSelectDragAlbumListener) {
        mOnSelectDragAlbumListener = onSelectDragAlbumListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectDragAlbumAdapter.ViewHolder viewHolder = new SelectDragAlbumAdapter.ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.ugc_capture_drag_photo_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // getItemCount returns 0 until setData runs, so mList is non-null whenever a row is bound;
        // a null entry returns early and leaves the recycled row showing what it held before.
        final LocalAlbumInfo item = mList.get(i);
        if (item == null || holder == null) {
            return;
        }
        // uri is tried first and path only when uri is empty; both are treated as file-system
        // paths and wrapped with Uri.fromFile; when both are empty no image is set, so a recycled
        // row keeps its previous picture.
        if (!TextUtils.isEmpty(item.uri)) {
            holder.mPhotoImg.setImageURI(Uri.fromFile(new File(item.uri)));
        } else if (!TextUtils.isEmpty(item.path)) {
            holder.mPhotoImg.setImageURI(Uri.fromFile(new File(item.path)));
        }

        // The order label is hidden on every row.
        holder.timeTv.setVisibility(View.GONE);

        // Both listeners capture this row's item and its position at bind time, and that position
        // is what itemClick reports.
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlbum(item);
            }
        });

        holder.mPhotoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(item, i);
            }
        });
    }

    /**
     * Forwards a thumbnail tap with the position the row had when bound; without a listener the
     * tap does nothing.
     */
    private void itemClick(LocalAlbumInfo albumInfo, int i) {
        if (albumInfo == null) {
            return;
        }
        if (mOnSelectDragAlbumListener != null) {
            mOnSelectDragAlbumListener.onSelectDragItemClick(albumInfo, i);
        }
    }

    /**
     * Clears the item's selection flag before notifying, so the listener receives it already
     * deselected; this adapter does not remove the item from mList itself.
     */
    private void deleteAlbum(LocalAlbumInfo albumInfo) {
        if (albumInfo == null) {
            return;
        }
        albumInfo.isSelected = false;
        if (mOnSelectDragAlbumListener != null) {
            mOnSelectDragAlbumListener.onDeleteAlbumClick(albumInfo);
        }
    }

    @Override
    public int getItemCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    /**
     * The list is stored by reference, not copied, and the whole view is redrawn.
     */
    public void setData(AlbumArrayList<LocalAlbumInfo> list) {
        mList = list;
        isAllPhoto = true;
        if (!ListUtils.isEmpty(mList)) {
            for (LocalAlbumInfo albumInfo : mList) {
                if (1 == albumInfo.mediaType) {
                    isAllPhoto = false;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds, dropping the sub-second part:
     * 125000 ms gives 125 s, so the result is {2, 5}.
     */
    private long[] getMinuteAndSecond(long timeDuration) {
        long sseconds = timeDuration / 1000;
        long minutes = sseconds / 60;
        long seconds = sseconds % 60;
        return new long[]{minutes, seconds};
    }

    /**
     * Configures each thumbnail once per holder: center crop, a flat color placeholder while
     * loading, and 3dp rounded corners.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mPhotoImg;
        public ImageView mCheckBox;
        public TextView timeTv;

        public ViewHolder(View view) {
            super(view);
            mPhotoImg = (SimpleDraweeView) view.findViewById(R.id.ugc_capture_photo_img);
            GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) mPhotoImg.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setPlaceholderImage(R.color.color_eeeeee);
            // Reuses any rounding params already on the hierarchy so that their other settings
            // stay; only the corner radius is changed.
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams == null) {
                roundingParams = new RoundingParams();

            }
            roundingParams.setCornersRadius(UiUtil.dip2px(mPhotoImg.getContext(), 3.0f));
            hierarchy.setRoundingParams(roundingParams);
            mCheckBox = (ImageView) view.findViewById(R.id.ugc_capture_photo_cb);
            timeTv = (TextView) view.findViewById(R.id.ugc_capture_photo_order);
        }
    }

    public interface OnSelectDragAlbumListener {
        void onSelectDragItemClick(LocalAlbumInfo item, int i);

        void onDeleteAlbumClick(LocalAlbumInfo albumInfo);

    }

    /**
     * Never returns null; before setData it returns a new empty list on each call, so items added
     * to that list are not seen by the adapter.
     */
    public AlbumArrayList<LocalAlbumInfo> getList() {
        return mList == null ? new AlbumArrayList<LocalAlbumInfo>() : mList;
    }

}

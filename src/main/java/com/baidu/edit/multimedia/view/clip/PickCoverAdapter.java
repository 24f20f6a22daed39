/*
 * Feeds a strip of thumbnail cells that splits the whole timeline into mCount equal time slots.
 * setImageConfig supplies the cell size, the count and optional segment timing, and
 * setLocalAlbumInfoData supplies the clips and the total duration; each of these calls rebinds all
 * cells. For each cell, the slot's start time is mapped to a clip index, either through the track
 * segments or by summing clip durations. That clip is then loaded with Glide, and for a video the
 * frame at the matching source time is chosen.
 */
package com.baidu.edit.multimedia.view.clip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴缩略图：把整条时间轴均分为 count 格，每格显示该时刻所在片段的画面
 * （视频取对应时刻的帧，图片直接显示），最后一格宽度可以不同。
 */
public class PickCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private int mItemWidth;
    private int mItemHeight;
    private int mCount;
    /**
     * Width used only for the cell at position mCount - 1; every other cell uses mItemWidth.
     */
    private int mLastItemWidth;
    private MediaTrack mInputTrack;
    private List<MultiMediaData> mDataList = new ArrayList<>();
    private long mDuration;

    public PickCoverAdapter(Context context) {
        mContext = context;
    }

    /**
     * @param inputTrack 输入轨道（每个片段在时间轴上的起止），为 null 时按片段时长依次排列
     */
    public void setImageConfig(int itemWidth, int itemHeight, int count, MediaTrack inputTrack, int lastItemWidth) {
        mItemWidth = itemWidth;
        mItemHeight = itemHeight;
        mCount = count;
        mInputTrack = inputTrack;
        // A zero or negative last width makes the last cell as wide as the others.
        mLastItemWidth = lastItemWidth > 0 ? lastItemWidth : itemWidth;
        notifyDataSetChanged();
    }

    /** durationMs：整条时间轴的时长 */
    public void setLocalAlbumInfoData(ArrayList<MultiMediaData> list, long durationMs) {
        // A null list is replaced by an empty one, so binding can call size() and get() without a
        // null check.
        mDataList = list == null ? new ArrayList<MultiMediaData>() : list;
        mDuration = durationMs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(mItemWidth, mItemHeight));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Cells are recycled, so the width must be set on every bind; otherwise a reused former
        // last cell would keep its special width.
        params.width = position == mCount - 1 ? mLastItemWidth : mItemWidth;
        params.height = mItemHeight;
        imageView.setLayoutParams(params);

        // Slot start time: a duration of 10000ms over 5 cells gives 0, 2000, 4000, 6000 and 8000.
        // With zero cells it is 0. Multiplying before dividing keeps the long arithmetic exact.
        long time = mCount > 0 ? mDuration * position / mCount : 0;
        int index = clipIndexAt(time);
        // An index outside the list, such as -1 from an empty clip list with no track, leads to
        // the gray placeholder.
        MultiMediaData data = index >= 0 && index < mDataList.size() ? mDataList.get(index) : null;
        ColorDrawable placeholder = new ColorDrawable(Color.DKGRAY);
        if (data == null || data.path == null) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        // Disk caching is turned off, and decoding is sized to one cell.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE).override(mItemWidth, mItemHeight);
        if (data.type == MultiMediaData.TYPE_VIDEO) {
            long offset = time - clipStart(index);
            // The offset into the clip is scaled by the clip's current speed and added to its
            // source start. For example, clip start 3000, time 4000, speed 2 and data.start 500
            // give 500 + 1000 * 2 = 2500 ms.
            long sourceMs = data.start + (long) (Math.max(0, offset) * data.getCurrentSpeed());
            // Glide's frame option takes microseconds, hence the factor of 1000.
            options = options.frame(sourceMs * 1000);
        }
        Glide.with(mContext).load(data.path).apply(options).into(imageView);
    }

    /**
     * Returns the first clip whose end lies after the given time; a time at or past the last end
     * maps to the last clip. Track segment ends are used when segments exist, otherwise ends are
     * running sums of clip durations. For example, with durations 3000 and 5000, times 3000 and
     * 9000 both map to index 1.
     */
    private int clipIndexAt(long time) {
        if (mInputTrack != null && mInputTrack.mediaSegments != null && !mInputTrack.mediaSegments.isEmpty()) {
            List<MediaSegment> segments = mInputTrack.mediaSegments;
            for (int i = 0; i < segments.size(); i++) {
                if (time < segments.get(i).end) {
                    return i;
                }
            }
            return segments.size() - 1;
        }
        long t = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            t += mDataList.get(i).getDuration();
            if (time < t) {
                return i;
            }
        }
        return mDataList.size() - 1;
    }

    /**
     * Timeline start of the clip at index: its segment's start when one exists, otherwise the sum
     * of earlier clip durations. For example, index 2 after clips of 3000 and 5000 starts at 8000.
     */
    private long clipStart(int index) {
        if (mInputTrack != null && mInputTrack.mediaSegments != null && index < mInputTrack.mediaSegments.size()) {
            return mInputTrack.mediaSegments.get(index).start;
        }
        long t = 0;
        for (int i = 0; i < index && i < mDataList.size(); i++) {
            t += mDataList.get(i).getDuration();
        }
        return t;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}

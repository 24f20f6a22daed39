/*
 * Shows a strip of video thumbnails for one media item and manages which part of that strip is
 * visible. generateFrame adds one ImageView per UNIT_TIME of the item's original duration and has
 * Glide decode the frame at each cell's start time. Afterwards updateMaxAndDisplayArea uses the
 * stored mMultiMediaData to hide the part taken by a leading transition and a trailing offset. It
 * then scrolls the strip to the trimmed start and narrows the view to the trimmed end. The
 * overridden scrollTo shifts caller offsets past the transition part, so callers can use
 * coordinates that start at the usable segment.
 */
package com.baidu.edit.multimedia.textvideo.view.shaft;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.bdvideo.R;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 视频帧列表容器：每秒取一帧（Glide 从视频文件解出该时刻的画面）。
 */
public class VideoFrameContainer extends FrameContainer {

    public VideoFrameContainer(Context context) {
        this(context, null);
    }

    public VideoFrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void generateFrame(MultiMediaData multiMediaData) {
        if (multiMediaData == null || TextUtils.isEmpty(multiMediaData.path)) {
            return;
        }
        mMultiMediaData = multiMediaData;
        long duration = multiMediaData.originalDuration;
        // Rounds the cell count up, so a trailing partial unit still gets a cell; a duration of
        // 2.5 units gives 2 whole cells plus 1 for the remainder, so 3.
        int unitCount = (int) (duration / UNIT_TIME);
        if (duration % (long) UNIT_TIME > 0) {
            unitCount++;
        }
        for (int i = 0; i < unitCount; i++) {
            long timeMs = Math.min((long) (i * UNIT_TIME), duration);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LinearLayout.LayoutParams(mImageWidth, mImageHeight));
            // Glide's frameOf expects microseconds, so the millisecond time is multiplied by 1000.
            bindVideoFrame(imageView, timeMs * 1000, multiMediaData.path);
        }
        // Before any trimming, the whole strip is both the maximum and the displayed width.
        maxWidth = time2Width(duration);
        displayWidth = maxWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = displayWidth;
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // 外部按片段内坐标滚动，跳过开头转场占用的部分
        super.scrollTo(x + startDisableWidth, y);
    }

    @Override
    public void updateMaxAndDisplayArea() {
        // Must run after generateFrame, because it reads mMultiMediaData from there.
        int wholeWidth = time2Width(mMultiMediaData.originalDuration);
        startDisableWidth = mMediaTransition != null ? time2Width(mMediaTransition.duration) : 0;
        // The last item reserves no space at its end; every other item gives up END_OFFSET.
        endDisableWidth = isEnd ? 0 : END_OFFSET;
        maxWidth = wholeWidth - startDisableWidth - endDisableWidth;
        // Scrolls to the trimmed start converted to played time, but never left of the transition
        // part; start 2000 at speed 2 maps to time2Width(1000). It calls super.scrollTo because
        // the override would add startDisableWidth a second time.
        int scrollTo = Math.max(time2Width((long) (mMultiMediaData.start / mMultiMediaData.getCurrentSpeed())), startDisableWidth);
        super.scrollTo(scrollTo, 0);
        // The visible width runs from the scroll position to the trimmed end in played time, minus
        // the reserved end part.
        displayWidth = time2Width((long) (mMultiMediaData.end / mMultiMediaData.getCurrentSpeed())) - scrollTo - endDisableWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = displayWidth;
        requestLayout();
    }

    private void bindVideoFrame(ImageView iv, long timeUs, String path) {
        // Glide.with fails for a destroyed Activity, so no load is started in that case.
        if (getContext() == null || isActivityDestroyed(getContext())) {
            return;
        }
        ColorDrawable placeHolder = new ColorDrawable(getContext().getResources().getColor(R.color.color_333333));
        // The same dark drawable serves while loading and on failure. Frames are not written to
        // the disk cache and are decoded at the cell size.
        RequestOptions options = RequestOptions.frameOf(timeUs)
                .placeholder(placeHolder).error(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(mImageWidth, mImageHeight);
        Glide.with(getContext()).load(path).apply(options).into(iv);
    }
}

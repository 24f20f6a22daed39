/*
 * Fills the strip with one image view per second of the clip and loads each one from the clip's
 * path with Glide. updateMaxAndDisplayArea then trims the strip for a leading transition and a
 * trailing offset, and it scrolls to the clip's start. The scrollTo override keeps caller offsets
 * relative to the playable area.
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
import com.baidu.processor.VideoSdkManager;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** 视频帧列表容器
 */
public class ImageFrameContainer extends FrameContainer {

    public ImageFrameContainer(Context context) {
        this(context, null);
    }

    public ImageFrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void generateFrame(MultiMediaData multiMediaData) {
        // Null data or an empty path leaves the container unchanged, including mMultiMediaData.
        if (multiMediaData == null || TextUtils.isEmpty(multiMediaData.path)) {
            return;
        }
        mMultiMediaData = multiMediaData;
        float duration = multiMediaData.originalDuration;
        // Rounds up to whole seconds: 2500 ms is 2 full units plus a 500 ms remainder, so 3
        // frames.
        boolean needAddLast = (int) (duration % UNIT_TIME) > 0;
        int unitCount = (int) (duration / UNIT_TIME);
        if (needAddLast) {
            unitCount++;
        }
        // Frame times are one second apart, in units 1000 times finer than originalDuration. With
        // 3 units and 2500 ms they are 0, 1,000,000 and 2,000,000, capped at 2,500,000.
        long[] requestTimeArray = createNewFrameTimeArray(unitCount, 1000 * 1000f, multiMediaData.originalDuration * 1000);
        final int requestPoolSize = requestTimeArray.length;
        int i = 0;
        while (i < requestPoolSize) {
            final int imageViewWidth = mImageWidth;
            final int imageViewHeight = mImageHeight;
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
            // Views are appended, so a repeated call adds to the existing children.
            addView(imageView, imageViewLayoutParams);

            bindImageFrame(imageView, requestTimeArray[i], multiMediaData.path);
            i++;
        }

        //布局更新
        maxWidth = time2Width(multiMediaData.originalDuration);
        displayWidth = maxWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = displayWidth;
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Callers pass offsets relative to the playable start, so the disabled start width is
        // added. With startDisableWidth at 50, scrollTo(20, 0) scrolls to 70 and leftOffset reads
        // 20.
        super.scrollTo(x + startDisableWidth, y);
    }

    @Override
    public void updateMaxAndDisplayArea() {
        // Needs generateFrame to have stored mMultiMediaData first. Example at 100 px/s: a 5000 ms
        // clip with a 500 ms transition that is not the last clip gives whole 500, startDisable
        // 50, endDisable 6 and maxWidth 444.
        int wholeWidth = time2Width(mMultiMediaData.originalDuration);
        //左侧起始偏移
        if (mMediaTransition != null) {
            startDisableWidth = time2Width(mMediaTransition.duration);
        } else {
            startDisableWidth = 0;
        }
        //右侧偏移
        if (!isEnd) {
            endDisableWidth = END_OFFSET;
        } else {
            endDisableWidth = 0;
        }
        //最终的最大值
        maxWidth = wholeWidth - startDisableWidth - endDisableWidth;
        // Continuing the example: a start of 1000 ms gives a scroll of 100 px, and an end of 4000
        // ms gives a displayWidth of 400 − 100 − 6 = 294.
        int scrollTo = Math.max(time2Width(mMultiMediaData.start), startDisableWidth);
        // Calls the parent directly because this value is already absolute, and the override would
        // add startDisableWidth a second time.
        super.scrollTo(scrollTo, 0);
        //最终的显示值
        displayWidth = time2Width(mMultiMediaData.end) - scrollTo - endDisableWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = displayWidth;
        LogUtils.e(TAG, "Image->maxWidth:" + maxWidth + ",displayWidth:" + displayWidth + ",leftOffset:" + leftOffset() + ",rightOffset:" + rightOffset());
        requestLayout();
    }

    /**
     * Glide加载图片
     */
    private void bindImageFrame(ImageView iv, long time, String path) {
        // Skips loading when the host activity is finishing or destroyed, which leaves the view
        // blank.
        if (TextUtils.isEmpty(path) || getContext() == null || isActivityDestroyed(getContext())) {
            return;
        }
        Context appCtx = VideoSdkManager.getAppContext();
        ColorDrawable placeHolder = new ColorDrawable();
        placeHolder.setColor(appCtx.getResources().getColor(R.color.color_333333));
        RequestOptions options =
                new RequestOptions().placeholder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(mImageWidth, mImageHeight);
        Glide.with(getContext()).load(path).apply(options).into(iv);
    }

    /**
     * 创建需要的帧时间数组
     */
    protected long[] createNewFrameTimeArray(int unitCount, float intervalMsec, long duration) {
        long[] array = new long[unitCount];
        for (int i = 0; i < unitCount; i++) {
            long time = (long) (i * intervalMsec);
            //避免超过时长，导致不必要的截取
            if (time > duration) {
                time = duration;
            }
            array[i] = time;
        }
        return array;
    }

}

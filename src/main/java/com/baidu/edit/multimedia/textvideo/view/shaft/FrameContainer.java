/*
 * Abstract horizontal strip of frame views for one media clip on an editing timeline, where pixels
 * and milliseconds map linearly at UNIT_TIME_WIDTH pixels per second. Subclasses fill the strip in
 * generateFrame and set maxWidth and displayWidth. The start time comes from the scroll position
 * past startDisableWidth, and the end time adds displayWidth to that. Containers can be chained
 * through setLastView, which also links the previous container forward to this one.
 */
package com.baidu.edit.multimedia.textvideo.view.shaft;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.arview.utils.UIUtils;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.editvideo.data.MultiMediaData;

import java.io.File;

/** 视频帧列表容器
 */
public abstract class FrameContainer extends LinearLayout {

    protected static final String TAG = "FrameContainer";
    //最大可显示宽度
    protected int maxWidth = 0;
    //显示区域对应的宽度
    protected int displayWidth = 0;
    //视频起始不可拖动宽度
    protected int startDisableWidth = 0;
    //视频结尾不可拖动宽度
    protected int endDisableWidth = 0;

    /**
     * Pixels per second of media (one UNIT_TIME), starting at 38dp. Every time and width
     * conversion divides or multiplies by it, so it must stay non-zero.
     */
    protected int UNIT_TIME_WIDTH;
    protected File mVideoCoverCacheDir;
    protected MediaTransition mMediaTransition;

    /**
     * Pixel margin trimmed from the end of every clip except the last one. getEndTime adds it back
     * so the reported time still covers that gap.
     */
    protected int END_OFFSET;
    //单位时间(ms)
    protected static final float UNIT_TIME = 1000F;

    protected int mImageWidth;
    protected int mImageHeight;
    protected MultiMediaData mMultiMediaData;
    protected View mNextView;
    protected View mLastView;
    protected boolean isEnd = false;
    protected int position;

    public FrameContainer(Context context) {
        this(context, null);
    }

    public FrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from the constructor, so the layout params set here exist before setDisplayWidth or a
     * subclass reads getLayoutParams. Frames start one unit wide, so each image spans one second
     * of media.
     */
    protected void init() {
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        UNIT_TIME_WIDTH = UiUtil.dip2px(getContext(), 38f);
        END_OFFSET = UIUtils.dip2px(getContext(), 6f);
        mImageWidth = UNIT_TIME_WIDTH;
        mImageHeight = UiUtil.dip2px(getContext(),50f);
    }

    /**
     * 设置显示区域宽度
     *
     * @param width 显示区域宽度
     */
    public void setDisplayWidth(int width) {
        //如果超出最大宽度，不可设置
        displayWidth = Math.min(maxWidth, width);
        // Since maxWidth starts at 0, a call made before a subclass sets it gives a width of 0.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = displayWidth;
        setLayoutParams(layoutParams);
    }

    /**
     * 设置单元时间对应的宽度
     */
    public void setUnitTimeWidth(int width) {
        // The argument is in dp. Frames become square, and only frames created afterwards use the
        // new size because existing views keep their layout params.
        int widthPx = UiUtil.dip2px(getContext(), width);
        UNIT_TIME_WIDTH = widthPx;
        mImageWidth = widthPx;
        mImageHeight = widthPx;
    }

    /**
     * 获取显示区域宽度
     *
     * @return 显示区域宽度
     */
    public int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁;false:未销毁
     */
    protected boolean isActivityDestroyed(Context context) {
        // Returns false for a null or non-Activity context, so callers go on loading in that case.
        return context != null && (context instanceof Activity) && (((Activity) getContext()).isDestroyed() || ((Activity) getContext()).isFinishing());
    }

    /**
     * 时间转换为宽度
     *
     * @param time 时间(ms)
     * @return width 宽度
     */
    protected int time2Width(long time) {
        // With UNIT_TIME_WIDTH at 100 px, 2500 ms gives 2.5 × 100 = 250 px. Any fraction is
        // truncated.
        return (int) (time / UNIT_TIME * UNIT_TIME_WIDTH);
    }

    /**
     * 宽度转成时间
     *
     * @param width 拖动区域宽度
     * @return 时间(ms)
     */
    protected long width2Time(int width) {
        // Inverse of time2Width: 250 px at 100 px per second gives 2500 ms, truncated toward zero.
        return (long) (width * UNIT_TIME / UNIT_TIME_WIDTH);
    }

    /**
     * 获取最大可显示宽度
     *
     * @return 最大可显示宽度
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * 获取左侧偏移信息
     *
     */
    public int leftOffset() {
        // Scroll position measured past the disabled start area. It is clamped at 0, so scrolling
        // inside that area reads as the clip's start.
        return Math.max(getScrollX() - startDisableWidth, 0);
    }

    /**
     * 获取右侧边偏移信息
     *
     */
    public int rightOffset() {
        return leftOffset() + displayWidth;
    }

    /**
     * 设置转场信息
     *
     * @param mediaTransition 转场信息实体
     */
    public void setMediaTransition(MediaTransition mediaTransition) {
        this.mMediaTransition = mediaTransition;
    }

    /**
     * 绑定动作实现
     *
     * @param multiMediaData 数据实体
     */
    public abstract void generateFrame(MultiMediaData multiMediaData);

    /**
     * 释放资源
     */
    public void release() {

    }

    /**
     * 更新最大可显示宽度和显示宽度
     */
    public void updateMaxAndDisplayArea() {
    }

    /**
     * 更新显示区域的帧
     *
     */
    public void updateDisplayAreaFrame(int displayWidth, int displayHeight) {

    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * 设置上一个View
     */
    public void setLastView(View lastView) {
        mLastView = lastView;
        // Links both ways so each container in a chain knows its neighbours. A previous view that
        // is not a FrameContainer is stored but not linked forward.
        if (lastView != null && lastView instanceof FrameContainer) {
            ((FrameContainer) lastView).setNextView(this);
        }
    }

    /**
     * 设置下一个View
     */
    public void setNextView(View nextView) {
        mNextView = nextView;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return width2Time(leftOffset());
    }

    /**
     * 获取结束时间
     */
    public long getEndTime() {
        // Every clip but the last loses END_OFFSET from its display width, so it is added back
        // here. For example, a rightOffset of 294 px plus 6 px at 100 px/s gives 3000 ms instead
        // of 2940 ms.
        if (isEnd) {
            return width2Time(rightOffset());
        } else {
            return width2Time(rightOffset() + END_OFFSET);
        }
    }

    /**
     * 获取此片段的时间
     */
    public long getDisplayTime() {
        return getEndTime() - getStartTime();
    }

    /**
     * 获取媒体数据
     */
    public MultiMediaData getMultiMediaData() {
        return mMultiMediaData;
    }

}

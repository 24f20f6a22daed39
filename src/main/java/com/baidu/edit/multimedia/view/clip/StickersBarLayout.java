/*
 * Shows a horizontal strip of video thumbnails under a range slider, used to pick a sticker's time
 * span and to move a playhead pointer. setVlogEditManager reads the duration in milliseconds,
 * sizes the strip from the screen width minus the padding, and fills the thumbnail adapter. Slider
 * callbacks turn pixel positions into milliseconds with getPositionTime and pass them to the
 * StickerRangeChangeListener. setViewPointerPosition and setSelectedRange do the reverse, from
 * milliseconds to pixels. Both directions depend on mPadding, mStickerBarWidth and mVideoDuration,
 * which initRangeData sets only after setVlogEditManager supplies a positive duration.
 */
package com.baidu.edit.multimedia.view.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.UIUtils;
import com.baidu.bdvideo.R;
import com.baidu.processor.widget.manager.CustomLinearLayoutManager;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.source.multimedia.VlogEditManager;
import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;

public class StickersBarLayout extends FrameLayout {

    /**
     * These values match the direction argument of onRangeChange: 0 for slider drag types 1 and 2,
     * and 1 for types 3 and 4.
     */
    public static final int DRAG_LEFT_BAR = 0;
    public static final int DRAG_RIGHT_BAR = 1;
    public static final int DRAG_POINTER = 0;
    //拖拽开始
    public static final int DRAG_START = 10;
    //拖拽过程
    public static final int DRAG_STATE_MOVE = 0;
    //拖拽结束
    public static final int DRAG_STATE_UP = 1;
    /**
     * DRAG_START and DRAG_END are the action values sent through onRangeChange; they are 10 and
     * 11, unlike the pointer actions 0 and 1.
     */
    public static final int DRAG_END = 11;
    //左右外边距
    private int mPadding;

    /**
     * The bar's right edge sits at mScreenWidth minus mPadding, which is the upper clamp for pixel
     * positions.
     */
    private int mScreenWidth;
    //贴纸bar的宽度（屏幕宽度减去左右外边距）
    private double mStickerBarWidth;

    //每张图片显示的宽度
    private int mItemImageWith;
    //每张图片的高度
    private int mItemImageHeight;
    //最后一张图片的宽度
    private int mLastImageViewWidth;
    //显示图片的个数
    private int mImageNumInt;


    private static int MIN_DURATION = 3;
    private static int MAX_DURATION = 20;
    /**
     * Holds the duration in seconds. Being static, it is shared by all instances, and each
     * initRangeData call overwrites it.
     */
    private static double mDuration;
    /**
     * Duration in milliseconds, truncated to int; it stays 0 until setVlogEditManager runs.
     */
    private int mVideoDuration;

    private PickCoverAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RangeSlider mSlideBar;
    private StickerRangeChangeListener mStickerRangeChangeListener;

    /**
     * Both callbacks get times in milliseconds, clamped by getPositionTime to the range 0 to the
     * video duration.
     */
    public interface StickerRangeChangeListener {
        /**
         * 滑动拖拽回调
         *
         * @param start     起始时间
         * @param end       结束时间
         * @param direction 方向
         * @param action    流程
         */
        void onRangeChange(long start, long end, int direction, int action);

        /**
         * 指针改变
         *
         * @param time    指针所在位置
         * @param action  流程
         * @param realPos 真实位置
         */
        void onPointerChange(long time, int action, int realPos);
    }

    public StickersBarLayout(Context context) {
        this(context, null);
    }

    public StickersBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because initAdapter and initDefault use mRecyclerView and mSlideBar;
     * pixel sizes are not known until setVlogEditManager.
     */
    public StickersBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
        initAdapter();
        initDefault();
    }

    private void initDefault() {
        //设置滑动范围改变
        mSlideBar.setRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChange(RangeSlider rangeSlider, int dragType, float leftValue,
                                      float rightValue) {
                //类型1、3以左值定位指针并回调拖拽开始，类型2、4以右值定位指针并回调拖拽结束
                if (dragType == 1 || dragType == 3) {
                    // Moves the pointer to the edge just dragged, so the pointer follows the
                    // handle.
                    mSlideBar.setCurrentAbsolutePosition(leftValue);
                } else if (dragType == 2 || dragType == 4) {
                    mSlideBar.setCurrentAbsolutePosition(rightValue);
                }
                if (mStickerRangeChangeListener != null) {
                    float left = getPositionTime(leftValue);
                    float right = getPositionTime(rightValue);
                    if (dragType == 1 || dragType == 3) {
                        // Drag type 1 gives direction 0 and type 3 gives direction 1, both
                        // reported with DRAG_START.
                        int direction = dragType == 1 ? 0 : 1;
                        mStickerRangeChangeListener.onRangeChange((long) left, (long) right,
                                direction, DRAG_START);
                    } else if (dragType == 2 || dragType == 4) {
                        int direction = dragType == 2 ? 0 : 1;
                        mStickerRangeChangeListener.onRangeChange((long) left, (long) right,
                                direction, DRAG_END);
                    }
                }
            }
        });
        // Pointer drags report action 0 while moving and 1 on onDragCancel; realPos is always 0
        // here.
        mSlideBar.setVideoPointerViewDragListener(new RangeSlider.OnVideoPointerViewDragListener() {
            @Override
            public void onDraging(float pos) {
                if (mStickerRangeChangeListener != null) {
                    mStickerRangeChangeListener.onPointerChange(
                            (long) getPositionTime(pos), 0, 0);
                }

            }

            @Override
            public void onDragCancel(float pos) {
                if (mStickerRangeChangeListener != null) {
                    mStickerRangeChangeListener.onPointerChange(
                            (long) getPositionTime(pos), 1, 0);
                }
            }
        });

    }

    private float getPositionTime(float rangePos) {
        // Subtracts the left padding, then scales pixels to milliseconds. Example: padding 57, bar
        // width 966 and duration 10000 turn position 540 into (483 × 10000) / 966 = 5000 ms;
        // positions left of the bar give 0.
        float timePos = (float) (((rangePos - mPadding) * mVideoDuration) / mStickerBarWidth);
        if (timePos <= 0) {
            timePos = 0;
        } else if (timePos >= mVideoDuration) {
            timePos = mVideoDuration;
        }
        return timePos;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ugc_capture_stickers_bar_view, this);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.ugc_video_recycler);
        mSlideBar = (RangeSlider) view.findViewById(R.id.ugc_stickers_slideBar);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // The strip scrolls horizontally when the thumbnails are wider than the view.
        layoutManager.setScrollEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        mAdapter = new PickCoverAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initListener() {

    }

    private void initRangeData() {
        // Example at density 3 on a 1080 px screen: padding is 57, the bar is 966 px and each item
        // is 72 px. That gives 13 full items plus a 30 px remainder, so 14 items.
        mPadding = UIUtils.dip2px(getContext(), 19f);

        //duration单位是毫秒
        mDuration = mVideoDuration / 1000f;
        //拖拽bar的宽度
        mScreenWidth = UIUtils.getScreenWidth(getContext());
        mStickerBarWidth = mScreenWidth - 2 * mPadding;
        //算出应该显示的图片个数和最后一个占位不完整的图片宽度
        mItemImageWith = UIUtils.dip2px(getContext(), 24);
        mImageNumInt = (int) (mStickerBarWidth / mItemImageWith);
        mLastImageViewWidth = (int) (mStickerBarWidth % mItemImageWith);
        if (mLastImageViewWidth > 0) {
            mImageNumInt++;
        }
        //最小显示数定为5个
        if (mImageNumInt < 5) {
            // Fewer than 5 items are only possible on a bar under about 4 item widths, where a
            // minimum of 5 is forced.
            mImageNumInt = 5;
        }
        //item的高度
        mItemImageHeight = UIUtils.dip2px(getContext(), 32);

        //设置recyclerView的Margin
        RelativeLayout.LayoutParams recylerParams = (RelativeLayout.LayoutParams)
                mRecyclerView.getLayoutParams();
        // The strip gets the same width and left offset as the range used in the pixel-time
        // conversions, so the thumbnails line up with slider times.
        recylerParams.width = (int) mStickerBarWidth;
        recylerParams.leftMargin = mPadding;
        mRecyclerView.setLayoutParams(recylerParams);

        // The slider gets its minimum selectable width before any range is drawn.
        mSlideBar.setMinRangeWidth(getMinRangeWidth());
    }

    /**
     * 得到最小选择范围的宽度
     * 取0.5秒对应的宽度，时长为0时取图片宽度的一半
     */
    private int getMinRangeWidth() {
        if (mDuration != 0) {
            // Example: a 966 px bar over 10 s gives 96.6 px per second, so the minimum is 48 px
            // for half a second.
            return (int) (mStickerBarWidth * 1.0 / mDuration * 0.5F);
        }
        return mItemImageWith / 2;
    }

    public void setVlogEditManager(VlogEditManager editManager) {
        if (editManager != null) {
            mVideoDuration = (int) editManager.getDuration();
            if (mVideoDuration > 0) {
                // With a duration of 0 or less, initRangeData is skipped, and the adapter gets
                // whatever the size fields still hold (0 on the first call).
                initRangeData();
            }
            if (mAdapter != null) {
                // Only the first updated media track, if any, is passed; the item width is given
                // twice.
                mAdapter.setImageConfig(mItemImageWith, mItemImageHeight, mImageNumInt,
                        ListUtils.getItem(editManager.getUpdateMediaTracks(), 0),
                        mItemImageWith);
            }
            if (mAdapter != null) {
                ArrayList<MultiMediaData> multiMediaDatas = getMultiMediaDatas(editManager);
                mAdapter.setLocalAlbumInfoData(multiMediaDatas, mVideoDuration);
            }
        }
    }

    public ArrayList<MultiMediaData> getMultiMediaDatas(VlogEditManager editManager) {
        if (editManager != null) {
            return editManager.getInputMultiMediaData();
        }
        // A null manager yields null, which is passed on to the adapter.
        return null;
    }

    public void setViewPointerPosition(long mills) {
        // Skipped while the duration is 0, so the division below never divides by zero.
        if (mSlideBar != null && mVideoDuration != 0) {
            //时间对应的位置
            int timeTransform = (int) (mills * mStickerBarWidth / mVideoDuration);
            int pos = timeTransform + mPadding;
            if (pos < 0) {
                pos = 0;
            }
            if (pos > mScreenWidth - mPadding) {
                pos = mScreenWidth - mPadding;
            }
            mSlideBar.setCurrentAbsolutePosition(pos);
        }
    }

    /**
     * 是否只显示指针
     * @param isOnly true只显示指针
     */
    public void setOnlyVisibleViewPointer(boolean isOnly) {
        if (mSlideBar != null) {
            mSlideBar.setOnlyVisibleViewPointer(isOnly);
        }
    }

    public void setStickerRangeChangeListener(StickerRangeChangeListener changeListener) {
        this.mStickerRangeChangeListener = changeListener;
    }

    public void setSelectedRange(long start, long end) {
        if (mSlideBar != null) {
            //时间戳对应的位置
            int selectStart = (int) (start * mStickerBarWidth / mVideoDuration);
            int selectEnd = (int) (end * mStickerBarWidth / mVideoDuration);
            // Only the start is moved left by the thumb width, so the left thumb sits just before
            // the start time. Example: 2000 ms gives 193 + 57 − thumbWidth, and 8000 ms gives 772
            // + 57 = 829.
            selectStart += mPadding - mSlideBar.getThumbWidth();
            selectEnd += mPadding;
            if (selectStart < 0) {
                selectStart = 0;
            }
            if (selectEnd > mScreenWidth - mPadding) {
                selectEnd = mScreenWidth - mPadding;
            }
            mSlideBar.updateSelectedRange(selectStart, selectEnd);
        }
    }

    public RangeSlider getSlideBar(){
        return mSlideBar;
    }
}

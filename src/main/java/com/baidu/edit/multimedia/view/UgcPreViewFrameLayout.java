/*
 * Animates a preview container between its normal state and a shrunken state while a tools view
 * slides in or out, and turns touches on the container into horizontal swipes and taps for a drag
 * listener. showToolsView derives a target scale from the tools view height and the full video
 * rect, then runs a 250 ms animator. Each frame either shifts this layout upward or reports a
 * uniform scale to the listeners, since this class itself sets only its own translation.
 * hideToolsView runs the same path back toward 1. The branch depends on the size from
 * onVideoSizeChanged and on the black area below the video. Each frame rewrites the container
 * bounds read by the getContainer methods, so those stay zero until the first animation frame.
 */
package com.baidu.edit.multimedia.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.ugc.utils.ScreenUtil;

public class UgcPreViewFrameLayout extends FrameLayout {
    
    /**
     * Target scale while the tools view is shown. showToolsView overwrites it on each run and
     * hideToolsView animates from it back to 1, so the 0.7 default matters only if hide runs
     * before any show.
     */
    private float mScale = 0.7f;

    /**
     * Upward offset, in pixels, at full progress in hideToolsView's translate branch: the layout
     * sits at -mTranslate * (1 - value), e.g. -400 * 0.3 = -120 when value is 0.7. showToolsView
     * computes its own offset and does not read this.
     */
    private float mTranslate = 400f;

    private OnViewChangedListener mOnViewChangedListener;

    private OnViewDragListener mOnViewDragListener;

    private OnVideoViewRectCallback mOnVideoViewRectCallback;

    /**
     * Set by onVideoSizeChanged. While both are 0 the ratio in the animators is NaN, so the
     * landscape test is false and the branch rests on the black-area test alone; a width with zero
     * height gives Infinity and picks the translate branch.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private float mDownX = 0;
    private float mDownY = 0;

    private boolean mCanTouch = true;

    private boolean mCanDrag = true;

    /**
     * 容器区域的左，右，上，下边界值，绝对值
     */
    private float mContainerLeft;
    private float mContainerRight;
    private float mContainerTop;
    private float mContainerBottom;

    private static final int MIN_DISTANCE = 30;
    private static final float FLIP_DISTANCE = 50;
    /**
     * Platform touch slop in pixels; a release counts as a swipe only past this horizontal
     * distance.
     */
    private float mTouchSlap;

    /**
     * Only this constructor reads the touch slop; the other two delegate here, so every instance
     * has it.
     */
    public UgcPreViewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mTouchSlap = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public UgcPreViewFrameLayout(Context context) {
        this(context, null);
    }

    public UgcPreViewFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isCanTouch() {
        return mCanTouch;
    }

    public void setCanTouch(boolean mCanTouch) {
        this.mCanTouch = mCanTouch;
    }
    
    public boolean isCanDrag() {
    	return mCanDrag;
    }
    
    public void setCanDrag(boolean flag) {
    	this.mCanDrag = flag;
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public float getTranslate() {
        return mTranslate;
    }

    public void setTranslate(float translate) {
        this.mTranslate = translate;
    }

    public void setOnViewChangedListener(OnViewChangedListener listener) {
        this.mOnViewChangedListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        this.mOnViewDragListener = listener;
    }

    public void showToolsView(final View view) {
        showToolsView(view, null);
    }
    
    /**
     * Work is posted to view so its height is measured before use. The external tmpListener gets
     * the same calls as the registered listener, right after it.
     */
    public void showToolsView(final View view, OnViewChangedListener tmpListener) {
        if (view == null) {
            return;
        }
        final OnViewChangedListener listener = tmpListener;
        
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] rect = UgcPreViewFrameLayout.this.getFullRect();
                float viewHeight = view.getHeight();
                // Example: a full rect height of 1600 and a tools view 480 high give (1600 - 480)
                // / 1600 = 0.70, so the animation runs from 1.0 to 0.70; a zero-height view gives
                // 1.0 and no visible change.
                mScale = (rect[1] - viewHeight + 0f) * 1.0f / rect[1];
                // 保留2位小数
                mScale = (float) Math.round(mScale * 100) / 100;
                final int[] tmpRect = rect;
                ValueAnimator va = ValueAnimator.ofFloat(1.0f, mScale);
                va.setDuration(250);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float value = (Float) valueAnimator.getAnimatedValue();
                        // Keeps the value within [mScale, 1.0] whatever the animator yields.
                        value = Math.max(value, mScale);
                        value = Math.min(value, 1.0f);

                        int height = ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight();

                        float scaleX = value;
                        float scaleY = value;
                        float lastScale = 1.0f - value + 0.0f;
                        float translateY = 0f;

                        float videoRatio = mVideoWidth * 1.0f / mVideoHeight;

                        // Compares integer halves of the black area under the full rect and of the
                        // tools view height. Example: screen 2340, rect height 1316 and tools view
                        // 800 give 512 > 400, so the layout is only shifted, even for a portrait
                        // video.
                        if (videoRatio > 1 || ((ScreenUtil.getScreenHeight() - getFullRect()[1]) / 2) > (view.getHeight() / 2)) {
                            // 视频为横屏或者是竖屏视频信息栏下方黑底区域过大，工具栏滑入时视频上移使下部留白一半在y方向移动
                            // 只需要对ugc容器在y方向进行平移
                            float tmpVideoHeight = view.getHeight();
                            float tmpStatusRegionHeight = (height - tmpRect[1]) / 2.0f;
                            // The offset does not depend on the animated value, so it applies in
                            // full from the first frame. Example: available height 2260, rect
                            // height 1316, tools view 800: region (2260 - 1316) / 2 = 472, so
                            // translateY = -(328 / 2260) * 2340, about -339.6.
                            translateY = -((tmpVideoHeight - tmpStatusRegionHeight) / height) * ScreenUtil.getScreenHeight();
                            setTranslationY(translateY);
                            scaleY = 1.0f;
                            scaleX = 1.0f;
                            lastScale = 0.0f;
                            calculateLandScapeContainerArea();
                        } else {
                            // x,y同时等比例进行缩放
                            calculateContainerArea(height, value, lastScale);
                        }

                        if (mOnViewChangedListener != null) {
                            // Listeners get 0.0f for translateY. In the translate branch they get
                            // scale 1 and lastScale 0; otherwise scale = value and lastScale = 1 -
                            // value.
                            mOnViewChangedListener.onShowToolsView(view, scaleX, scaleY, 0.0f, lastScale);
                        }
                        
                        //从外部添加的监听
                        if (listener != null) {
                        	listener.onShowToolsView(view, scaleX, scaleY, 0.0f, lastScale);
                        }
                    }
                });
                va.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mOnViewChangedListener != null) {
                            mOnViewChangedListener.onChangedEnd(view, true);
                        }
                        
                        //从外部添加的监听
                        if (listener != null) {
                        	listener.onChangedEnd(view, true);
                        }
                    }
                });
                va.start();
            }
        });
    }

    /**
     * Returns the video view's [width, height] from the callback, or the screen size, with each
     * entry capped at the screen size. The callback's array is clamped in place and must hold at
     * least two entries.
     */
    public int[] getFullRect() {
        int screenWidth = ScreenUtil.getScreenWidth();
        int screenHeight = ScreenUtil.getScreenHeight();
        int[] result;
        if (mOnVideoViewRectCallback != null) {
            result = mOnVideoViewRectCallback.getVideoViewRect();
        } else {
            result = new int[] { ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() };
        }
        result[0] = Math.min(screenWidth, result[0]);
        result[1] = Math.min(screenHeight, result[1]);

        return result;
    }

    /**
     * 对视频为横屏情况时容器面积的计算
     */
    private void calculateLandScapeContainerArea() {
    	// Bounds of the unscaled layout in parent coordinates, shifted by its current
    	// translationY, so setTranslationY must run first, as both animators do.
    	mContainerLeft = getLeft();
    	mContainerRight = getRight();
    	mContainerTop = getTop() + getTranslationY();
    	mContainerBottom = getBottom() + getTranslationY();
    }
    
    /**
     * 计算容器所在区域的
     *
     * @param w      可用高度（屏幕高度减去状态栏高度）
     * @param scaleX 缩放系数,1 表示没缩小
     * @param scaleY 被缩小的量，即 1 - scaleX
     */
    private void calculateContainerArea(int w, float scaleX, float scaleY) {
        // Horizontal bounds shrink around the centre; vertically the top is the integer offset of
        // the full rect centred in w, and the height scales. Example: w 2260, rect 1080 x 1920,
        // scale 0.7: left 162, right 918, top 170, bottom 170 + 1344 = 1514.
        int[] fullRect = getFullRect();

        // 取2位小数
        float preY = Math.round((scaleY / 1.25f + scaleX) * 100) / 100f;
        float preX = Math.round((scaleY - scaleX) * 100) / 100f;
        // ugc页面中，容器所在区域（包括黑边部分）的，上下左右边界的绝对值
        mContainerLeft = (1 - scaleX) * fullRect[0] / 2.0f;
        mContainerRight = (1 + scaleX) * fullRect[0] / 2.0f;
        mContainerBottom = (1 - preX) * fullRect[1] / 2.0f;
        mContainerTop = (1 - preY) * fullRect[1] / 2.0f;
        float extraY = scaleX * fullRect[1];
        mContainerTop = (w - fullRect[1]) / 2;
        mContainerBottom = mContainerTop + extraY;

    }
    
    /**
     * 计算容器所在区域的
     * @param scaleX 缩放系数,1 表示没缩小
     * @param scaleY 被缩小的量，即 1 - scaleX
     */
    private void calculateContainerArea(float scaleX, float scaleY) {
        // Example with rect 1080 x 1920: at scale 1 and lastScale 0, preY is 1 and preX is -1,
        // giving top 0 and bottom 1920. At 0.7 and 0.3, preY 0.94 and preX -0.4 give top 57.6,
        // bottom 1344, left 162.
        int[] fullRect = getFullRect();

        // 取2位小数
        float preY = Math.round((scaleY / 1.25f + scaleX) * 100) / 100f;
        float preX = Math.round((scaleY - scaleX) * 100) / 100f;
        // ugc页面中，容器所在区域（包括黑边部分）的，上下左右边界的绝对值
        mContainerLeft = (1 - scaleX) * fullRect[0] / 2.0f;
        mContainerRight = (1 + scaleX) * fullRect[0] / 2.0f;
        mContainerBottom = (1 - preX) * fullRect[1] / 2.0f;
        mContainerTop = (1 - preY) * fullRect[1] / 2.0f;
    }
    

    public void hideToolsView(final View view) {
        hideToolsView(view, null);
    }
    
    /**
     * Unlike showToolsView it starts at once and does not check view, which every frame reads for
     * its height, so view must be non-null. It animates from the current mScale back to 1.0 over
     * 250 ms.
     */
    public void hideToolsView(final View view, OnViewChangedListener tmpListener) {
        final OnViewChangedListener listener = tmpListener;
        
        ValueAnimator va = ValueAnimator.ofFloat(mScale, 1.0f);
        va.setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();

                value = value < mScale ? mScale : value;
                value = value > 1.0f ? 1.0f : value;

                float scaleX = value;
                float scaleY = value;
                float translateY = 0f;
                float lastScale = 1.0f - value;
                float videoRatio = mVideoWidth * 1.0f / mVideoHeight;
                // Inverse of the show test, with the same integer halving. The test is
                // re-evaluated each frame, so a size change mid-animation can switch branches.
                if (!(videoRatio > 1) && ((ScreenUtil.getScreenHeight() - getFullRect()[1]) / 2) <= (view.getHeight() / 2)) {
                    // x,y同时等比例进行缩放
                    calculateContainerArea(scaleX, lastScale);
                } else {
                    // 视频为横屏或者是竖屏视频信息栏下方黑底区域过大，只需要对ugc容器及时进行位移
                    translateY = -mTranslate * (lastScale);
                    scaleX = 1.0f;
                    scaleY = 1.0f;
                    lastScale = 0.0f;
                    setTranslationY(translateY);
                    calculateLandScapeContainerArea();
                }

                if (mOnViewChangedListener != null) {
                    mOnViewChangedListener.onHideToolsView(view, scaleX, scaleY, 0.0f, lastScale);
                }
                if (mOnViewChangedListener != null) {
                    // onAnimStart(true) is sent on every frame, not once, and onAnimStart(false)
                    // follows the end notification.
                    mOnViewChangedListener.onAnimStart(true);
                }
                
                //从外部添加的监听
                if (listener != null) {
                	listener.onHideToolsView(view, scaleX, scaleY, 0.0f, lastScale);
                }
                if (listener != null) {
                	listener.onAnimStart(true);
                }
            }
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOnViewChangedListener != null) {
                    mOnViewChangedListener.onChangedEnd(view, false);
                }
                if (mOnViewChangedListener != null) {
                    mOnViewChangedListener.onAnimStart(false);
                }
                
                //外部监听
                if (listener != null) {
                	listener.onChangedEnd(view, false);
                }
                if (listener != null) {
                	listener.onAnimStart(false);
                }
            }
        });

        va.start();
    }

    /**
     * Only stores the size; it takes effect on the next animation frame, which recomputes the
     * aspect ratio.
     */
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanTouch) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                if (mOnViewDragListener != null) {
                    mOnViewDragListener.onViewDown(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel ends the gesture without reporting a drag or a click.
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    break;
                }
                // Shrinking x is reported as onViewDragToRight and growing x as onViewDragToLeft.
                // Example: down at (500, 800), up at (300, 820): 200 exceeds the slop and 200 - 50
                // = 150 > 20, so onViewDragToRight fires.
                if (Math.abs(mDownX - event.getX()) > mTouchSlap
                        && mDownX - event.getX() - FLIP_DISTANCE > Math.abs(mDownY - event.getY())
                        && mCanDrag) {
                    if (mOnViewDragListener != null) {
                        mOnViewDragListener.onViewDragToRight(event);
                    }
                } else if (Math.abs(mDownX - event.getX()) > mTouchSlap
                        && event.getX() - mDownX - FLIP_DISTANCE > Math.abs(mDownY - event.getY())
                        && mCanDrag) {
                    if (mOnViewDragListener != null) {
                        mOnViewDragListener.onViewDragToLeft(event);
                    }
                }
                // A tap needs both deltas under 30 px and the release in the top 60% of the screen
                // height. A swipe needs over 50 px horizontally, so one release never reports
                // both.
                if (Math.abs(mDownX - event.getX()) < MIN_DISTANCE && Math.abs(mDownY - event.getY()) < MIN_DISTANCE
                		&& event.getY() <= ScreenUtil.getScreenHeight() * 0.6) {
                    if (mOnViewDragListener != null) {
                        mOnViewDragListener.onVideoPlayClick(event);
                    }
                }
                break;
            default: break;
        }
        return true;
    }

    public float getContainerLeft() {
        return mContainerLeft;
    }

    public float getContainerRight() {
        return mContainerRight;
    }

    public float getContainerTop() {
        return mContainerTop;
    }

    public float getContainerBottom() {
        return mContainerBottom;
    }

    public float getContainerWidth() {
        // Width is rounded to a whole pixel; height is not.
        return Math.round(mContainerRight - mContainerLeft);
    }

    public float getContainerHeight() {
        return mContainerBottom - mContainerTop;
    }

    public void setOnVideoViewRectCallback(OnVideoViewRectCallback callback) {
        this.mOnVideoViewRectCallback = callback;
    }

    /**
     * Calls come from showToolsView and hideToolsView; translateY is always passed as 0.0f.
     */
    public interface OnViewChangedListener {
        void onChangedEnd(View view, boolean toolsVisible);

        void onAnimStart(boolean toolsVisible);

        void onShowToolsView(View view, float scaleX, float scaleY, float translateY, float lastScale);

        void onHideToolsView(View view, float scaleX, float scaleY, float translateY, float lastScale);
    }

    /**
     * Fed only from onTouchEvent while touch is enabled: onViewDown on press, the others on
     * release.
     */
    public interface OnViewDragListener {

        void onViewDragToLeft(MotionEvent event);

        void onViewDragToRight(MotionEvent event);

        void onViewDown(MotionEvent event);

        void onVideoPlayClick(MotionEvent event);
    }

    /**
     * Supplies the video view size as [width, height]; getFullRect clamps it to the screen.
     */
    public interface OnVideoViewRectCallback {
        int[] getVideoViewRect();
    }

}

// Stand-in for ClearScreenHelper (yellow5a5, not served by Maven): a RelativeLayout that turns a
// horizontal swipe over it into an offset: swiping right slides the bound views out (clear
// screen), swiping left brings them back. ClearScreenHelper moves the views.
package yellow5a5.clearscreenhelper.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class RelativeRootView extends RelativeLayout {

    /** Receives the offset of the cleared views, 0 (shown) to the width (cleared). */
    public interface OnOffsetListener {
        void onOffset(int offsetX);
    }

    private final int mTouchSlop;
    private OnOffsetListener mListener;
    private int mOffset;
    private int mStartOffset;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public RelativeRootView(Context context) {
        this(context, null);
    }

    public RelativeRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnOffsetListener(OnOffsetListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = isHorizontalSwipe(ev);
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = isHorizontalSwipe(ev);
                }
                if (mDragging) {
                    setOffset((int) Math.max(0, Math.min(getWidth(), mStartOffset + ev.getX() - mDownX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Past a third of the width the swipe completes, else it springs back.
                    boolean clear = mStartOffset == 0 ? mOffset > getWidth() / 3 : mOffset > getWidth() * 2 / 3;
                    animateTo(clear ? getWidth() : 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy) * 2) {
            return false;
        }
        // Right clears while shown, left restores while cleared.
        return mOffset == 0 ? dx > 0 : dx < 0;
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        if (mListener != null) {
            mListener.onOffset(offset);
        }
    }
}

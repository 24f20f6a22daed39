/*
 * Draws the playhead from a drawable and widens its touch target by 15 dp on each side. It keeps
 * its pressed state in its own field instead of the View state.
 */
package com.baidu.edit.multimedia.view.clip;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import com.baidu.bdvideo.R;

class VideoPointerView extends View {

    //扩大的触摸slop
    private final static int EXTEND_TOUCH_SLOP = 15;

    //拖拽扩大的slop
    private final int mExtendTouchSlop;
    //点击状态
    private boolean mPressed;

    public VideoPointerView(Context context) {
        super(context);

        //dp转为px
        mExtendTouchSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                EXTEND_TOUCH_SLOP, context.getResources().getDisplayMetrics());
        setBackgroundResource(R.drawable.ugc_capture_video_pointer);
    }

    /**
     * 判断坐标是否落在扩展后的点击区域内
     */
    public boolean inInTarget(int x, int y) {
        // getHitRect is in parent coordinates, so x and y must be too. Example: at density 2 the
        // slop is 30 px, so a 10 px wide pointer accepts touches over 70 px.
        Rect rect = new Rect();
        getHitRect(rect);
        rect.left -= mExtendTouchSlop;
        rect.right += mExtendTouchSlop;
        rect.top -= mExtendTouchSlop;
        rect.bottom += mExtendTouchSlop;
        return rect.contains(x, y);
    }

    @Override
    public boolean isPressed() {
        return mPressed;
    }

    @Override
    public void setPressed(boolean pressed) {
        // Only the field is stored; super.setPressed is not called, so View's pressed and drawable
        // state stay unchanged.
        mPressed = pressed;
    }
}

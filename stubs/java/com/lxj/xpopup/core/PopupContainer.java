// Stand-in for XPopup (not served by Maven): frame that holds a popup's content, capped to a max size,
// with an optional drag-down-to-close (bottom popups).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

class PopupContainer extends FrameLayout {
    int maxWidth;
    int maxHeight;
    Runnable onDraggedAway;
    private float downY;
    private boolean dragging;

    PopupContainer(Context context) {
        super(context);
        // Touches on the content never reach the shadow behind it.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** Only touches the children left unhandled come here: a downward drag moves the content and,
     * past a third of its height, closes the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onDraggedAway == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (!dragging && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) setTranslationY(Math.max(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getTranslationY() > getHeight() / 3f) {
                        onDraggedAway.run();
                    } else {
                        animate().translationY(0).setDuration(150).start();
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}

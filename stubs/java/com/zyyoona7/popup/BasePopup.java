// Stand-in for EasyPopup (com.zyyoona7, not served by Maven): builds a PopupWindow from a layout (apply()),
// places it against an anchor view by YGravity/XGravity, and can dim the activity behind it.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@SuppressWarnings("unchecked")
public class BasePopup<T extends BasePopup> {
    private Context context;
    private int layoutId;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean sizeSet;
    private int animationStyle;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private PopupWindow popupWindow;
    private ViewGroup dimmedView;
    private ColorDrawable dimDrawable;

    /** Called by apply() before the window is built: subclasses set their layout and options here. */
    protected void initAttributes() {
    }

    /** Called by apply() once the content is inflated. */
    protected void initViews(View view, T popup) {
    }

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return (T) this;
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        return setContentView(layoutId);
    }

    public T setContentView(Context context, int layoutId, int width, int height) {
        setContentView(context, layoutId);
        this.width = width;
        this.height = height;
        this.sizeSet = true;
        return (T) this;
    }

    public T setWidth(int width) {
        this.width = width;
        this.sizeSet = true;
        if (popupWindow != null) popupWindow.setWidth(width);
        return (T) this;
    }

    public T setHeight(int height) {
        this.height = height;
        this.sizeSet = true;
        if (popupWindow != null) popupWindow.setHeight(height);
        return (T) this;
    }

    public T setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return (T) this;
    }

    /** true: the popup takes focus and a touch outside closes it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return (T) this;
    }

    public T setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return (T) this;
    }

    /** Dim strength, 0 (none) to 1 (black). */
    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return (T) this;
    }

    /** Builds the PopupWindow (once) with the options set so far. */
    public T apply() {
        if (popupWindow == null) {
            initAttributes();
            if (contentView == null && layoutId != 0) {
                // Inflated against a frame so the root's own layout size is read.
                FrameLayout parent = new FrameLayout(context);
                contentView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                if (!sizeSet && contentView.getLayoutParams() != null) {
                    width = contentView.getLayoutParams().width;
                    height = contentView.getLayoutParams().height;
                }
            }
            popupWindow = new PopupWindow(contentView, width, height);
            if (animationStyle != 0) popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(focusAndOutsideEnable);
            popupWindow.setOutsideTouchable(focusAndOutsideEnable);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    clearDim();
                }
            });
            initViews(contentView, (T) this);
        }
        return (T) this;
    }

    public <V extends View> V findViewById(int id) {
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    /**
     * Shows the popup against the anchor: yGravity/xGravity say where (YGravity, XGravity), x and y
     * shift it further in px.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        apply();
        if (popupWindow.isShowing()) return;
        View root = anchor.getRootView();
        int popupWidth = size(width, root.getWidth(), root.getHeight(), true);
        int popupHeight = size(height, root.getWidth(), root.getHeight(), false);
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int offsetX;
        switch (xGravity) {
            case XGravity.LEFT:
                offsetX = -popupWidth;
                break;
            case XGravity.RIGHT:
                offsetX = anchorWidth;
                break;
            case XGravity.ALIGN_LEFT:
                offsetX = 0;
                break;
            case XGravity.ALIGN_RIGHT:
                offsetX = anchorWidth - popupWidth;
                break;
            case XGravity.CENTER:
            default:
                offsetX = (anchorWidth - popupWidth) / 2;
                break;
        }
        // showAsDropDown measures from the anchor's bottom-left corner.
        int offsetY;
        switch (yGravity) {
            case YGravity.ABOVE:
                offsetY = -(anchorHeight + popupHeight);
                break;
            case YGravity.BELOW:
                offsetY = 0;
                break;
            case YGravity.ALIGN_TOP:
                offsetY = -anchorHeight;
                break;
            case YGravity.ALIGN_BOTTOM:
                offsetY = -popupHeight;
                break;
            case YGravity.CENTER:
            default:
                offsetY = -(anchorHeight + popupHeight) / 2;
                break;
        }
        applyDim(anchor);
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /** The popup's size in px along one side: a set size, the parent's for MATCH_PARENT, else measured. */
    private int size(int spec, int rootWidth, int rootHeight, boolean horizontal) {
        if (spec >= 0) return spec;
        if (spec == ViewGroup.LayoutParams.MATCH_PARENT) return horizontal ? rootWidth : rootHeight;
        if (contentView == null) return 0;
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width >= 0 ? width : rootWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height >= 0 ? height : rootHeight, View.MeasureSpec.AT_MOST));
        return horizontal ? contentView.getMeasuredWidth() : contentView.getMeasuredHeight();
    }

    private void applyDim(View anchor) {
        if (!backgroundDimEnable) return;
        Activity activity = findActivity(anchor.getContext());
        // The dim always goes over the activity's decor view, or over the anchor's root view when
        // no activity is found; the real EasyPopup also lets setDimView pick the view to dim,
        // which this stub has no setter for.
        ViewGroup target = activity != null ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) anchor.getRootView();
        clearDim();
        // The dim colour is fixed to black here; the real EasyPopup defaults to black but lets
        // setDimColor change it.
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        dimDrawable.setAlpha((int) (255 * Math.max(0f, Math.min(1f, dimValue))));
        target.getOverlay().add(dimDrawable);
        dimmedView = target;
    }

    private void clearDim() {
        if (dimmedView != null && dimDrawable != null) dimmedView.getOverlay().remove(dimDrawable);
        dimmedView = null;
        dimDrawable = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

// Stand-in for Android-PickerView (com.bigkoo, not served by Maven): the shared frame of the pickers. It lays
// a dimmed layer over the activity's decor view (or the builder's decor view) holding a panel with a title
// bar (cancel, title, confirm) over the wheels; at the bottom, or centered when isDialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private FrameLayout rootView;
    protected LinearLayout wheelsLayout;
    protected TextView submitView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Fills wheelsLayout (called once, when the views are first built). */
    protected abstract void initWheels();

    /** The confirm button was pressed: report the choice. */
    protected abstract void returnData();

    public void show() {
        ViewGroup decor = decorView();
        if (decor == null || isShowing()) return;
        if (rootView == null) build();
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public void dismiss() {
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    private ViewGroup decorView() {
        if (options.decorView != null) return options.decorView;
        Context c = options.context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (ViewGroup) ((Activity) c).getWindow().getDecorView();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void build() {
        Context context = decorView().getContext();
        rootView = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (super.dispatchKeyEvent(event)) return true;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShowing()) {
                    if (event.getAction() == KeyEvent.ACTION_UP && options.cancelable) dismiss();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && options.cancelable) dismiss();
                return true;
            }
        };
        rootView.setBackgroundColor(0x60000000);
        rootView.setFocusableInTouchMode(true);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int pad = dp(context, 14);
        TextView cancelView = button(context, options.textContentCancel, options.textColorCancel, pad);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(options.textContentTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        submitView = button(context, options.textContentConfirm, options.textColorConfirm, pad);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(titleBar);

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setPadding(0, pad, 0, pad);
        panel.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initWheels();

        FrameLayout.LayoutParams lp;
        // For a dialog the panel is laid centered over the same dimmed decor layer at 85% of the
        // screen width (0.85 × 1080 px gives 918 px), while the library shows a dialog picker in a
        // separate Dialog window.
        if (options.isDialog) {
            lp = new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        }
        rootView.addView(panel, lp);
    }

    /** A wheel styled by the builder's options, added to wheelsLayout with its label (if any). */
    protected NumberPicker addWheel(String label) {
        Context context = wheelsLayout.getContext();
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker only gains setTextSize and setTextColor at API 29, so on older devices the
        // wheels keep the platform look; the library draws its own wheel with the builder's size
        // and color on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
            wheel.setTextColor(options.textColorCenter);
        }
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && label.length() > 0 && options.isCenterLabel) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(options.textColorCenter);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            wheelsLayout.addView(labelView);
        }
        return wheel;
    }

    /** Gives the wheel new texts, keeping the index when it still fits. */
    protected static void setWheelTexts(NumberPicker wheel, String[] texts, boolean cyclic) {
        if (texts.length == 0) texts = new String[]{""};
        int keep = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(keep);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(color);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}

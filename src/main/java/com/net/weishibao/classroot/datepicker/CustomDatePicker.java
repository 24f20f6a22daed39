/*
 * Bottom-anchored dialog with year, month, day, hour and minute NumberPickers, limited to the
 * range given at construction. mSelected is the single source of the chosen time: show sets it
 * from the input, clamped to the range, and refreshPickers derives every wheel's bounds and value
 * from it. Any wheel change runs readPickers, which rebuilds mSelected from all wheels, then
 * refreshPickers, so lower wheels narrow as higher ones change. The dialog is built on the first
 * show and reused, while the option setters take effect on each later show.
 */
package com.net.weishibao.classroot.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 底部弹出的日期(可选时分)选择框，可选范围为构造时给的开始、结束时间戳(毫秒)。确定后回调 onTimeSelected。
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();

    private boolean mCancelable = true;
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    private Dialog mDialog;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        // An end before the begin is raised to it, so the range is never empty: begin 1000 with
        // end 500 gives a single instant, 1000.
        mEnd.setTimeInMillis(Math.max(beginTimestamp, endTimestamp));
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    /**
     * 是否显示时和分。
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    /**
     * 滚轮是否循环。
     */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    /**
     * 弹出/关闭时是否有动画。
     */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * 以 time 为初始选中值显示；time 是毫秒时间戳或日期文字("yyyy-MM-dd"，可带 " HH:mm")，超出范围时取边界。
     */
    public void show(String time) {
        long millis;
        try {
            // Text made only of digits is read as milliseconds; other text is parsed as a date,
            // and text longer than the ten characters of yyyy-MM-dd uses the pattern with HH:mm. A
            // failed parse gives 0, which the clamp below turns into the begin time.
            millis = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            millis = DateFormatUtils.str2Long(time, time.trim().length() > 10);
        }
        millis = Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), millis));
        mSelected.setTimeInMillis(millis);
        if (mDialog == null) {
            // The wheel fields are set only here, so they are null until the first show.
            mDialog = buildDialog();
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            // 0 turns off the window animation.
            window.setWindowAnimations(mCanShowAnim ? android.R.style.Animation_InputMethod : 0);
        }
        // Hidden wheels keep their values, but readPickers ignores them while precise time is off.
        mHour.setVisibility(mCanShowPreciseTime ? NumberPicker.VISIBLE : NumberPicker.GONE);
        mMinute.setVisibility(mCanShowPreciseTime ? NumberPicker.VISIBLE : NumberPicker.GONE);
        refreshPickers();
        mDialog.show();
    }

    private Dialog buildDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(mContext);
        cancel.setText("取消");
        // Cancel only dismisses; no callback runs, and mSelected keeps whatever the wheels last
        // set.
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView title = new TextView(mContext);
        title.setGravity(Gravity.CENTER);
        title.setText("选择日期");
        Button ok = new Button(mContext);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            // Reads the wheels once more so the reported time is the one on screen.
            readPickers();
            mDialog.dismiss();
            if (mCallback != null) {
                mCallback.onTimeSelected(mSelected.getTimeInMillis());
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        // The call order sets the left-to-right order of the wheels.
        mYear = picker(wheels);
        mMonth = picker(wheels);
        mDay = picker(wheels);
        mHour = picker(wheels);
        mMinute = picker(wheels);
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private NumberPicker picker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        // Blocking descendant focus keeps the wheel's text field from taking focus, so values
        // change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            readPickers();
            refreshPickers();
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 把滚轮的值读回 mSelected(日超出当月天数时取月末)，并限制在范围内。
     */
    private void readPickers() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Starts on day 1 so the month's length is known before the day is set: a day of 31 with
        // February chosen becomes 28 or 29 instead of rolling into March. clear() leaves seconds
        // and milliseconds at 0, and hour and minute at 0 when precise time is hidden.
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int day = Math.min(mDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        if (mCanShowPreciseTime) {
            c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            c.set(Calendar.MINUTE, mMinute.getValue());
        }
        // Clamped again because wheels can combine into a time outside the range, such as the
        // begin year with a month before the begin month.
        long millis = Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), c.getTimeInMillis()));
        mSelected.setTimeInMillis(millis);
    }

    /**
     * 按 mSelected 和范围设置每个滚轮的上下限和值。
     */
    private void refreshPickers() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        int hour = mSelected.get(Calendar.HOUR_OF_DAY);
        // Each flag needs the one above it: a month bound applies only in a boundary year, a day
        // bound only in a boundary month, and so on. With a begin time of 9:30, hour 9 on the
        // begin day limits minutes to 30–59, while hour 10 allows 0–59.
        boolean firstYear = year == mBegin.get(Calendar.YEAR);
        boolean lastYear = year == mEnd.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == mBegin.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == mEnd.get(Calendar.MONTH) + 1;
        boolean firstDay = firstMonth && day == mBegin.get(Calendar.DAY_OF_MONTH);
        boolean lastDay = lastMonth && day == mEnd.get(Calendar.DAY_OF_MONTH);
        boolean firstHour = firstDay && hour == mBegin.get(Calendar.HOUR_OF_DAY);
        boolean lastHour = lastDay && hour == mEnd.get(Calendar.HOUR_OF_DAY);

        setRange(mYear, mBegin.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), year);
        setRange(mMonth, firstYear ? mBegin.get(Calendar.MONTH) + 1 : 1, lastYear ? mEnd.get(Calendar.MONTH) + 1 : 12, month);
        setRange(mDay, firstMonth ? mBegin.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        setRange(mHour, firstDay ? mBegin.get(Calendar.HOUR_OF_DAY) : 0, lastDay ? mEnd.get(Calendar.HOUR_OF_DAY) : 23, hour);
        setRange(mMinute, firstHour ? mBegin.get(Calendar.MINUTE) : 0, lastHour ? mEnd.get(Calendar.MINUTE) : 59,
                mSelected.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Lowers the minimum before setting the maximum so the picker never holds a minimum above
        // its maximum between the two calls; Math.max keeps the maximum at least the minimum.
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(min, max));
        picker.setMinValue(min);
        // The value is clamped so a day of 31 becomes 30 when the range moves to a 30-day month.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(mScrollLoop);
    }
}

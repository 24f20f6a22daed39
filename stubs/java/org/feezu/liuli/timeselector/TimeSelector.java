// Stand-in for TimeSelector (org.feezu.liuli, not served by Maven): a bottom dialog with year/month/day (and
// hour/minute in MODE.YMDHM) wheels, starting at the start time; confirm keeps the choice within
// [start, end] and hands it to the ResultHandler as "yyyy-MM-dd HH:mm" (YMDHM) or "yyyy-MM-dd" (YMD).
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {

    public enum MODE {
        YMD,
        YMDHM
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT_PARSE = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private MODE mode = MODE.YMDHM;
    private boolean loop = true;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    /** startDate/endDate: "yyyy-MM-dd HH:mm" (fields may have one digit; anything after the minutes is ignored). */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
        if (end.before(start)) end.setTimeInMillis(start.getTimeInMillis());
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /** Whether the wheels wrap around. */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    public void show() {
        selected.setTimeInMillis(start.getTimeInMillis());
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", pad);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setText("选择时间");
        TextView confirm = barButton("确定", pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR), "年");
        monthWheel = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1, "月");
        dayWheel = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH), "日");
        if (mode == MODE.YMDHM) {
            hourWheel = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY), "时");
            minuteWheel = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE), "分");
        } else {
            hourWheel = null;
            minuteWheel = null;
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
                dayWheel.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        yearWheel.setOnValueChangedListener(monthChange);
        monthWheel.setOnValueChangedListener(monthChange);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (handler != null) handler.handle(result());
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private String result() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (hourWheel != null) {
            c.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
            c.set(Calendar.MINUTE, minuteWheel.getValue());
        }
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        String format = mode == MODE.YMDHM ? FORMAT_PARSE : "yyyy-MM-dd";
        return new SimpleDateFormat(format, Locale.CHINA).format(c.getTime());
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value, String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextColor(Color.DKGRAY);
        parent.addView(labelView);
        return picker;
    }

    private TextView barButton(String text, int pad) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(Color.parseColor("#057dff"));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    private static java.util.Date parse(String text) {
        try {
            return new SimpleDateFormat(FORMAT_PARSE, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("time must be yyyy-MM-dd HH:mm: " + text, e);
        }
    }
}

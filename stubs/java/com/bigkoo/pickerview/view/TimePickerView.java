// Stand-in for Android-PickerView (com.bigkoo, not served by Maven): wheels for the year, month, day, hour,
// minute and second the builder's type asks for, starting at the builder's date (now by default); days follow
// the chosen month. Confirm reports the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    /**
     * Years are fixed at 1900 to 2100, the library's own defaults, but the library also lets
     * setRangDate narrow the range, which this stub does not offer.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        selected.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void initWheels() {
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            final int index = i;
            NumberPicker wheel = addWheel(label);
            wheels[i] = wheel;
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheel(index);
                    if (index < 2) fillWheel(2);
                }
            });
            fillWheel(i);
        }
    }

    /** Range, texts and current value of one wheel. */
    private void fillWheel(int i) {
        NumberPicker wheel = wheels[i];
        if (wheel == null) return;
        int min;
        int max;
        switch (i) {
            case 0:
                min = START_YEAR;
                max = END_YEAR;
                break;
            case 1:
                min = 1;
                max = 12;
                break;
            case 2:
                min = 1;
                max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            String text = i == 0 ? String.valueOf(v) : String.format(java.util.Locale.US, "%02d", v);
            texts[v - min] = options.isCenterLabel || label == null ? text : text + label;
        }
        int current = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, current - min)));
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    /** Copies a wheel's value into the selected date (days clamped to the month). */
    private void readWheel(int i) {
        int value = wheels[i].getValue();
        switch (i) {
            case 0:
            case 1:
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                if (i == 0) selected.set(Calendar.YEAR, START_YEAR + value);
                else selected.set(Calendar.MONTH, value);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                break;
            case 2:
                selected.set(Calendar.DAY_OF_MONTH, value + 1);
                break;
            default:
                selected.set(FIELDS[i], value);
                break;
        }
    }

    @Override
    protected void returnData() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) readWheel(i);
        }
        if (options.timeSelectListener != null) {
            // The view reported is always the confirm button; the library reports the view given
            // to show(View), or null after a plain show().
            options.timeSelectListener.onTimeSelect(selected.getTime(), submitView);
        }
    }
}

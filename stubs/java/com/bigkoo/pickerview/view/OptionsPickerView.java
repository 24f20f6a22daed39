// Stand-in for Android-PickerView (com.bigkoo, not served by Maven): one to three linked wheels; the second
// wheel lists options2.get(first index), the third options3.get(first).get(second). Confirm reports the three
// indexes to the OnOptionsSelectListener. Items show their getPickerViewText() when they have one, else
// their toString().
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheelsLayout != null) {
            wheelsLayout.removeAllViews();
            initWheels();
        }
    }

    @Override
    protected void initWheels() {
        wheel1 = addWheel(null);
        wheel2 = options2Items != null ? addWheel(null) : null;
        wheel3 = options3Items != null ? addWheel(null) : null;
        setWheelTexts(wheel1, texts(options1Items), options.cyclic);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshSecond();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshThird();
                }
            });
        }
        refreshSecond();
    }

    private void refreshSecond() {
        if (wheel2 == null) return;
        setWheelTexts(wheel2, texts(child(options2Items, wheel1.getValue())), options.cyclic);
        refreshThird();
    }

    private void refreshThird() {
        if (wheel3 == null) return;
        List<?> third = child(child(options3Items, wheel1.getValue()), wheel2.getValue());
        setWheelTexts(wheel3, texts(third), options.cyclic);
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener == null) return;
        // The view passed on is always the confirm button, whereas the library passes the view
        // given to show(View), or null after a plain show().
        options.optionsSelectListener.onOptionsSelect(
                wheel1.getValue(),
                wheel2 != null ? wheel2.getValue() : 0,
                wheel3 != null ? wheel3.getValue() : 0,
                submitView);
    }

    private static List<?> child(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size() || !(list.get(index) instanceof List)) {
            return Collections.emptyList();
        }
        return (List<?>) list.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = pickerText(items.get(i));
        return texts;
    }

    /** The text an item shows: its getPickerViewText() if it has that method, else toString(). */
    static String pickerText(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}

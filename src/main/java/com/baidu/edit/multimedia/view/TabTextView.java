/*
 * Tab title whose text color and bold weight follow its selected state. The style is applied once
 * in each constructor and again on every setSelected call.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 标签页标题：选中时白色粗体，未选中时灰色常规字体。
 */
public class TabTextView extends AppCompatTextView {
    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_NORMAL = 0x99FFFFFF;

    public TabTextView(Context context) {
        super(context);
        updateStyle();
    }

    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateStyle();
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateStyle();
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call must run first, because updateStyle reads isSelected() to pick the color
        // and weight.
        super.setSelected(selected);
        updateStyle();
    }

    private void updateStyle() {
        setTextColor(isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        setTypeface(Typeface.DEFAULT, isSelected() ? Typeface.BOLD : Typeface.NORMAL);
    }
}

// Stand-in for Android-PickerView (com.bigkoo, not served by Maven): the time picker's result.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

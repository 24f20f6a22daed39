// Stand-in for Android-PickerView (com.bigkoo, not served by Maven): the options picker's result.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes chosen on the first, second and third wheel (0 for a wheel not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

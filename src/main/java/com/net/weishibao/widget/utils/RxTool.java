/*
 * Sets a numeric decimal input type on an EditText and appends MoneyValueFilter for money entry.
 */
package com.net.weishibao.widget.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 输入框工具。
 */
public class RxTool {

    /**
     * 让输入框只能输入最多两位小数的金额。
     */
    public static void setEdTwoDecimal(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Existing filters, such as a length limit, are kept, and the money filter is appended
        // after them.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new MoneyValueFilter();
        editText.setFilters(filters);
    }
}

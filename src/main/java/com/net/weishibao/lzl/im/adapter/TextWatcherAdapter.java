/*
 * Implements every TextWatcher callback as a no-op, so a subclass overrides only the callbacks it
 * needs and inherits empty bodies for the rest.
 */
package com.net.weishibao.lzl.im.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，使用时只需重写关心的回调。
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Callback receiving a selection as id, name, position, string and index.
 */
package com.net.weishibao.common.listener;

public interface OnSelectedListener {
    void onSelected(int id, String name, int position, String string, int index);
}

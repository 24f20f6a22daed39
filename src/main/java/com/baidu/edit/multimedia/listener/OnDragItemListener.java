/*
 * Receives the full item list after a drag has changed its order.
 */
package com.baidu.edit.multimedia.listener;

import com.baidu.edit.multimedia.entity.MultiMediaItem;

import java.util.List;

/**
 * Recyclerview Item 拖拽顺序改变回调
 */
public interface OnDragItemListener {
    void onChangePhoto(List<MultiMediaItem> multiMediaItems);
}

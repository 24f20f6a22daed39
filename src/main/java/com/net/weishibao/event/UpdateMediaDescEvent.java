/*
 * Wraps a list of goods detail entries for subscribers.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

import com.net.weishibao.common.GoodsDetailEntity;

import java.util.ArrayList;

public class UpdateMediaDescEvent { //刷新简介

    public UpdateMediaDescEvent(ArrayList<GoodsDetailEntity> contents) {
        this.contents = contents;
    }

    @NonNull
    public ArrayList<GoodsDetailEntity> getContents() {
        // On null, a fresh empty list is returned and not stored, so items added to it are lost; a
        // non-null list is returned as is and shared with the event.
        return contents == null ? new ArrayList<>() : contents;
    }

    public void setContents(ArrayList<GoodsDetailEntity> contents) {
        this.contents = contents;
    }

    private ArrayList<GoodsDetailEntity> contents;//商品描述
}

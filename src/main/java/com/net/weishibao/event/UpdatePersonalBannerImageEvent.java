/*
 * Carries one image string set only by the constructor; no setter exists.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdatePersonalBannerImageEvent {
    //刷新  个人中心 头部ui
    public UpdatePersonalBannerImageEvent(String image) {
        this.image = image;
    }

    /**
     * Null becomes an empty string.
     */
    @NonNull
    public String getImage() { return image == null ? "" : image; }

    private String image;
}

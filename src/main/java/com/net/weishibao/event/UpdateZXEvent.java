/*
 * Holds two strings, isWX and wName; the one-argument constructor leaves wName null.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateZXEvent {

    public UpdateZXEvent(String isWX, String wName) {
        this.isWX = isWX;
        this.wName = wName;
    }

    public UpdateZXEvent(String isWX) {
        this.isWX = isWX;
    }

    /**
     * Both getters here return an empty string for null, and isWX is text, not a boolean, so
     * compare it as a string.
     */
    @NonNull
    public String getwName() { return wName == null ? "" : wName; }

    public void setwName(String wName) { this.wName = wName; }

    private String wName;

    @NonNull
    public String getIsWX() { return isWX == null ? "" : isWX; }

    public void setIsWX(String isWX) { this.isWX = isWX; }

    private String isWX;
}

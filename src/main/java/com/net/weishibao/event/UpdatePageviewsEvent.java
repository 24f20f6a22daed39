/*
 * Page-view refresh event carrying a single action string, with four UPDATE_ constants defined for
 * it.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdatePageviewsEvent {

    public static final String UPDATE_MEDIA_ACTIVITY = "UPDATE_MEDIA_ACTIVITY";
    public static final String UPDATE_MEDIA_VIDEO = "UPDATE_MEDIA_VIDEO";
    /**
     * Its value is UPDATE_PERSONAL, not the constant's name, so match against the constant rather
     * than a literal.
     */
    public static final String UPDATE_PERSONAL_ACTIVITY = "UPDATE_PERSONAL";
    public static final String UPDATE_PERSONAL_VIDEO = "UPDATE_PERSONAL_VIDEO";

    public UpdatePageviewsEvent(String action) {
        this.action = action;
    }

    /**
     * Null maps to an empty string.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    public void setAction(String action) { this.action = action; }

    private String action;
}

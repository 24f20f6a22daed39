/*
 * Room user count event with an action string; ADD and REMOVE are the constants defined for it.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateRoomUserCountEvent {

    public static final String ADD = "ADD";
    public static final String REMOVE = "REMOVE";

    public UpdateRoomUserCountEvent(String action) {
        this.action = action;
    }

    /**
     * Null action returns an empty string.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    public void setAction(String action) { this.action = action; }

    private String action;
}

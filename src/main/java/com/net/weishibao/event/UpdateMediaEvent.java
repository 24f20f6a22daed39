/*
 * Media update event holding an action string, with MEDIA_ constants defined for it, and a message
 * string.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateMediaEvent {
    public static final String MEDIA_NAME = "MEDIA_NAME"; //更新媒体name
    public static final String MEDIA_HEAD = "MEDIA_HEAD"; //更新媒体头像
    public static final String MEDIA_PHOTO = "MEDIA_PHOTO"; // 更新 媒体封面

    /**
     * Both getters map null to an empty string, so getAction().equals(MEDIA_NAME) never throws
     * even for an event built with null arguments.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    /**
     * Setters return this, so an event can be adjusted and passed on in one chained expression.
     */
    public UpdateMediaEvent setAction(String action) {
        this.action = action;
        return this;
    }

    private String action;
    @NonNull
    public String getMessage() { return message == null ? "" : message; }

    public UpdateMediaEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    public UpdateMediaEvent(String action, String message) {
        this.action = action;
        this.message = message;
    }

    private String message;
} //更新媒体

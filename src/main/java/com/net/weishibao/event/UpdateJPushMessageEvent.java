/*
 * Holds optional action and message strings, each settable after construction.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateJPushMessageEvent {

    public UpdateJPushMessageEvent(String action, String message) {
        this.action = action;
        this.message = message;
    }

    public UpdateJPushMessageEvent(String message) {
        this.message = message;
    }

    public UpdateJPushMessageEvent() { }

    /**
     * Null reads as an empty string here and in getMessage.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    /**
     * Returning this allows new UpdateJPushMessageEvent().setAction(a).setMessage(m) to build an
     * event in one expression.
     */
    public UpdateJPushMessageEvent setAction(String action) {
        this.action = action;
        return this;
    }

    private String action;

    @NonNull
    public String getMessage() { return message == null ? "" : message; }

    public UpdateJPushMessageEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    private String message;
}

/*
 * Follow-state event with an action string, ATTENTION and CANCEL_ATTENTION defined for it, and a
 * message string.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateMyAttentionEvent {
    //我的关注action
    public static final String ATTENTION = "ATTENTION";//关注
    public static final String CANCEL_ATTENTION = "CANCEL_ATTENTION";//取消关注

    /**
     * Null becomes an empty string, so getAction().equals(ATTENTION) never throws.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    /**
     * Chaining setters suit the no-argument constructor: new
     * UpdateMyAttentionEvent().setAction(a).setMessage(m).
     */
    public UpdateMyAttentionEvent setAction(String action) {
        this.action = action;
        return this;
    }

    private String action;

    @NonNull
    public String getMessage() { return message == null ? "" : message; }

    public UpdateMyAttentionEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    private String message;

    public UpdateMyAttentionEvent(String action, String message) {
        this.action = action;
        this.message = message;
    }

    public UpdateMyAttentionEvent() { }
}

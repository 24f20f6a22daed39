/*
 * Carries an action string; getAction returns an empty string instead of null, so callers can
 * compare it without a null check.
 */
package com.net.weishibao.widget.event;

public class MediaVideoCommentEvent {
    private String action;

    public MediaVideoCommentEvent() {
    }

    public MediaVideoCommentEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return null == action ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

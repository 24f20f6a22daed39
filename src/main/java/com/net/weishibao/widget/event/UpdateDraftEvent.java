/*
 * Carries an action string; getAction maps null, as left by the no-argument constructor, to an
 * empty string.
 */
package com.net.weishibao.widget.event;

public class UpdateDraftEvent {
    private String action;

    public UpdateDraftEvent() {
    }

    public UpdateDraftEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return null == action ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

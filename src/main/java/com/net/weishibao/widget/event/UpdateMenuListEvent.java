/*
 * Carries an action, with HOME, MEDIA and PERSONAL offered as values; getAction returns an empty
 * string when the action is null.
 */
package com.net.weishibao.widget.event;

public class UpdateMenuListEvent {
    public static final String HOME = "HOME";
    public static final String MEDIA = "MEDIA";
    public static final String PERSONAL = "PERSONAL";
    private String action;

    public UpdateMenuListEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return null == action ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

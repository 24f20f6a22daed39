/*
 * Login-state event whose public fields are set in disjoint groups: message with isUpdate, or
 * action alone.
 */
package com.net.weishibao.event;

public class UpdateLoginEvent {

    public UpdateLoginEvent(String message, int isUpdate) {
        this.message = message;
        this.isUpdate = isUpdate;
    }

    public UpdateLoginEvent(String action) {
        this.action = action;
    }

    public UpdateLoginEvent() { }
    //登出eventbus 事件
    public static final String LOG_OUT = "LOG_OUT";

    /**
     * Fields the chosen constructor skips keep Java defaults, 0 or null.
     */
    public int isUpdate;
    public int nickName;
    public String message;
    public String action;
}

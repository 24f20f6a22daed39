/*
 * Same shape as PersonalVoicePlayEvent: an action with PREPARED, COMPLETION and CLOSE offered as
 * values, and an optional class name, both read back as empty strings when null, as after the
 * one-argument constructor.
 */
package com.net.weishibao.widget.event;

public class VoicePlayEvent {
    public static final String PREPARED = "PREPARED";
    public static final String COMPLETION = "COMPLETION";
    public static final String CLOSE = "CLOSE";

    private String action;
    private String className;

    public VoicePlayEvent(String action) {
        this.action = action;
    }

    public VoicePlayEvent(String action, String className) {
        this.action = action;
        this.className = className;
    }

    public String getAction() {
        return null == action ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClassName() {
        return null == className ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}

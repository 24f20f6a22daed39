/*
 * Carries an action, with PREPARED, COMPLETION and CLOSE offered as values, plus an optional class
 * name. Both getters turn null into an empty string, so an event built with the one-argument
 * constructor reports an empty class name rather than null.
 */
package com.net.weishibao.widget.event;

public class PersonalVoicePlayEvent {

    public static final String PREPARED = "PREPARED";
    public static final String COMPLETION = "COMPLETION";
    public static final String CLOSE = "CLOSE";

    private String action;
    private String className;

    public PersonalVoicePlayEvent(String action) {
        this.action = action;
    }

    public PersonalVoicePlayEvent(String action, String className) {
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

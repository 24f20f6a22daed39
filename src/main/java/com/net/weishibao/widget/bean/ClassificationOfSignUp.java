/*
 * Pairs an int id with a String label; the label getter maps null to "", and the id reads 0 until
 * set.
 */
package com.net.weishibao.widget.bean;

public class ClassificationOfSignUp {

    private int activity_option_id;
    private String activity_option;

    /**
     * An unset id reads 0, the same as an id explicitly set to 0.
     */
    public int getActivity_option_id() {
        return activity_option_id;
    }

    public void setActivity_option_id(int activity_option_id) {
        this.activity_option_id = activity_option_id;
    }

    public String getActivity_option() {
        return activity_option == null ? "" : activity_option;
    }

    public void setActivity_option(String activity_option) {
        this.activity_option = activity_option;
    }
}

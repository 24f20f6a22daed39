// Stand-in for the Baidu short-video SDK (not served by Maven): a transition offered for download.
package com.baidu.license.transitions.bean;

public class TransitionsData {
    public String id;
    public String name;
    public String sign;
    public String file;
    public String transition_id;
    public String big_icon;
    public String small_icon;
}

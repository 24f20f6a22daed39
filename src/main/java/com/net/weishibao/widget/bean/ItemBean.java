/*
 * Holds one popup menu entry, an int icon and its text, filled either by the two-argument
 * constructor or by the setters after the empty one; icon stays 0 when it is never set.
 */
package com.net.weishibao.widget.bean;

/**
 * 弹出菜单的一项：图标资源和文字。
 */
public class ItemBean {

    private int icon;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ItemBean() {
    }

    public ItemBean(int icon, String content) {
        this.icon = icon;
        this.content = content;
    }
}

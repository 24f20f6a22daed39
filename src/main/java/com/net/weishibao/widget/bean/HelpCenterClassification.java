/*
 * Holds one help center question category with an int id, an icon address and a title, the same
 * types as the category fields of HelpCenterItem.
 */
package com.net.weishibao.widget.bean;

/**
 * 帮助中心问题分类。
 */
public class HelpCenterClassification {

    private int id;
    private String icon;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

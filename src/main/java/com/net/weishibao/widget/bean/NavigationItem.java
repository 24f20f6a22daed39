/*
 * Holds one navigation menu entry: an int id that stays 0 when absent, and a name that fastjson
 * binds from the navigation_name key.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 导航菜单项。
 */
public class NavigationItem {

    private int id;
    @JSONField(name = "navigation_name")
    private String navigationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }
}

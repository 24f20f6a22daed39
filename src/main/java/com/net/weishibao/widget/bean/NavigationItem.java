package com.net.weishibao.widget.bean;

/**
 * 导航菜单项。
 */
public class NavigationItem {

    private String id;
    private String navigationName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }
}

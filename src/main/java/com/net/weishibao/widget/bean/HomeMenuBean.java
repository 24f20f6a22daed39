/*
 * Holds the home menu configuration as two lists: the menus shown on the home page and those kept
 * hidden. ShowBean and HideBean carry the same id and navigation_name fields but are separate
 * types, so moving a menu from one list to the other means building a new object of the other
 * type. Neither list is initialized here, so either one is null until it is set.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 首页菜单：show 为显示在首页的菜单，hide 为收起（推荐）的菜单。
 */
public class HomeMenuBean {

    private List<ShowBean> show;
    private List<HideBean> hide;

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public List<HideBean> getHide() {
        return hide;
    }

    public void setHide(List<HideBean> hide) {
        this.hide = hide;
    }

    /**
     * 首页显示的一个菜单。
     */
    public static class ShowBean {

        private String id;
        private String navigation_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNavigation_name() {
            return navigation_name;
        }

        public void setNavigation_name(String navigation_name) {
            this.navigation_name = navigation_name;
        }
    }

    /**
     * 收起的一个菜单。
     */
    public static class HideBean {

        private String id;
        private String navigation_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNavigation_name() {
            return navigation_name;
        }

        public void setNavigation_name(String navigation_name) {
            this.navigation_name = navigation_name;
        }
    }
}

/*
 * Carries one user's saved menu layout: the user id, the menu_type text, and two ordered lists of
 * menu names, those shown and those folded away. The setters store the given lists directly and
 * the getters return those same lists, with no copying.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 个人主页/首页菜单的保存格式：显示和收起的菜单名。menu_type：1 首页，其它为个人主页。
 */
public class PersonalMenuBean {

    private String user_id;
    /**
     * menu_type is a String, so the home-page check compares it with "1" as text, not as a number.
     */
    private String menu_type;
    private List<String> show;
    private List<String> hide;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMenu_type() {
        return menu_type;
    }

    public void setMenu_type(String menu_type) {
        this.menu_type = menu_type;
    }

    public List<String> getShow() {
        return show;
    }

    public void setShow(List<String> show) {
        this.show = show;
    }

    public List<String> getHide() {
        return hide;
    }

    public void setHide(List<String> hide) {
        this.hide = hide;
    }
}

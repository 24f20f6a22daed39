/*
 * Dynamic item that adds two text fields for paid viewing to Say_Art_01150, and exposes the
 * publisher id through getUser_id by reading the inherited updateid.
 */
package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 动态条目（动态列表 release_dynamics_list 解析）：在 Say_Art_01150 的字段上
 * 加了付费观看的 is_pay（是否已付费）和 free_time（免费观看时长）。
 */
public class Say_Art_01152 extends Say_Art_01150 {
    private String is_pay;
    private String free_time;

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    /** 发布者的用户 id：解析时存在 updateid（user_id）里。 */
    public int getUser_id() {
        return getUpdateid();
    }
}

/*
 * Groups Bean_shuhuayuan entries into two separate lists, list_kaishu and list_caoshu, stored and
 * returned by reference. Although the elements are Serializable, this holder is not, so it cannot
 * itself be written with Java serialization.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 书法类
 */
public class Bean_shuhuayuan_shufalei {
    private List<Bean_shuhuayuan> list_kaishu;
    private List<Bean_shuhuayuan> list_caoshu;

    public List<Bean_shuhuayuan> getList_kaishu() {
        return list_kaishu;
    }

    public void setList_kaishu(List<Bean_shuhuayuan> list_kaishu) {
        this.list_kaishu = list_kaishu;
    }

    public List<Bean_shuhuayuan> getList_caoshu() {
        return list_caoshu;
    }

    public void setList_caoshu(List<Bean_shuhuayuan> list_caoshu) {
        this.list_caoshu = list_caoshu;
    }
}

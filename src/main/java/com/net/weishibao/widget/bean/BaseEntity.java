/*
 * Holds the total page count of a paged list, filled from the server reply.
 */
package com.net.weishibao.widget.bean;

/**
 * 分页列表数据的公共部分：总页数（服务端字段 totlePage）。
 */
public class BaseEntity {

    private int totlePage;

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }
}

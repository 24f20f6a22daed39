/*
 * Holds the paging numbers of a comment list as four plain ints, set and read only through the
 * getters and setters; nothing here derives one number from another, and any field never set reads
 * as 0.
 */
package com.net.weishibao.widget.bean;

/**
 * 分页信息（评论列表的 yeshu）。
 */
public class PagingData {

    private int totlePage;
    private int current;
    private int pagenum;
    private int totle;

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getTotle() {
        return totle;
    }

    public void setTotle(int totle) {
        this.totle = totle;
    }
}

/*
 * Holds one page of paged results for Java serialization: five int counters and an untyped list,
 * each exposed through a plain getter and setter with no defaults, so getList returns null until
 * setList runs.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.List;

public class Page02 implements Serializable {

    private int totle;
    private int pagenum;
    private int lastcount;
    private int current;
    private int totlePage;
    /**
     * A raw List, so element types are unchecked. Serializing a Page02 requires the list and every
     * element to be Serializable, or writeObject throws NotSerializableException.
     */
    private List list;


    public int getTotle() {
        return totle;
    }

    public void setTotle(int totle) {
        this.totle = totle;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getLastcount() {
        return lastcount;
    }

    public void setLastcount(int lastcount) {
        this.lastcount = lastcount;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }
}

/*
 * Holds two lists, one of Weidianyinlist1 rows and one of Weidianyinlunbotulist1 items, behind
 * plain accessors. Each getter returns the list exactly as set: it is null until its setter runs,
 * and changes made to a returned list change the stored one.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * Turns off all compiler warnings for this class.
 */
@SuppressWarnings("all")
public class Weidianying1 {

    private List<Weidianyinlist1> weidianyinlist1;

    public void setWeidianyinlist1(List<Weidianyinlist1> weidianyinlist1) {
        this.weidianyinlist1 = weidianyinlist1;
    }

    public List<Weidianyinlist1> getWeidianyinlist1() {
        return weidianyinlist1;
    }

    private List<Weidianyinlunbotulist1> weidianyinlunbotulist1;

    public void setWeidianyinlunbotulist1(List<Weidianyinlunbotulist1> weidianyinlunbotulist1) {
        this.weidianyinlunbotulist1 = weidianyinlunbotulist1;
    }

    public List<Weidianyinlunbotulist1> getWeidianyinlunbotulist1() {
        return weidianyinlunbotulist1;
    }

}

/*
 * Holds two lists, one of Weidianyinlist2 rows and one of Weidianyinlunbotulist2 items. Each
 * getter returns its list exactly as set, with no empty-list default, so it reads as null until
 * the matching setter is called.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

@SuppressWarnings("all")
public class Weidianying2 {

    private List<Weidianyinlist2> weidianyinlist2;

    public void setWeidianyinlist2(List<Weidianyinlist2> weidianyinlist2) {
        this.weidianyinlist2 = weidianyinlist2;
    }

    public List<Weidianyinlist2> getWeidianyinlist2() {
        return weidianyinlist2;
    }

    private List<Weidianyinlunbotulist2> weidianyinlunbotulist2;

    public void setWeidianyinlunbotulist2(List<Weidianyinlunbotulist2> weidianyinlunbotulist2) {
        this.weidianyinlunbotulist2 = weidianyinlunbotulist2;
    }

    public List<Weidianyinlunbotulist2> getWeidianyinlunbotulist2() {
        return weidianyinlunbotulist2;
    }

}

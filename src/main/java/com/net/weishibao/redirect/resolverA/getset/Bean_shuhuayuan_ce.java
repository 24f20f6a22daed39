/*
 * Holds one A1 list and one Lubotu0 list; the fields have package access, so classes in this
 * package can read or replace them without the accessors.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_shuhuayuan_ce {
    List<A1> a1;
    List<Lubotu0> lunbo;

    public List<A1> getA1() {
        return a1;
    }

    public void setA1(List<A1> a1) {
        this.a1 = a1;
    }

    public List<Lubotu0> getLunbo() {
        return lunbo;
    }

    public void setLunbo(List<Lubotu0> lunbo) {
        this.lunbo = lunbo;
    }
}

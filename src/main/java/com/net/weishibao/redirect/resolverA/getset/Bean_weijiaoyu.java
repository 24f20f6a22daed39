/*
 * Holds six lists of Fenleijh0 entries, each behind a plain getter and setter, with no logic
 * joining them. Setters store the caller's list reference and getters hand that same reference
 * back, so adding to a list obtained from a getter changes what the bean holds. Every field starts
 * null because no constructor is declared.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_weijiaoyu {

    /**
     * The fully qualified element type here and the simple name Fenleijh0 used from fenleijh2 on
     * name the same class, since both are in this package.
     */
    private List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> fenleijh0;

    public List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> getFenleijh0() {
        return fenleijh0;
    }

    public void setFenleijh0(List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> fenleijh0) {
        this.fenleijh0 = fenleijh0;
    }

    private List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> fenleijh1;

    public List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> getFenleijh1() {
        return fenleijh1;
    }

    public void setFenleijh1(List<com.net.weishibao.redirect.resolverA.getset.Fenleijh0> fenleijh1) {
        this.fenleijh1 = fenleijh1;
    }

    private List<Fenleijh0> fenleijh2;

    public List<Fenleijh0> getFenleijh2() {
        return fenleijh2;
    }

    public void setFenleijh2(List<Fenleijh0> fenleijh2) {
        this.fenleijh2 = fenleijh2;
    }

    private List<Fenleijh0> fenleijh3;

    public List<Fenleijh0> getFenleijh3() {
        return fenleijh3;
    }

    public void setFenleijh3(List<Fenleijh0> fenleijh3) {
        this.fenleijh3 = fenleijh3;
    }

    private List<Fenleijh0> fenleijh4;

    public List<Fenleijh0> getFenleijh4() {
        return fenleijh4;
    }

    public void setFenleijh4(List<Fenleijh0> fenleijh4) {
        this.fenleijh4 = fenleijh4;
    }

    private List<Fenleijh0> fenleijh5;

    public List<Fenleijh0> getFenleijh5() {
        return fenleijh5;
    }

    public void setFenleijh5(List<Fenleijh0> fenleijh5) {
        this.fenleijh5 = fenleijh5;
    }

}

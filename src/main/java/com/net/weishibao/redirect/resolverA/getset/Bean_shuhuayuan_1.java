/*
 * Holds eleven numbered lists of A1 entries, a0 through a10, and eleven numbered lists of Lubotu0
 * entries, lubotu0 through lubotu10, each behind its own getter and setter. Every setter keeps the
 * caller's list reference and every getter returns it unchanged, or null if it was never set. The
 * fields are reached only by name, so code that picks a list by number has to map that number to
 * the matching accessor itself.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 书画院数据解析
 */
public class Bean_shuhuayuan_1 {
    /**
     * All eleven a-fields share the element type A1; the digit in a name is the only thing that
     * tells them apart, and nothing in the class ties aN to lubotuN.
     */
    private List<A1> a0;
    private List<A1> a1;
    private List<A1> a2;
    private List<A1> a3;
    private List<A1> a4;
    private List<A1> a5;
    private List<A1> a6;
    private List<A1> a7;
    private List<A1> a8;
    private List<A1> a9;
    private List<A1> a10;
    /**
     * Every lubotu field, from lubotu0 to lubotu10, uses the element type Lubotu0, so a list can
     * be moved between slots without conversion.
     */
    private List<Lubotu0> lubotu0;
    private List<Lubotu0> lubotu1;
    private List<Lubotu0> lubotu2;
    private List<Lubotu0> lubotu3;
    private List<Lubotu0> lubotu4;
    private List<Lubotu0> lubotu5;
    private List<Lubotu0> lubotu6;
    private List<Lubotu0> lubotu7;
    private List<Lubotu0> lubotu8;
    private List<Lubotu0> lubotu9;
    private List<Lubotu0> lubotu10;

    /**
     * The getter and setter pairs below all follow one pattern; adding a slot such as a11 needs a
     * new field plus both accessors, since no array or map backs them.
     */
    public List<A1> getA0() {
        return a0;
    }

    public void setA0(List<A1> a0) {
        this.a0 = a0;
    }

    public List<A1> getA1() {
        return a1;
    }

    public void setA1(List<A1> a1) {
        this.a1 = a1;
    }

    public List<A1> getA2() {
        return a2;
    }

    public void setA2(List<A1> a2) {
        this.a2 = a2;
    }

    public List<A1> getA3() {
        return a3;
    }

    public void setA3(List<A1> a3) {
        this.a3 = a3;
    }

    public List<A1> getA4() {
        return a4;
    }

    public void setA4(List<A1> a4) {
        this.a4 = a4;
    }

    public List<A1> getA5() {
        return a5;
    }

    public void setA5(List<A1> a5) {
        this.a5 = a5;
    }

    public List<A1> getA6() {
        return a6;
    }

    public void setA6(List<A1> a6) {
        this.a6 = a6;
    }

    public List<A1> getA7() {
        return a7;
    }

    public void setA7(List<A1> a7) {
        this.a7 = a7;
    }

    public List<A1> getA8() {
        return a8;
    }

    public void setA8(List<A1> a8) {
        this.a8 = a8;
    }

    public List<A1> getA9() {
        return a9;
    }

    public void setA9(List<A1> a9) {
        this.a9 = a9;
    }

    public List<A1> getA10() {
        return a10;
    }

    public void setA10(List<A1> a10) {
        this.a10 = a10;
    }

    public List<Lubotu0> getLubotu0() {
        return lubotu0;
    }

    public void setLubotu0(List<Lubotu0> lubotu0) {
        this.lubotu0 = lubotu0;
    }

    public List<Lubotu0> getLubotu1() {
        return lubotu1;
    }

    public void setLubotu1(List<Lubotu0> lubotu1) {
        this.lubotu1 = lubotu1;
    }

    public List<Lubotu0> getLubotu2() {
        return lubotu2;
    }

    public void setLubotu2(List<Lubotu0> lubotu2) {
        this.lubotu2 = lubotu2;
    }

    public List<Lubotu0> getLubotu3() {
        return lubotu3;
    }

    public void setLubotu3(List<Lubotu0> lubotu3) {
        this.lubotu3 = lubotu3;
    }

    public List<Lubotu0> getLubotu4() {
        return lubotu4;
    }

    public void setLubotu4(List<Lubotu0> lubotu4) {
        this.lubotu4 = lubotu4;
    }

    public List<Lubotu0> getLubotu5() {
        return lubotu5;
    }

    public void setLubotu5(List<Lubotu0> lubotu5) {
        this.lubotu5 = lubotu5;
    }

    public List<Lubotu0> getLubotu6() {
        return lubotu6;
    }

    public void setLubotu6(List<Lubotu0> lubotu6) {
        this.lubotu6 = lubotu6;
    }

    public List<Lubotu0> getLubotu7() {
        return lubotu7;
    }

    public void setLubotu7(List<Lubotu0> lubotu7) {
        this.lubotu7 = lubotu7;
    }

    public List<Lubotu0> getLubotu8() {
        return lubotu8;
    }

    public void setLubotu8(List<Lubotu0> lubotu8) {
        this.lubotu8 = lubotu8;
    }

    public List<Lubotu0> getLubotu9() {
        return lubotu9;
    }

    public void setLubotu9(List<Lubotu0> lubotu9) {
        this.lubotu9 = lubotu9;
    }

    public List<Lubotu0> getLubotu10() {
        return lubotu10;
    }

    /**
     * This is the last slot; passing null here clears lubotu10, and the getter then returns null
     * just as it does before any call.
     */
    public void setLubotu10(List<Lubotu0> lubotu10) {
        this.lubotu10 = lubotu10;
    }
}

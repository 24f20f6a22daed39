/*
 * Holds two groups of lists, one of guanggao elements (the guanggao field plus g0 to g10) and one
 * of fenlei elements (fenleiz plus f0 to f10), twenty-four lists in all, each with its own getter
 * and setter. No list is created or copied here: every getter returns the stored reference or
 * null, and nothing links one numbered slot to another.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_rencaiku {
    /**
     * The field has the same name as its element type, guanggao. In List<guanggao> the name still
     * resolves to the type, because Java keeps type names and variable names apart.
     */
    private List<guanggao> guanggao;

    private List<fenlei> fenleiz;

    /**
     * Reads g0, which is declared further down. Java allows this inside a method body, so the
     * placement of fields does not matter.
     */
    public List<guanggao> getG0() {
        return g0;
    }

    public void setG0(List<guanggao> g0) {
        this.g0 = g0;
    }

    public List<guanggao> getG1() {
        return g1;
    }

    public void setG1(List<guanggao> g1) {
        this.g1 = g1;
    }

    public List<guanggao> getG2() {
        return g2;
    }

    public void setG2(List<guanggao> g2) {
        this.g2 = g2;
    }

    public List<guanggao> getG3() {
        return g3;
    }

    public void setG3(List<guanggao> g3) {
        this.g3 = g3;
    }

    public List<guanggao> getG4() {
        return g4;
    }

    public void setG4(List<guanggao> g4) {
        this.g4 = g4;
    }

    public List<guanggao> getG5() {
        return g5;
    }

    public void setG5(List<guanggao> g5) {
        this.g5 = g5;
    }

    public List<guanggao> getG6() {
        return g6;
    }

    public void setG6(List<guanggao> g6) {
        this.g6 = g6;
    }

    public List<guanggao> getG7() {
        return g7;
    }

    public void setG7(List<guanggao> g7) {
        this.g7 = g7;
    }

    public List<guanggao> getG8() {
        return g8;
    }

    public void setG8(List<guanggao> g8) {
        this.g8 = g8;
    }

    public List<guanggao> getG9() {
        return g9;
    }

    public void setG9(List<guanggao> g9) {
        this.g9 = g9;
    }

    public List<guanggao> getG10() {
        return g10;
    }

    public void setG10(List<guanggao> g10) {
        this.g10 = g10;
    }

    /**
     * g0 to g10 are eleven separate fields, not an array, so choosing one by a number needs
     * explicit branching, and no slot exists above g10.
     */
    private List<guanggao> g0;
    private List<guanggao> g1;
    private List<guanggao> g2;
    private List<guanggao> g3;
    private List<guanggao> g4;
    private List<guanggao> g5;
    private List<guanggao> g6;
    private List<guanggao> g7;
    private List<guanggao> g8;
    private List<guanggao> g9;
    private List<guanggao> g10;


    /**
     * f0 to f10 mirror g0 to g10 but hold fenlei elements. Both sets start as null and stay null
     * until their setters run.
     */
    private List<fenlei> f0;
    private List<fenlei> f1;
    private List<fenlei> f2;
    private List<fenlei> f3;
    private List<fenlei> f4;
    private List<fenlei> f5;
    private List<fenlei> f6;
    private List<fenlei> f7;
    private List<fenlei> f8;
    private List<fenlei> f9;
    private List<fenlei> f10;

    public void setGuanggao(List<guanggao> guanggao) {
        this.guanggao = guanggao;
    }

    public List<guanggao> getGuanggao() {
        return guanggao;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getFenleiz.
     */
    public void setFenleiz(List<fenlei> fenleiz) {
        this.fenleiz = fenleiz;
    }

    public List<fenlei> getFenleiz() {
        return fenleiz;
    }

    public List<fenlei> getF0() {
        return f0;
    }

    public void setF0(List<fenlei> f0) {
        this.f0 = f0;
    }

    public List<fenlei> getF1() {
        return f1;
    }

    public void setF1(List<fenlei> f1) {
        this.f1 = f1;
    }

    public List<fenlei> getF2() {
        return f2;
    }

    public void setF2(List<fenlei> f2) {
        this.f2 = f2;
    }

    public List<fenlei> getF3() {
        return f3;
    }

    public void setF3(List<fenlei> f3) {
        this.f3 = f3;
    }

    public List<fenlei> getF4() {
        return f4;
    }

    public void setF4(List<fenlei> f4) {
        this.f4 = f4;
    }

    public List<fenlei> getF5() {
        return f5;
    }

    public void setF5(List<fenlei> f5) {
        this.f5 = f5;
    }

    public List<fenlei> getF6() {
        return f6;
    }

    public void setF6(List<fenlei> f6) {
        this.f6 = f6;
    }

    public List<fenlei> getF7() {
        return f7;
    }

    public void setF7(List<fenlei> f7) {
        this.f7 = f7;
    }

    public List<fenlei> getF8() {
        return f8;
    }

    public void setF8(List<fenlei> f8) {
        this.f8 = f8;
    }

    public List<fenlei> getF9() {
        return f9;
    }

    public void setF9(List<fenlei> f9) {
        this.f9 = f9;
    }

    public List<fenlei> getF10() {
        return f10;
    }

    public void setF10(List<fenlei> f10) {
        this.f10 = f10;
    }
}

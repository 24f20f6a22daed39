/*
 * Holds eleven numbered slot lists, a0 to a10, of A1_01198 elements, and lets callers reach a slot
 * by its own getter and setter or by a numeric index. getI scans the slots in ascending order and
 * reports the first one that holds at least one element. getList maps an index back to its slot,
 * so getList(getI()) yields the lowest-numbered populated list. Both index methods work only with
 * 0 to 10, and getI throws when every slot is null or empty.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 微资讯tab
 */
public class Bean_weizixun_01198 {

    /**
     * The slots are ordered: getI prefers the lowest-numbered non-empty one, and the case labels
     * in getList must stay in step with these eleven fields.
     */
    private List<A1_01198> a0;
    private List<A1_01198> a1;
    private List<A1_01198> a2;
    private List<A1_01198> a3;
    private List<A1_01198> a4;
    private List<A1_01198> a5;
    private List<A1_01198> a6;
    private List<A1_01198> a7;
    private List<A1_01198> a8;
    private List<A1_01198> a9;
    private List<A1_01198> a10;

    public List<A1_01198> getA0() {
        return a0;
    }

    public void setA0(List<A1_01198> a0) {
        this.a0 = a0;
    }

    public List<A1_01198> getA1() {
        return a1;
    }

    public void setA1(List<A1_01198> a1) {
        this.a1 = a1;
    }

    public List<A1_01198> getA2() {
        return a2;
    }

    public void setA2(List<A1_01198> a2) {
        this.a2 = a2;
    }

    public List<A1_01198> getA3() {
        return a3;
    }

    public void setA3(List<A1_01198> a3) {
        this.a3 = a3;
    }

    public List<A1_01198> getA4() {
        return a4;
    }

    public void setA4(List<A1_01198> a4) {
        this.a4 = a4;
    }

    public List<A1_01198> getA5() {
        return a5;
    }

    public void setA5(List<A1_01198> a5) {
        this.a5 = a5;
    }

    public List<A1_01198> getA6() {
        return a6;
    }

    public void setA6(List<A1_01198> a6) {
        this.a6 = a6;
    }

    public List<A1_01198> getA7() {
        return a7;
    }

    public void setA7(List<A1_01198> a7) {
        this.a7 = a7;
    }

    public List<A1_01198> getA8() {
        return a8;
    }

    public void setA8(List<A1_01198> a8) {
        this.a8 = a8;
    }

    public List<A1_01198> getA9() {
        return a9;
    }

    public void setA9(List<A1_01198> a9) {
        this.a9 = a9;
    }

    public List<A1_01198> getA10() {
        return a10;
    }

    public void setA10(List<A1_01198> a10) {
        this.a10 = a10;
    }

    /**
     * 取得第一个非空list的下标
     * @return 第一个非空list的下标，0-10
     */
    public int getI() {
        // Example: a0 null, a1 empty and a2 holding one element gives 2, since isEmptyOrNull skips
        // both a null list and an empty one.
        int index;
        if (!isEmptyOrNull(a0)) {
            index = 0;
        } else if (!isEmptyOrNull(a1)) {
            index = 1;
        } else if (!isEmptyOrNull(a2)) {
            index = 2;
        } else if (!isEmptyOrNull(a3)) {
            index = 3;
        } else if (!isEmptyOrNull(a4)) {
            index = 4;
        } else if (!isEmptyOrNull(a5)) {
            index = 5;
        } else if (!isEmptyOrNull(a6)) {
            index = 6;
        } else if (!isEmptyOrNull(a7)) {
            index = 7;
        } else if (!isEmptyOrNull(a8)) {
            index = 8;
        } else if (!isEmptyOrNull(a9)) {
            index = 9;
        } else if (!isEmptyOrNull(a10)) {
            index = 10;
        } else  {
            // Reached only when all eleven slots are null or empty; there is no sentinel such as
            // -1, so callers must make sure some slot is filled or catch this exception.
            throw new IllegalArgumentException("此时类对象不包含非空list！");
        }
        return index;
    }

    /**
     * 获取本对象中指定下标的list
     * @param index 下标从0-10，前后包含
     */
    public List<A1_01198> getList(int index) {
        // Uses the same numbering that getI returns and hands back the field reference itself, so
        // a null slot yields null here rather than an exception.
        List<A1_01198> target;
        switch (index) {
            case 0:
                target = a0;
                break;
            case 1:
                target = a1;
                break;
            case 2:
                target = a2;
                break;
            case 3:
                target = a3;
                break;
            case 4:
                target = a4;
                break;
            case 5:
                target = a5;
                break;
            case 6:
                target = a6;
                break;
            case 7:
                target = a7;
                break;
            case 8:
                target = a8;
                break;
            case 9:
                target = a9;
                break;
            case 10:
                target = a10;
                break;
            default:
                // Any index outside 0 to 10, for example -1 or 11, fails here instead of returning
                // null.
                throw new IllegalArgumentException("不支持的下标："+index+"，正常应当在0-10（前后包含）");
        }
        return target;
    }

    /**
     * Takes a raw List so one helper serves every slot; the null test runs first, so isEmpty is
     * never called on null.
     */
    private boolean isEmptyOrNull(List list) {
        return list == null || list.isEmpty();
    }

}

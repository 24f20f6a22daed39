/*
 * Immutable holder of one city string. getCity maps a null argument to "", the no-city value.
 */
package com.net.weishibao.event;

/**
 * 城市切换后通知推荐页按 city 重新加载("" 表示不限城市)。
 */
public class UpdateTuijianPageDataMessageEvent06 {
    private final String city;

    public UpdateTuijianPageDataMessageEvent06(String city) {
        this.city = city;
    }

    public String getCity() {
        return city == null ? "" : city;
    }
}

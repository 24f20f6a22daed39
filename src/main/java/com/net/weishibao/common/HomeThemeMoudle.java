/*
 * Holds the app-wide list of home icon entries in one shared instance, and derives a status bar
 * colour from the entries.
 */
package com.net.weishibao.common;

import com.net.weishibao.widget.bean.HomeIconBean;

import java.util.ArrayList;

public class HomeThemeMoudle {
    private ArrayList<HomeIconBean> data;

    /**
     * The holder class is initialised only when getInstance first touches mInstance, which creates
     * the shared object lazily.
     */
    private static class Moudle {
        protected static final HomeThemeMoudle mInstance = new HomeThemeMoudle();
    }

    public static HomeThemeMoudle getInstance() {
        return HomeThemeMoudle.Moudle.mInstance;
    }

    public ArrayList<HomeIconBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<HomeIconBean> data) {
        this.data = data;
    }

    /**
     * Scans every entry, and the last one with type 0 wins. With no such entry, or an empty list,
     * the result is "#000000".
     */
    public String getStateBarColr() {
        String colr = "#000000";
        for (HomeIconBean homeIconBean : getData()) {
            if (homeIconBean.getType() == 0) {
                colr = homeIconBean.getColor();
            }
        }
        return colr;
    }
}

/*
 * Holds one shared list of live setting entries, separate from the list in MyLiveConfigModel.
 */
package com.net.weishibao.common;

import com.dalritor.zego.bean.SearchLiveSetBean;

import java.util.ArrayList;
import java.util.List;

public class MyMediaLiveConfigModel {
    private List<SearchLiveSetBean> searchLiveSetBeans;


    private static class Moudle {
        protected static final MyMediaLiveConfigModel mInstance = new MyMediaLiveConfigModel();
    }

    /**
     * Each class has its own holder, so this list and the one in MyLiveConfigModel never share
     * contents.
     */
    public static MyMediaLiveConfigModel getInstance() {
        return MyMediaLiveConfigModel.Moudle.mInstance;
    }

    public List<SearchLiveSetBean> getSearchLiveSetBeans() {
        // A null list gives a new, unstored empty list. Callers must use the setter to keep
        // changes.
        return searchLiveSetBeans == null ? new ArrayList<>() : searchLiveSetBeans;
    }

    public void setSearchLiveSetBeans(List<SearchLiveSetBean> searchLiveSetBeans) {
        this.searchLiveSetBeans = searchLiveSetBeans;
    }
}

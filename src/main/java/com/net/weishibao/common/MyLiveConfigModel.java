/*
 * Holds one shared list of live setting entries, set and read by any caller in the process.
 */
package com.net.weishibao.common;

import com.dalritor.zego.bean.SearchLiveSetBean;

import java.util.ArrayList;
import java.util.List;

public class MyLiveConfigModel {
    private List<SearchLiveSetBean> searchLiveSetBeans;


    private static class Moudle {
        protected static final MyLiveConfigModel mInstance = new MyLiveConfigModel();
    }

    public static MyLiveConfigModel getInstance() {
        return MyLiveConfigModel.Moudle.mInstance;
    }

    public List<SearchLiveSetBean> getSearchLiveSetBeans() {
        // A null list gives a new empty list that is not stored, so additions to it do not
        // persist.
        return searchLiveSetBeans == null ? new ArrayList<>() : searchLiveSetBeans;
    }

    public void setSearchLiveSetBeans(List<SearchLiveSetBean> searchLiveSetBeans) {
        this.searchLiveSetBeans = searchLiveSetBeans;
    }
}

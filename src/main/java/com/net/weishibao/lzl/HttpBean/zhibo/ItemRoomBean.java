/*
 * Serializable response with getters that never return null. state falls back to "", and getList
 * creates and keeps an empty list, so a missing list iterates as empty.
 */
package com.net.weishibao.lzl.HttpBean.zhibo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线直播房间列表(onlineLiveRoomList)的回复：state 和房间列表 list。
 */
public class ItemRoomBean implements Serializable {

    private String state;
    private List<CreateRoomBean> list;

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<CreateRoomBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<CreateRoomBean> list) {
        this.list = list;
    }
}

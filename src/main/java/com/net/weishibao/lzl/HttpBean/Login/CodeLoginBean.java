/*
 * Response bean filled through its setters. msg reads as "" when absent, and list is created empty
 * on first access and then kept.
 */
package com.net.weishibao.lzl.HttpBean.Login;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码登录的回复：state 为 0 表示成功，list 为登录用户；失败时 msg 为提示。
 */
public class CodeLoginBean extends BaseBean {

    /**
     * Primitive int, so a response without state reads as 0, the success value.
     */
    private int state;
    private String msg;
    private List<LoginBean> list;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LoginBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<LoginBean> list) {
        this.list = list;
    }
}

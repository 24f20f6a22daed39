/*
 * Response bean whose getState and getContent return "" for missing values. getList, however,
 * returns null when the response carried no list, so callers must check it.
 */
package com.net.weishibao.lzl.HttpBean.Login;

import java.util.List;

/**
 * 手机号校验(phoneTest)的回复：state "1" 可注册，"0" 已存在；content 为提示，list 为该号码已有的账号。
 */
public class PhoneValidationBean extends BaseBean {

    /**
     * Kept as a string, so "1" and "0" must be compared as text, for example with equals.
     */
    private String state;
    private String content;
    private List<LoginBean> list;

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LoginBean> getList() {
        return list;
    }

    public void setList(List<LoginBean> list) {
        this.list = list;
    }
}

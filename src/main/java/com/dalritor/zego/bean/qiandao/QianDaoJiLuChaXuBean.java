/*
 * Holds one sign-in record as four string fields with getters and setters; the add time and the
 * count stay text and are null until set, so display code must parse and null-check them.
 */
package com.dalritor.zego.bean.qiandao;

/**
 * 签到记录查询的一条记录
 */
public class QianDaoJiLuChaXuBean {
    private String name;
    private String add_time;
    private String num;
    private String jiangli_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getJiangli_name() {
        return jiangli_name;
    }

    public void setJiangli_name(String jiangli_name) {
        this.jiangli_name = jiangli_name;
    }
}

/*
 * Every getter here returns a non-null value. The String getters turn a missing field into "", and
 * getMobanlist creates an empty list on first call and keeps it, so callers can iterate and read
 * without null checks. Setters store whatever they are given, including null, and the getters hide
 * that null.
 */
package com.net.weishibao.classroot.lzl;

import java.util.ArrayList;
import java.util.List;

/**
 * 文化圈模板分类：分类名 type_name 和该分类下的模板 mobanlist(fastjson 按字段名解析)。
 */
public class WenHuaQuanBean {

    private String type_name;
    private List<MobanlistBean> mobanlist;

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<MobanlistBean> getMobanlist() {
        // The empty list is stored in the field, not only returned, so items a caller adds to it
        // stay in this bean.
        if (mobanlist == null) {
            mobanlist = new ArrayList<>();
        }
        return mobanlist;
    }

    public void setMobanlist(List<MobanlistBean> mobanlist) {
        this.mobanlist = mobanlist;
    }

    /**
     * 一个模板：封面、背景、头部图片和名称。
     */
    public static class MobanlistBean {
        /**
         * Primitive int, so a template with no id in the data reads as 0.
         */
        private int id;
        private String cover;
        private String background;
        private String head;
        private String second_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBackground() {
            return background == null ? "" : background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getHead() {
            return head == null ? "" : head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSecond_name() {
            return second_name == null ? "" : second_name;
        }

        public void setSecond_name(String second_name) {
            this.second_name = second_name;
        }
    }
}

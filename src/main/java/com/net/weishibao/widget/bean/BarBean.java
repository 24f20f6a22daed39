/*
 * Holds title bar settings that a caller can build in one chained expression, e.g. new
 * BarBean().setMsg(title).setRightText(text). Fields never set keep null, 0 or false, and nothing
 * here checks the values.
 */
package com.net.weishibao.widget.bean;

/**
 * 标题栏的设置。颜色字段是颜色值（不是资源id），图标字段是 drawable 资源id；0 表示用布局里的默认值。
 * setter 返回自身，可以连着写。
 */
public class BarBean {

    private String msg;
    private String subTitle;
    private int colorid;
    private int textColorid;
    private int subTextColorid;
    private int iconId;
    private int rightIconId;
    private String rightText;
    /**
     * Defaults to false; its setter is named setIsRemoveBack while the getter is isRemoveBack.
     */
    private boolean isRemoveBack;

    public String getMsg() {
        return msg;
    }

    public BarBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public BarBean setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public int getColorid() {
        return colorid;
    }

    public BarBean setColorid(int colorid) {
        this.colorid = colorid;
        return this;
    }

    public int getTextColorid() {
        return textColorid;
    }

    public BarBean setTextColorid(int textColorid) {
        this.textColorid = textColorid;
        return this;
    }

    public int getSubTextColorid() {
        return subTextColorid;
    }

    public BarBean setSubTextColorid(int subTextColorid) {
        this.subTextColorid = subTextColorid;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public BarBean setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public int getRightIconId() {
        return rightIconId;
    }

    public BarBean setRightIconId(int rightIconId) {
        this.rightIconId = rightIconId;
        return this;
    }

    public String getRightText() {
        return rightText;
    }

    public BarBean setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public boolean isRemoveBack() {
        return isRemoveBack;
    }

    public BarBean setIsRemoveBack(boolean isRemoveBack) {
        this.isRemoveBack = isRemoveBack;
        return this;
    }
}

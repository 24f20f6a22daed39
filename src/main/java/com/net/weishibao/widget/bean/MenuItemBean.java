/*
 * Describes one menu entry: its type, id, title, icon, text size, text color and size. It is built
 * by chaining setters that each return this. getType normalises the type on read and writes the
 * result back. The two-argument setIcon sets the type and the icon together.
 */
package com.net.weishibao.widget.bean;

public class MenuItemBean {

    private String type;//"1" 或 "2"，其他值按 "1" 处理
    private int id;
    private String title;
    private int icon;
    /**
     * The field is named textSise as it stands, and it defaults to 0 like the other int fields
     * until set.
     */
    private int textSise;
    private int textColor;
    private int width;
    private int height;

    /**
     * This read changes state. For example, setType("3") followed by getType() returns "1" and
     * also stores "1" in the field, so "3" is lost. A null type likewise becomes "1" on first
     * read.
     */
    public String getType() {
        if (type == null || !type.equals("2")) {
            type = "1";
        }
        return type;
    }

    /**
     * Any string is accepted here. The normalisation happens only later, in getType.
     */
    public MenuItemBean setType(String type) {
        this.type = type;
        return this;
    }

    public int getId() {
        return id;
    }

    public MenuItemBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MenuItemBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * This overload overwrites type along with icon. Its type argument is normalised by getType in
     * the same way as setType's.
     */
    public MenuItemBean setIcon(String type, int icon) {
        this.type = type;
        this.icon = icon;
        return this;
    }

    /**
     * This overload sets only icon and leaves type unchanged.
     */
    public MenuItemBean setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public int getTextSise() {
        return textSise;
    }

    public MenuItemBean setTextSise(int textSise) {
        this.textSise = textSise;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public MenuItemBean setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public MenuItemBean setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public MenuItemBean setHeight(int height) {
        this.height = height;
        return this;
    }
}

/*
 * Holds one official event entry. The fields id, title, cover, type and url bind by field name,
 * and type decides how the entry is opened.
 */
package com.net.weishibao.widget.bean;

/**
 * 官方活动列表项：type 为 0 时点开 url（H5），为 1 时打开活动内容。
 */
public class OfficialEventsItem {

    private String id;
    private String title;
    private String cover;
    /**
     * type is an int, so a missing type key leaves 0, which is the value tied to opening url.
     */
    private int type;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds an id, a content_type and a content. The two String getters return "" instead of null, so
 * callers never get null from them, while id stays 0 when the setter was never called.
 */
package com.net.weishibao.widget.bean;

public class MediaDetailBean {
    private int id;
    /**
     * content_type is free text, and nothing here limits the values it can hold.
     */
    private String content_type;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent_type() {
        return content_type == null ? "" : content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

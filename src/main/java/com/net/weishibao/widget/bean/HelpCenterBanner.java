/*
 * Holds one help center banner slide as plain data: its id, the image address in pic and the
 * address in url, each read and written through a getter and a setter.
 */
package com.net.weishibao.widget.bean;

/**
 * 帮助中心轮播图。
 */
public class HelpCenterBanner {

    private String id;
    private String pic;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

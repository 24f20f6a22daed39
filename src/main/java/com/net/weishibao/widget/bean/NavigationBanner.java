/*
 * Holds one banner slide as a plain object: id, image, link and title. Its JSON keys match the
 * field names exactly, so renaming a field or setter changes which key it reads.
 */
package com.net.weishibao.widget.bean;

/**
 * 导航页（看电视/看探宝/看城市）顶部轮播图。
 */
public class NavigationBanner {

    private String id;
    private String pic;
    /**
     * The link is kept as a raw string, and no URL checking happens here.
     */
    private String url;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

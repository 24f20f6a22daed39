/*
 * Holds one ad's time, link and photo, set through the constructor or setters.
 */
package com.net.weishibao.widget.bean;

public class ADBean {
    private String time;
    private String link;
    private String photo;



    public ADBean(String time, String link, String photo) {
        this.time = time;
        this.link = link;
        this.photo = photo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Link and photo come back as "" instead of null, while getTime returns null when unset.
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

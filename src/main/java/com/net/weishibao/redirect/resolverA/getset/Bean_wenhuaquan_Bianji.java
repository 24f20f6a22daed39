/*
 * Serializable holder of content fields: two int ids, a title and media URLs, the toupiao fields
 * and the video_* paths. Its getters replace missing values with defaults: each String getter
 * returns "" when its field is null, and getToupiao_list returns a new empty ArrayList, so readers
 * never get null from them. The int fields read as 0 when unset. The setters store exactly what
 * they are given, including null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.ArrayList;

public class Bean_wenhuaquan_Bianji implements Serializable {
    /**
     * contentId and id are separate int fields, and each reads as 0 until it is set.
     */
    private int contentId;
    private String title;
    private String photo_url;
    private String video_url;
    private int id;

    private String toupiao_title;
    private ArrayList<String> toupiao_list;
    private String toupiao_time;
    private String toupiao_leixing;
    private String type;
    private String video_path;
    private String video_imgpath;
    private String video_shichang;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * The stored field stays null, so after setTitle(null) getTitle() still returns "", and the
     * same rule holds for every String getter below.
     */
    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto_url() {
        return null == photo_url ? "" : photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getVideo_url() {
        return null == video_url ? "" : video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getToupiao_title() {
        return null == toupiao_title ? "" : toupiao_title;
    }

    public void setToupiao_title(String toupiao_title) {
        this.toupiao_title = toupiao_title;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList that is not stored, so adding
     * to it leaves this object unchanged; call setToupiao_list to attach a list.
     */
    public ArrayList<String> getToupiao_list() {
        return null == toupiao_list ? new ArrayList<>() : toupiao_list;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getToupiao_list.
     */
    public void setToupiao_list(ArrayList<String> toupiao_list) {
        this.toupiao_list = toupiao_list;
    }

    public String getToupiao_time() {
        return null == toupiao_time ? "" : toupiao_time;
    }

    public void setToupiao_time(String toupiao_time) {
        this.toupiao_time = toupiao_time;
    }

    public String getToupiao_leixing() {
        return null == toupiao_leixing ? "" : toupiao_leixing;
    }

    public void setToupiao_leixing(String toupiao_leixing) {
        this.toupiao_leixing = toupiao_leixing;
    }



    public String getType() {
        return null == type ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_path() {
        return null == video_path ? "" : video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getVideo_imgpath() {
        return null == video_imgpath ? "" : video_imgpath;
    }

    public void setVideo_imgpath(String video_imgpath) {
        this.video_imgpath = video_imgpath;
    }

    public String getVideo_shichang() {
        return null == video_shichang ? "" : video_shichang;
    }

    public void setVideo_shichang(String video_shichang) {
        this.video_shichang = video_shichang;
    }



}

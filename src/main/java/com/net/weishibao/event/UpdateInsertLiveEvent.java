/*
 * Event with public, mutable path, action and pageType strings, plus named string constants for
 * media kinds and pages.
 */
package com.net.weishibao.event;

public class UpdateInsertLiveEvent {

    public UpdateInsertLiveEvent(String path, String action) {
        this.path = path;
        this.action = action;
    }

    public UpdateInsertLiveEvent(String path, String action, String pageType) {
        this.path = path;
        this.action = action;
        this.pageType = pageType;
    }

    //视频image
    public static final String IMAGE = "IMAGE";
    //视频video
    public static final String VIDEO = "VIDEO";
    //课程页面刷新事件
    public static final String COURSE = "COURSE";
    //微拍页面
    public static final String MICRO_LM_PAGE = "MICRO_LM_PAGE";
    //媒体页
    public static final String MEDIA_PAGE = "MEDIA_PAGE";
    //影视剧
    public static final String FILM_AND_TELEVISION = "FILM_AND_TELEVISION";
    //默认状态
    public static final String DEFAULT_PAGE = "DEFAULT_PAGE";


    /**
     * Fields not set by the chosen constructor stay null, and unlike sibling events there are no
     * null-safe getters, so readers must check for null.
     */
    public UpdateInsertLiveEvent(String path) {
        this.path = path;
    }

    public UpdateInsertLiveEvent() {
    }

    public String action;

    public String pageType;
    public String path;
}

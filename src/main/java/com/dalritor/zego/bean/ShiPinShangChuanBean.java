/*
 * Holds the response to a file or video upload as plain string fields with getters and setters;
 * nothing is parsed or checked here, so the duration stays text and every field is null until set.
 */
package com.dalritor.zego.bean;

/**
 * 上传视频/文件的返回：url 文件地址，pic 封面，mp4 转码后的视频，gif 动图，duration 时长
 */
public class ShiPinShangChuanBean {
    private String url;
    private String pic;
    private String mp4;
    private String gif;
    private String duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}

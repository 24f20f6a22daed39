/*
 * Plain holder for a video upload result: video URL, cover URL and a duration string.
 */
package com.baidu.edit.multimedia.publish;

/**
 * 视频上传结果：视频地址、封面地址、时长（mm:ss）
 */
public class ShiPinShangChuanBean {
    private String url;
    private String pic;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}

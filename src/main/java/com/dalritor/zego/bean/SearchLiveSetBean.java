/*
 * Plain data holder for video live-stream push settings: portrait and landscape frame sizes, bit
 * rate, frame rate, a device id and a record id. Every value is a String with no parsing or
 * checks. A field that was never set stays null, so callers must null-check and convert these
 * values before using them as numbers.
 */
package com.dalritor.zego.bean;

/**
 * 视频推流
 */

public class SearchLiveSetBean {

    /**
     * id      视频直播id
     height    竖屏直播推流高度
     width     竖屏直播推流宽度
     width_out 横屏直播推流宽度
     height_out横屏直播推流高度
     bit_rate  推流码率
     frame_rate推流帧率
     channel_id设备id
     */

    private String id;
    /**
     * Height and width are text, e.g. "1280"; Integer.parseInt throws NumberFormatException if the
     * text is empty or is not a whole number.
     */
    private String height;
    private String width;
    private String width_out;
    private String height_out;
    private String bit_rate;
    private String frame_rate;
    private String channel_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWidth_out() {
        return width_out;
    }

    public void setWidth_out(String width_out) {
        this.width_out = width_out;
    }

    public String getHeight_out() {
        return height_out;
    }

    public void setHeight_out(String height_out) {
        this.height_out = height_out;
    }

    public String getBit_rate() {
        return bit_rate;
    }

    public void setBit_rate(String bit_rate) {
        this.bit_rate = bit_rate;
    }

    public String getFrame_rate() {
        return frame_rate;
    }

    public void setFrame_rate(String frame_rate) {
        this.frame_rate = frame_rate;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}

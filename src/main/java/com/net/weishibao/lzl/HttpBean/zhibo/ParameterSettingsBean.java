/*
 * Serializable holder for width, height, bit rate, frame rate, id and channel_id. The four size
 * and rate getters fall back to fixed default strings when their field is null or empty, so
 * readers of those four always get a non-empty value.
 */
package com.net.weishibao.lzl.HttpBean.zhibo;

import android.text.TextUtils;

import java.io.Serializable;

public class ParameterSettingsBean implements Serializable{


    /**
     * id
     */
    private String id;
    /**
     * height
     */
    private String height;
    /**
     * width
     */
    private String width;
    /**
     * bit_rate
     */
    private String bit_rate;
    /**
     * frame_rate
     */
    private String frame_rate;
    /**
     * channel_id
     */
    private String channel_id;

    /**
     * Arguments come width first, then height, which is the reverse of the field order. id and
     * channel_id stay null until set.
     */
    public ParameterSettingsBean(String width, String height, String bit_rate, String frame_rate) {
        this.width = width;
        this.height = height;
        this.bit_rate = bit_rate;
        this.frame_rate = frame_rate;
    }

    /**
     * Prints the raw fields, not the getters, so an unset height shows as null here while
     * getHeight() returns "720".
     */
    @Override
    public String toString() {
        return "ParameterSettingsBean{" +
                "id='" + id + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                ", bit_rate='" + bit_rate + '\'' +
                ", frame_rate='" + frame_rate + '\'' +
                ", channel_id='" + channel_id + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty is true only for null and "", so a string of spaces is returned as is.
     * Example: new ParameterSettingsBean(null, "", "800", "30") gives getWidth "1080", getHeight
     * "720", getBit_rate "800" and getFrame_rate "30".
     */
    public String getHeight() {
        if(TextUtils.isEmpty(height)){
            return "720";
        }
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        if(TextUtils.isEmpty(width)){
            return "1080";
        }
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getBit_rate() {
        if(TextUtils.isEmpty(bit_rate)){
            return "600";
        }
        return bit_rate;
    }

    public void setBit_rate(String bit_rate) {
        this.bit_rate = bit_rate;
    }

    public String getFrame_rate() {
        if(TextUtils.isEmpty(frame_rate)){
            return "25";
        }
        return frame_rate;
    }

    public void setFrame_rate(String frame_rate) {
        this.frame_rate = frame_rate;
    }

    /**
     * id and channel_id have no fallback and return null when unset.
     */
    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}

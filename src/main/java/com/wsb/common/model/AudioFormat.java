/*
 * Only MP3 exists; its extension is matched case-insensitively and names the output.
 */
package com.wsb.common.model;

/**
 * 目标音频格式，getFormat() 为文件扩展名。
 */
public enum AudioFormat {
    MP3("mp3");

    private final String format;

    AudioFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}

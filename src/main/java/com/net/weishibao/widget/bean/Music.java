/*
 * Holds one local music file as an immutable record: the constructor sets all four values once,
 * and the class offers only getters.
 */
package com.net.weishibao.widget.bean;

/**
 * 手机本地的一首音乐：文件名（带扩展名）、歌手、文件路径、时长（毫秒）。
 */
public class Music {

    private String name;
    private String artist;
    private String path;
    /**
     * The length is in milliseconds as an int, which can hold up to about 24.8 days.
     */
    private int duration;

    public Music(String name, String artist, String path, int duration) {
        this.name = name;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}

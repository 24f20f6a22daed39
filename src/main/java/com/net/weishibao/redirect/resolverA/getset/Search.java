/*
 * Plain mutable holder of eight values, six strings and two ints, each with a setter and getter
 * that store and return the field unchanged; strings read as null and ints as 0 until set.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Search {

    private String musicname;
    /**
     * shoucang is an int with no range check, so whatever value is set is returned.
     */
    private int shoucang;
    private String cover;
    private int id;
    private String addres;
    /**
     * length is held as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String length;
    private String singer;
    private String type;

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public String getAddres() {
        return addres;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setShoucang(int shoucang) {
        this.shoucang = shoucang;
    }

    public int getShoucang() {
        return shoucang;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public String getMusicname() {
        return musicname;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLength() {
        return length;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSinger() {
        return singer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

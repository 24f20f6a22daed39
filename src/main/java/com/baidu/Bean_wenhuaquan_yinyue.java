/*
 * Holds one named group of Musiclist entries: typename labels one tab in HotMusicListPopup, and
 * musiclist fills that tab's page. Gson fills both fields from JSON.
 */
package com.baidu;

import java.util.ArrayList;

public class Bean_wenhuaquan_yinyue {
    private ArrayList<Musiclist> musiclist;

    private String typename;

    public void setMusiclist(ArrayList<Musiclist> musiclist) {
        this.musiclist = musiclist;
    }

    public ArrayList<Musiclist> getMusiclist() {
        return musiclist;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypename() {
        return typename;
    }

}

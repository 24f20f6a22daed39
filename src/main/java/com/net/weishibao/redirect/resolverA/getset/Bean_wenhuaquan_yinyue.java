/*
 * Pairs a typename String with an ArrayList of Musiclist. Each has a plain setter and getter that
 * store and return the reference unchanged, so both read as null until set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.ArrayList;

public class Bean_wenhuaquan_yinyue {

    public void setMusiclist(ArrayList<Musiclist> musiclist) {
        this.musiclist = musiclist;
    }

    public ArrayList<Musiclist> getMusiclist() {
        return this.musiclist;
    }

    private String typename;
    private ArrayList<Musiclist> musiclist;

    public Bean_wenhuaquan_yinyue() {
        super();

    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypename() {
        return this.typename;
    }


}

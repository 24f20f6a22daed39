/*
 * Holds an int id and three Strings whose getters replace a stored null with "", so callers never
 * receive null text from this class.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeyijilanmu {
    private int id;
    private String channel_name;

    private String channel_photo;

    private String font_color;

    public String getChannel_name() {
        // A fresh instance, or one after setChannel_name(null), returns "" here while the field
        // itself stays null, because the setters do not normalize.
        return channel_name == null ? "" :channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getChannel_photo() {
        return channel_photo == null ? "" : channel_photo;
    }

    public void setChannel_photo(String channel_photo) {
        this.channel_photo = channel_photo;
    }

    public String getFont_color() {
        return font_color == null ? "" : font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }
}

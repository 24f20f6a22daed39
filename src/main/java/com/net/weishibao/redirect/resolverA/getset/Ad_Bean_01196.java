/*
 * Holds two lists, pic and video, behind plain setters and getters; neither list has a default, so
 * either getter can return null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Ad_Bean_01196 {

    private List<Ad_Pic_01196> pic;
    private List<Ad_Video_01196> video;

    public void setPic(List<Ad_Pic_01196> pic) {
        this.pic = pic;
    }
    public List<Ad_Pic_01196> getPic() {
        return pic;
    }

    public void setVideo(List<Ad_Video_01196> video) {
        this.video = video;
    }
    public List<Ad_Video_01196> getVideo() {
        return video;
    }

}

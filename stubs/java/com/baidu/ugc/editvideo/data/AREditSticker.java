// Stand-in for the Baidu short-video SDK (not served by Maven): an AR sticker shown from startTime to
// endTime (ms) of the edited video.
package com.baidu.ugc.editvideo.data;

public class AREditSticker {
    public Object sticker;
    public long startTime;
    public long endTime;

    public AREditSticker(Object sticker, long startTime, long endTime) {
        this.sticker = sticker;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

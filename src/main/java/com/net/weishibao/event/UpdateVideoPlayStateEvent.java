/*
 * Carries one public boolean, hidden, set at construction and still mutable.
 */
package com.net.weishibao.event;

public class UpdateVideoPlayStateEvent {
    //更改直播界面视频播放状态

    public UpdateVideoPlayStateEvent(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean hidden;
}

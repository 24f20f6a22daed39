/*
 * Playback event holding one action string, with PREPARED and COMPLETION defined for it.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class MusicPlayEvent {
    //音乐播放eventBus
    public static final String PREPARED  = "PREPARED";
    public static final String COMPLETION = "COMPLETION";

    /**
     * Returns an empty string instead of null, so callers can compare without null checks.
     */
    @NonNull
    public String getAction() { return action == null ? "" : action; }

    public void setAction(String action) { this.action = action; }

    private String action;

    public MusicPlayEvent(String action){
        this.action =action;
    }
}

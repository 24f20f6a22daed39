// Stand-in for the Zego AV kit (not served by Maven): the sound level monitor (no audio engine: it only
// keeps its running state).
package com.zego.zegoavkit2.soundlevel;

public final class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();
    private boolean mRunning;

    private ZegoSoundLevelMonitor() {
    }

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized boolean stop() {
        mRunning = false;
        return true;
    }
}

// Stand-in for the Zego LiveRoom SDK (not served by Maven): publish quality report.
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    /** 0 excellent .. 3 bad. */
    public int quality;
    public double vnetFps;
    public double vkbps;
}

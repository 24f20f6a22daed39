// Stand-in for the Zego AV kit (not served by Maven): extra parameters for playing a stream.
package com.zego.zegoavkit2;

public class ZegoStreamExtraPlayInfo {
    public String params = "";
    public String[] rtmpUrls;
    public String[] flvUrls;
}

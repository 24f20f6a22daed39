/*
 * Builds RTMP stream URLs on one fixed host and port, and holds fixed broadcaster video
 * dimensions. All three builders share the host and RTMP port constants.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

public class LiveUtil {
    public static final String live_ip="203.0.113.52";
    public static final String rtmp_port="9000";

    public static final String http_m3u8_port="9001";
    public static final int BroadcasterVideoWidth=360;
    public static final int BroadcasterVideoHeight=640;

    public static String getRtmpUrl(String room){
        String rtmpUrl="rtmp://"+
                live_ip+
                ":"+rtmp_port+"/"+room.replaceAll("[0-9]","")+"/"+room.replaceAll("[a-zA-Z]","");
        return rtmpUrl;
    }

    public static String getRtmpUrl(String domain,String room){
        String rtmpUrl="rtmp://"+
                live_ip+
                ":"+rtmp_port+"/"+domain+"/"+room;
        return rtmpUrl;
    }

    /**
     * Same as the two-argument getRtmpUrl, but appends "pk" to the stream name.
     */
    public static String getPKRtmpUrl(String domain,String room){
        String rtmpUrl="rtmp://"+
                live_ip+
                ":"+rtmp_port+"/"+domain+"/"+room+"pk";
        return rtmpUrl;
    }
}

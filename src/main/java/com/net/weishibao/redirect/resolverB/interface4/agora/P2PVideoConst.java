/*
 * Call types (video 1, voice 2) and call directions share the values 1 and 2, so check which group
 * a value belongs to.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

public class P2PVideoConst {
    public static final int P2P_VIDEO_CALL = 1;
    public static final int P2P_VOICE_CALL = 2;

    public static final int GUKE_CALL_ZHUBO = 1;
    public static final int ZHUBO_CALL_GUKE = 2;
}

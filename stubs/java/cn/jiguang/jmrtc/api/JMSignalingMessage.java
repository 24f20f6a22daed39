// Stand-in for JMRtc's signalling message type (the call SDK is not served by Maven); only its
// media kinds are used.
package cn.jiguang.jmrtc.api;

public class JMSignalingMessage {

    public enum MediaType {
        AUDIO, VIDEO
    }

    private JMSignalingMessage() {
    }
}

// Stand-in for the Baidu short-video SDK (not served by Maven): installs the transcoder used when composing.
// No native transcoder is rebuilt: composing goes through VideoMuxer's MediaMuxer path; this keeps the
// session id it is given.
package com.baidu.media.transcoder;

import android.content.Context;

public class TranscoderManager {
    private static String sSessionId;

    public static synchronized void install(Context context, String sessionId) {
        sSessionId = sessionId;
    }
}

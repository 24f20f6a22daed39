// Stand-in for the app's WiShiPinQSVideoView (micro-video player) built on QSVideoPlayer (the library is
// a source module, not served by Maven): the DemoQSVideoView controls with its danmaku button
// (ivSendDanmu), watermark (ivShuiYi), seek switch (setIskuaijin), mode (setCurrent) and hint line
// (setTitleTiShi).
package org.song.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

public class WiShiPinQSVideoView extends DemoQSVideoView {

    public WiShiPinQSVideoView(Context context) {
        this(context, null);
    }

    public WiShiPinQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WiShiPinQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

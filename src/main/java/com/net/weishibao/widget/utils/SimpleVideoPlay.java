/*
 * Wraps a SimpleQSVideoView so that one call sizes the view, installs a listener that toggles
 * fullscreen and closes the activity from float mode, and starts playback with the Android media
 * decoder. setVideoStart prepares the view and then delegates to play, which resets any earlier
 * playback and records the decoder and type it used.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.os.Build;
import android.widget.LinearLayout;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.SimpleQSVideoView;
import org.song.videoplayer.Util;
import org.song.videoplayer.media.AndroidMedia;
import org.song.videoplayer.media.BaseMedia;

/**
 * <p>
 * <pre>
 * SimpleQSVideoView simpleVideoView = findViewById(R.id.video_view);
 * SimpleVideoPlay simpleVideoPlay = new SimpleVideoPlay(simpleVideoView,activity);
 * simpleVideoPlay.setVideoStart("视频播放地址", type, urls, isWindowGesture);
 * </pre>
 */
public class SimpleVideoPlay {
    SimpleQSVideoView simpleVideoView;
    Activity activity;

    public SimpleVideoPlay(SimpleQSVideoView simpleVideoView, Activity activity) {
        this.simpleVideoView = simpleVideoView;
        this.activity = activity;
    }

    /**
     * Type and decoder of the last play call, exposed as public fields.
     */
    public int type;
    public Class<? extends BaseMedia> decodeMedia;

    /**
     * The view takes full width and 9/16 of the screen width as its height; a 1080 px wide screen
     * gives 1080*9/16 = 607 px after integer division. urls is only read for its size in onMode
     * and must not be null.
     */
    public void setVideoStart(String path, int type, List<String> urls, boolean isWindowGesture) {
        //充满宽，按比例取高
        simpleVideoView.setLayoutParams(new LinearLayout.LayoutParams(-1, activity.getResources().getDisplayMetrics().widthPixels * 9 / 16));
        simpleVideoView.enterFullMode = 3;
        // Follows the isWindowGesture argument.
        simpleVideoView.isWindowGesture = isWindowGesture;
        simpleVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onEvent(int action, Integer... e) {
                if (action == 1001 && mode == 100) {//转屏事件
                    if (Build.VERSION.SDK_INT >= 19) {
                        // e[0] of 0 leaves fullscreen and any other value enters it; below API 19
                        // nothing happens.
                        if (e[0] == 0) Util.CLEAR_FULL(activity);
                        else Util.SET_FULL(activity);
                    }
                }
                if (action == 1005) {
                    // Closing the floating window finishes the activity, but only when the view is
                    // in system float mode.
                    if (e[0] == R.id.help_float_close) {
                        if (simpleVideoView.isSystemFloatMode()) activity.finish();
                    }
                }
            }

            @Override
            public void onTimer(String timer) {
            }

            @Override
            public void onStatus(int status) {
            }

            private int mode;//记住播放模式

            @Override
            public void onMode(int mode) {
                this.mode = mode;
                urls.size();
            }
        });
        play(path, AndroidMedia.class, type);
    }

    /**
     * Type 10 or above only prepares the video through prePlay, while lower types start it at
     * once.
     */
    private void play(String path, Class<? extends BaseMedia> classDecodeMedia, int type) {
        simpleVideoView.release();//如果已经播放视频了，使用这个
        simpleVideoView.setDecodeMedia(classDecodeMedia);

        QSVideo.Builder builder = QSVideo.Build(path);
        builder.title("");
        builder.definition("");
        builder.resolution("");

        simpleVideoView.setUp(builder.build());
        simpleVideoView.openCache();
        if (type >= 10) simpleVideoView.prePlay();
        else simpleVideoView.play();
        this.decodeMedia = classDecodeMedia;
        this.type = type;
    }
}

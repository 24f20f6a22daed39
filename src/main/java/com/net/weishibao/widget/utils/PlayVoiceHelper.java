/*
 * Keeps the single shared MediaPlayer in static state. Each playMusic call releases the previous
 * player before creating a new one. Every listener compares its player against sPlayer, so
 * callbacks from a player that was replaced or closed are ignored. playMusic, close and release
 * synchronize on the class.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.net.weishibao.widget.event.PersonalVoicePlayEvent;
import com.net.weishibao.widget.event.VoicePlayEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * 播放语音介绍（网络地址或本地文件）。同一时间只放一段：开始新的一段会先停掉上一段。
 * 播放过程通过 EventBus 通知：准备好了 PREPARED，放完了 COMPLETION，被 close 停掉 CLOSE。
 * 不带 className 时发 {@link VoicePlayEvent}，带 className（个人主页）时发 {@link PersonalVoicePlayEvent}。
 */
public class PlayVoiceHelper {

    /**
     * The current player, or null when idle.
     */
    private static MediaPlayer sPlayer;
    /**
     * Chooses the event type that post sends; close does not reset it, so a close after a
     * personal-page playback still posts PersonalVoicePlayEvent.
     */
    private static String sClassName;

    public static void playMusic(Context context, String url) {
        playMusic(context, url, null);
    }

    public static synchronized void playMusic(Context context, String url, String className) {
        // Stops anything already playing without posting CLOSE, so an empty url simply stops
        // playback.
        release();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        sClassName = className;
        final MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        // Starts only when the async prepare finishes; the identity check drops a prepare that
        // completes after a newer playMusic or a close.
        player.setOnPreparedListener(mp -> {
            if (mp == sPlayer) {
                mp.start();
                post(VoicePlayEvent.PREPARED);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == sPlayer) {
                post(VoicePlayEvent.COMPLETION);
                release();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == sPlayer) {
                post(VoicePlayEvent.COMPLETION);
                release();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener for it.
            return true;
        });
        try {
            // The application context keeps the player from referencing an Activity.
            player.setDataSource(context.getApplicationContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A synchronous failure posts COMPLETION, the same as an async error, so subscribers
            // get one end signal either way.
            post(VoicePlayEvent.COMPLETION);
            release();
        }
    }

    /**
     * 停止播放。
     */
    public static synchronized void close(Context context) {
        if (sPlayer != null) {
            // CLOSE is posted only when a player was playing or preparing.
            post(VoicePlayEvent.CLOSE);
        }
        release();
    }

    private static synchronized void release() {
        if (sPlayer != null) {
            MediaPlayer player = sPlayer;
            // Cleared before stop and release, so callbacks that arrive during teardown fail the
            // mp == sPlayer check.
            sPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // 还没准备好时 stop 会抛异常，直接释放
            }
            player.release();
        }
    }

    /**
     * Reads sClassName without the class lock; it reflects the most recent playMusic call with a
     * non-empty url.
     */
    private static void post(String action) {
        if (sClassName == null) {
            EventBus.getDefault().post(new VoicePlayEvent(action));
        } else {
            EventBus.getDefault().post(new PersonalVoicePlayEvent(action, sClassName));
        }
    }
}

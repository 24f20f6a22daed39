/*
 * Plays audio from a path or URL through one static MediaPlayer that the static methods and the
 * nested broadcast receiver all share. The receiver reads a string extra: "onDestroy", "pause" and
 * "start" map to destroyPlay, pause and start, and any other value is treated as a source to play.
 * startPlay resets a playing player and hands the path to doPlay. doPlay sets the source, prepares
 * asynchronously and starts playback in the prepared callback. It posts MusicPlayEvent "PREPARED"
 * and "COMPLETION" on the default EventBus. The Service itself returns no binder and its lifecycle
 * methods only call super.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.baidu.ugc.utils.LogUtils;
import com.net.weishibao.event.MusicPlayEvent;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class Service_wenhuaquan_musicPlay extends Service {
    /**
     * Null until doPlay or the receiver creates a player, and set back to null by destroyPlay, so
     * every method that touches it depends on that order.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Holds the most recent command or path from the receiver; it is overwritten on each
     * broadcast.
     */
    private static String string = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers drive playback through the static methods or the
        // receiver.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        // With no player (before the first play or after destroyPlay) this and start() do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * 开始播放
     */
    public static void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 开始播放
     *
     * @param context 全局上下文
     * @param path    url
     */
    public static void startPlay(Context context, final String path) {
        try {
            // reset() puts a playing player back to idle so doPlay can set a new source. A player
            // that is paused or completed is not reset, so setDataSource in doPlay throws
            // IllegalStateException and the catch below replaces the player.
            if (mediaPlayer.isPlaying()) {  //isPlaying判断当前播放音频的状态
                mediaPlayer.reset();//重置MediaPlayer的状态到“Idle”状态，以便重新播放
                doPlay(path);
            } else {
                doPlay(path);
            }
        } catch (IllegalStateException e) {
            if (mediaPlayer != null) {
                // The failed player is released before a fresh idle one is created, so its native
                // resources are not left behind.
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            doPlay(path);
        }


    }

    /**
     * 播放
     *
     * @param path url
     */
    private static void doPlay(String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // On IOException the trace is printed and the method returns before prepare, so no
            // listeners are installed and nothing plays.
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 异步缓冲
        mediaPlayer.prepareAsync();
        // prepareAsync returns at once; playback begins only here, after subscribers have received
        // PREPARED.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                EventBus.getDefault().post(new MusicPlayEvent("PREPARED"));
                mediaPlayer.start();
            }
        });

        //当播放完成调用
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is not released on completion; it stays allocated until the next
                // startPlay replaces its source or destroyPlay releases it.
                EventBus.getDefault().post(new MusicPlayEvent("COMPLETION"));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 退出播放
     */
    public static void destroyPlay() {
        // Stop happens only while the player is playing. Release and clearing the field happen
        // in every state.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Clearing the field turns pause() and start() into no-ops until a new path arrives
            // and the receiver creates a player again.
            mediaPlayer = null;
        }
    }

    private void updateSeekBar() {
        final int duration = mediaPlayer.getDuration();
        new Thread() {
            @Override
            public void run() {
                //更新进度
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    Message message = Message.obtain();
                    Bundle data = new Bundle();
                    data.putInt("duration", duration);
                    data.putInt("currentPosition", currentPosition);
                    message.setData(data);
                    UserMusicFragment.handler.sendMessage(message);
                }
            }
        }.start();
    }

    private static MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mp = new MediaPlayer();
        if (Build.VERSION.SDK_INT < 19) {
            return mp;
        }
        try {
            Class clsTime = Class.forName("android.media.MediaTimeProvider");
            Class clsSub = Class.forName("android.media.SubtitleController");

            Class clsAnchor = Class.forName("android.media.SubtitleController$Anchor");
            Class clsRend = Class.forName("android.media.SubtitleController$Listener");

            Constructor<?> con = clsSub.getConstructor(new Class[]{Context.class, clsTime, clsRend});
            Object o = con.newInstance(context, null, null);
            Field f = clsSub.getDeclaredField("mHandler");
            f.setAccessible(true);
            try {
                f.set(o, new Handler());
            } catch (IllegalAccessException e) {
                return mp;
            } finally {
                f.setAccessible(false);
            }
            Method m = mp.getClass().getMethod("setSubtitleAnchor", clsSub, clsAnchor);
            m.invoke(mp, o, null);
        } catch (Exception e) {
            LogUtils.d("Service_wenhuaquan_musicPlay", "getMediaPlayer crash ,exception = " + e);
        }
        return mp;
    }


    /**
     * Maps the "xiaoming" extra to a playback command; the match is exact and case-sensitive.
     */
    public static class MyBroadcastReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            string = intent.getStringExtra("xiaoming");
            if (string.equals("onDestroy")) {
                destroyPlay();
            } else if (string.equals("pause")) {
                pause();

            } else if (string.equals("start")) {
                start();
            } else {
                // destroyPlay() may have cleared the field, and startPlay calls isPlaying() before
                // anything else.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                // A new path always goes through startPlay, so a playing track is reset and the
                // new one replaces it.
                startPlay(context, string);
            }


        }
    }


}

/*
 * Keeps one static MediaPlayer under the class lock. playSound stops any current sound and starts
 * a new one. The completion listener replays while sRemaining is above zero, and stopPlay stops
 * and releases the player.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 通话提示音。playSound(声音, 次数)：声音 1 为呼叫铃声；次数为播放的遍数（大于 1 时接着重播，直到
 * 播完或 stopPlay）。同一时间只响一个声音。
 */
public class MusicUtil {
    private static final String TAG = "MusicUtil";
    public static final int SOUND_CALLING = 1;

    private static MediaPlayer sPlayer;
    private static int sRemaining;

    public static synchronized void playSound(int sound, int times) {
        stopPlay();
        int res = soundRes(sound);
        // Unknown sound ids and counts of zero or less return silently, after the current sound
        // has already been stopped.
        if (res == 0 || times <= 0) {
            return;
        }
        Context context = Utils.getApp();
        MediaPlayer player = MediaPlayer.create(context, res);
        if (player == null) {
            Log.e(TAG, "无法播放提示音 " + sound);
            return;
        }
        // One play starts now, so times 100 leaves 99 replays.
        sRemaining = times - 1;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                synchronized (MusicUtil.class) {
                    // Completions from a player that was already replaced or stopped are ignored.
                    if (mp != sPlayer) {
                        return;
                    }
                    if (sRemaining > 0) {
                        sRemaining--;
                        // Rewinds and restarts the same player instead of creating a new one for
                        // each replay.
                        mp.seekTo(0);
                        mp.start();
                    } else {
                        stopPlay();
                    }
                }
            }
        });
        sPlayer = player;
        player.start();
    }

    public static synchronized void stopPlay() {
        MediaPlayer player = sPlayer;
        // The field is cleared before stopping, so a late completion from this player fails the
        // identity check.
        sPlayer = null;
        sRemaining = 0;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
        }
    }

    private static int soundRes(int sound) {
        switch (sound) {
            case SOUND_CALLING:
                return R.raw.yinshiyinlingsheng;
            default:
                return 0;
        }
    }
}

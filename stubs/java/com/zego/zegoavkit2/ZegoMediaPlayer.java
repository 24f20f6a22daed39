// Stand-in for the Zego AV kit (not served by Maven): plays a local media file (background music) on
// android.media.MediaPlayer; mixing it into the published stream is not rebuilt.
package com.zego.zegoavkit2;

import android.media.MediaPlayer;
import android.util.Log;

public class ZegoMediaPlayer {
    private static final String TAG = "ZegoMediaPlayer";
    private MediaPlayer mPlayer;
    private int mType;
    private int mVolume = 50;

    /** playerType 0: plays locally, 1: also meant to be mixed into the published stream (not rebuilt). */
    public void init(int playerType) {
        mType = playerType;
    }

    public void start(String path, boolean repeat) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(repeat);
            player.setVolume(mVolume / 100f, mVolume / 100f);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp == mPlayer) {
                        mp.start();
                    }
                }
            });
            mPlayer = player;
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "start " + path, e);
            player.release();
            mPlayer = null;
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            mPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            player.release();
        }
    }

    /** volume 0..100 */
    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
        if (mPlayer != null) {
            mPlayer.setVolume(mVolume / 100f, mVolume / 100f);
        }
    }
}

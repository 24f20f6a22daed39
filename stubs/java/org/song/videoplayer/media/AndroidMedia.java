// Stand-in for QSVideoPlayer's AndroidMedia decoder (the library is a source module, not served by Maven):
// plays through android.media.MediaPlayer and forwards its events to the view.
package org.song.videoplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import java.util.Map;

public class AndroidMedia extends BaseMedia implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "AndroidMedia";

    private MediaPlayer mediaPlayer;
    private boolean prepared;

    public AndroidMedia(IMediaCallback callback) {
        super(callback);
    }

    @Override
    public boolean doPrepare(Context context, String url, Map<String, String> headers) {
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            if (headers != null && !headers.isEmpty()) {
                mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            } else {
                mediaPlayer.setDataSource(context, Uri.parse(url));
            }
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            Log.w(TAG, "prepare failed: " + url, e);
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return false;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                Log.w(TAG, "setSurface", e);
            }
        }
    }

    @Override
    public void doPlay() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    @Override
    public void doPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo(msec);
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void setLooping(boolean looping) {
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    @Override
    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.release();
            } catch (Exception e) {
                Log.w(TAG, "release", e);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        callback.onPrepared(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mediaPlayer) callback.onCompletion(this);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp == mediaPlayer) callback.onBufferingUpdate(this, percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (mp == mediaPlayer) callback.onSeekComplete(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) {
            prepared = false;
            callback.onError(this, what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) callback.onInfo(this, what, extra);
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mp == mediaPlayer) callback.onVideoSizeChanged(this, width, height);
    }
}

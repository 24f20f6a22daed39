/*
 * Plays a chosen music track as a preview, with one ExoPlayer for the main track and, in Ksong
 * mode with an accompaniment file set, a second ExoPlayer for the accompaniment. setMusicData
 * creates or resets the players and prepares each one from a local file. The shared
 * MediaSourceEventListener then sets the volumes, seeks, may start playback, marks isReady and
 * notifies the prepared listener. start, pause, reStart, seekByVideo and onResumeByVideo act on
 * both players and do nothing until isReady is true. setKsongMode must be called before
 * setMusicData for the accompaniment player to be used.
 */
package com.baidu.bdmusic.music;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.arview.utils.FileUtils;
import com.baidu.processor.ppvod.LogUtil;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.utils.BdLog;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.Formatter;
import java.util.Locale;

/**
 * 自定义MusicPlayer
 */
public class CustomPreviewMusicPlayer implements OnSpeedCallback {

    /**
     * Set to false by each setMusicData call and to true in onReadingStarted; every playback
     * control below checks it.
     */
    private boolean isReady;
    private SimpleExoPlayer mPlayer;
    private SimpleExoPlayer mAccompanimentPlayer;
    private Context context;
    public MusicData mMusicData;
    private boolean mIsPreparing;

    /**
     * When true, STATE_ENDED rewinds to the track's startPosition and plays again, unless the
     * completion listener consumes the event.
     */
    private boolean mIsLoop = false;

    private MediaPlayerListener mMediaPlayerListener;
    private OnCompletionListener mOnCompletionListener;
    /**
     * Speed last passed to setSpeed; it is only used to tell whether the speed changed.
     */
    private float mSpeed = 1.0f;

    public CustomPreviewMusicPlayer(Context context) {
        this.context = context;
    }

    /**
     * The accompaniment player is prepared only when Ksong mode is on and the accompaniment path
     * is not empty; in that mode the main player loads bgOriginalLocalPath instead of localPath
     * when it is set. Existing players are reset and reused rather than recreated. A null
     * musicData clears the track and isReady but leaves the players untouched.
     */
    public void setMusicData(MusicData musicData) {
        this.mMusicData = musicData;
        isReady = false;
        if (musicData != null) {
            if (!TextUtils.isEmpty(musicData.bgAccompanimentLocalPath) && mIsKsongMode) {
                if (mAccompanimentPlayer == null) {
                    mAccompanimentPlayer = createPlayer();
                } else {
                    resetPlayer(mAccompanimentPlayer);
                }
                setDataSource(mAccompanimentPlayer, musicData.bgAccompanimentLocalPath, musicData.mIsPlaying);
            }
            if (!TextUtils.isEmpty(musicData.localPath)) {
                if (mPlayer == null) {
                    mPlayer = createPlayer();
                } else {
                    resetPlayer(mPlayer);
                }
                if (!TextUtils.isEmpty(musicData.bgOriginalLocalPath) && mIsKsongMode)  {
                    setDataSource(mPlayer, musicData.bgOriginalLocalPath, musicData.mIsPlaying);
                } else {
                    setDataSource(mPlayer, musicData.localPath, musicData.mIsPlaying);
                }
            }
        }

    }

    /**
     * stop(true) also drops the player's media source, so the player must be prepared again before
     * it can play.
     */
    public void resetPlayer(SimpleExoPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            }
            player.stop(true);
        }
    }

    /**
     * Nothing is prepared when the file is missing or the player is null, so isReady stays false
     * and the controls stay no-ops. The listener attached here finishes the setup in
     * onReadingStarted.
     */
    private void setDataSource(SimpleExoPlayer player, String localPath, boolean isPlaying) {
        if (FileUtils.isExistFile(localPath) && player != null) {
            // Produces DataSource instances through which media data is loaded.
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "微视宝");
            // This is the MediaSource representing the media to be played.
            try {
                MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(localPath));
                player.prepare(videoSource);
                // The new Handler is bound to the calling thread's looper, so the callback runs on
                // that thread.
                videoSource.addEventListener(new Handler(), mMediaSourceEventListener);
                mIsPreparing = true;
            } catch (Exception e) {
                BdLog.e(e);
            }

        }
    }

    /**
     * Fires for each prepared source, so with two players it can run twice after one setMusicData
     * call, and each run seeks both players again.
     */
    private MediaSourceEventListener mMediaSourceEventListener = new MediaSourceEventListener() {
        @Override
        public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            // In original mode the main track is heard and the accompaniment is muted. Otherwise
            // the accompaniment is heard, and the main track is muted only when an accompaniment
            // player exists.
            if (mIsOriginal) {
                if (mPlayer != null) {
                    mPlayer.setVolume(mVolume);
                }
                if (mAccompanimentPlayer != null) {
                    mAccompanimentPlayer.setVolume(0);
                }
            } else {
                if (mPlayer != null) {
                    mPlayer.setVolume(mAccompanimentPlayer != null ? 0 : mVolume);
                }
                if (mAccompanimentPlayer != null) {
                    mAccompanimentPlayer.setVolume(mVolume);
                }
            }
            // A position saved by setSpeed or by a source switch is restored once and then reset
            // to -1; a saved position at or before startPosition falls back to startPosition.
            if (mChangeSpeedSeekPosition != -1 && mChangeSpeedSeekPosition > mMusicData.startPosition) {
                mPlayer.seekTo(mChangeSpeedSeekPosition);
                mChangeSpeedSeekPosition = -1;
            } else {
                mPlayer.seekTo(mMusicData.startPosition);
            }
            if (mAccompanimentPlayer != null) {
                // Aligns the accompaniment with the main track so both play the same moment.
                mAccompanimentPlayer.seekTo(mPlayer.getCurrentPosition());
            }
            // Set by changeBgSource, so the re-prepared source starts without a separate start
            // call.
            if (mIsNeedPlayOnPrepared) {
                if (mAccompanimentPlayer != null) {
                    mAccompanimentPlayer.setPlayWhenReady(true);
                }
                mPlayer.setPlayWhenReady(true);
                mIsNeedPlayOnPrepared = false;
            }
            isReady = true;
            if (mMediaPlayerListener != null) {
                mMediaPlayerListener.onMediaPlayerPrepared(mPlayer);
            }
        }
    };

    /**
     * Each player gets its own listener, which besides logging handles the end of playback and
     * errors.
     */
    private SimpleExoPlayer createPlayer() {
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        LogUtil.info("Playback buffering!");
                        break;
                    case Player.STATE_ENDED:
                        LogUtil.info("Playback ended!");
                        // A completion listener that returns true suppresses the loop; with no
                        // listener, looping depends only on mIsLoop.
                        if (mOnCompletionListener == null || !mOnCompletionListener.onCompletion(player)) {
                            if (mIsLoop) {
                                player.seekTo(mMusicData.startPosition);
                                player.setPlayWhenReady(true);
                            }
                        }
                        break;
                    case Player.STATE_IDLE:
                        LogUtil.info("ExoPlayer idle!");
                        break;
                    case Player.STATE_READY:
                        LogUtil.info("ExoPlayer ready! pos: " + player.getCurrentPosition()
                                + " max: " + stringForTime((int) player.getDuration()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(final ExoPlaybackException error) {
                // Releases and clears both players, not only the one that failed; later calls do
                // nothing until setMusicData creates new players.
                onDestroy();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
        return player;
    }

    /**
     * Formats milliseconds as minutes and seconds, adding hours only when nonzero: 3725000 ms is
     * 3725 s, giving 1:02:05, while 65000 ms gives 01:05.
     */
    private String stringForTime(int timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public void reStart() {
        reStart(mAccompanimentPlayer);
        reStart(mPlayer);
    }

    /**
     * Seeks to the track's startPosition, not to 0, before playing.
     */
    private void reStart(SimpleExoPlayer player) {
        if (player != null && mMusicData != null && isReady) {
            player.seekTo(mMusicData.startPosition);
            player.setPlayWhenReady(true);
        }
    }

    public void onDestroy() {
        release(mAccompanimentPlayer);
        mAccompanimentPlayer = null;
        release(mPlayer);
        mPlayer = null;
    }

    /**
     * A released player can't be reused, so onDestroy nulls the fields and setMusicData creates
     * new players.
     */
    private void release(SimpleExoPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }

    public void start() {
        start(mAccompanimentPlayer);
        start(mPlayer);
    }

    /**
     * If the track is marked as not playing, the player is stopped instead, and it then needs a
     * new prepare before it can play.
     */
    private void start(SimpleExoPlayer player) {
        if (mMusicData != null && player != null && isReady) {
            if (mMusicData.mIsPlaying) {
                player.setPlayWhenReady(true);
            } else {
                player.stop();
            }
        }
    }

    public void pause() {
        pause(mAccompanimentPlayer);
        pause(mPlayer);
    }

    private void pause(SimpleExoPlayer player) {
        if (player != null && player.isPlaying() && isReady) {
            player.setPlayWhenReady(false);
        }
    }

    public void onResumeByVideo(int curVideoPos) {
        onResumeByVideo(mAccompanimentPlayer, curVideoPos);
        onResumeByVideo(mPlayer, curVideoPos);
    }

    /**
     * Positions the music to match the video first, then plays or stops the same way start does.
     */
    private void onResumeByVideo(SimpleExoPlayer player, int curVideoPos) {
        if (mMusicData == null || player == null || !isReady) {
            return;
        }
        seekByVideo(player, curVideoPos);
        if (mMusicData.mIsPlaying) {
            player.setPlayWhenReady(true);
        } else {
            player.stop();
        }
    }

    private float mVolume = 1.0f;

    /**
     * The value is kept in mVolume and applied again on every prepare. It goes to the
     * accompaniment player when accompaniment mode is active and that player exists, otherwise to
     * the main player.
     */
    public void setVolume(float volume) {
        mVolume = volume;
        if (!mIsOriginal && mAccompanimentPlayer != null) {
            setVolume(mAccompanimentPlayer, volume);
        } else {
            setVolume(mPlayer, volume);
        }
    }

    private void setVolume(SimpleExoPlayer player, float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public MusicData getMusicData() {
        return mMusicData;
    }

    public void seekByVideo(int curVideoPos) {
        seekByVideo(mAccompanimentPlayer, curVideoPos);
        seekByVideo(mPlayer, curVideoPos);
    }
    /**
     * Maps a video position to a track position offset by startPosition and wraps when it runs
     * past the track end. Example: startPosition 10000, duration 40000 and curVideoPos 45000 give
     * 55000, which is past the end, so the seek goes to 45000 % 30000 + 10000 = 25000.
     */
    private void seekByVideo(SimpleExoPlayer player, int curVideoPos) {
        if (mMusicData == null || player == null || !isReady) {
            return;
        }
        int seekPosition = mMusicData.startPosition + curVideoPos;
        if (seekPosition < 0) {
            seekPosition = 0;
        }

        if (seekPosition > player.getDuration()) {
            // Keeps the modulo from dividing by zero when startPosition equals the duration.
            if (player.getDuration() - mMusicData.startPosition == 0) {
                seekPosition = 0;
            } else {
                seekPosition = (int) (curVideoPos % (player.getDuration() - mMusicData.startPosition))
                        + mMusicData.startPosition;
            }
        }
        player.seekTo(seekPosition);
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Called on each onReadingStarted, always with the main player.
     */
    public interface MediaPlayerListener {
        void onMediaPlayerPrepared(BasePlayer player);
    }

    public interface OnCompletionListener {
        /**
         * 播放完成回调
         *
         * @param player 播放器
         * @return true 时不再执行循环播放，false 时按循环设置继续处理
         */
        boolean onCompletion(BasePlayer player);
    }

    public void setOnPreparedListener(MediaPlayerListener listener) {
        mMediaPlayerListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    private boolean mIsKsongMode;

    public void setKsongMode(boolean ksongMode) {
        mIsKsongMode = ksongMode;
    }

    @Override
    public void setSpeed(float speed) {
        // The float comparison is exact, and an unchanged speed does nothing. Otherwise the
        // current position is saved and the track is prepared again through setMusicData, and
        // onReadingStarted restores that position.
        if (speed == mSpeed) {
            return;
        }
        mSpeed = speed;
        if (mPlayer == null) {
            return;
        }
        mChangeSpeedSeekPosition = (int) mPlayer.getCurrentPosition();
        setMusicData(mMusicData);
    }

    public boolean isLoop() {
        return mIsLoop;
    }

    public void setLoop(boolean loop) {
        mIsLoop = loop;
    }

    private boolean mIsOriginal = true;

    private boolean mIsNeedPlayOnPrepared;
    /**
     * -1 means there is no position to restore.
     */
    private int mChangeSpeedSeekPosition = -1;

    /**
     * Switches the main player alone between localPath and the accompaniment file by preparing it
     * again. It returns without change unless the mode differs and both files exist. The current
     * position is saved, and playback is requested once the new source is ready.
     */
    public void changeBgSource(boolean isOriginal) {
        if (mIsOriginal == isOriginal || mMusicData == null
                || !FileUtils.isExistFile(mMusicData.localPath)
                || !FileUtils.isExistFile(mMusicData.bgAccompanimentLocalPath)) {
            return;
        }

        mIsOriginal = isOriginal;
        String path = isOriginal ? mMusicData.localPath : mMusicData.bgAccompanimentLocalPath;
        if (mPlayer != null) {
            mChangeSpeedSeekPosition = (int) mPlayer.getCurrentPosition();
        }
        if (mPlayer != null) {
            resetPlayer(mPlayer);
        } else {
            mPlayer = createPlayer();
        }
        setDataSource(mPlayer, path, mMusicData.mIsPlaying);
        // Set after setDataSource, which works because the flag is read in onReadingStarted,
        // delivered later through the Handler.
        mIsNeedPlayOnPrepared = true;
    }

    /**
     * Two-player variant that switches by volume only, while both sources stay loaded. It needs
     * both bgOriginalLocalPath and bgAccompanimentLocalPath to exist. The saved position is not
     * applied here and stays pending until the next onReadingStarted.
     */
    public void changeBgSourceByPlayer(boolean isOriginal) {
        if (mIsOriginal == isOriginal || mMusicData == null
                || !FileUtils.isExistFile(mMusicData.bgOriginalLocalPath)
                || !FileUtils.isExistFile(mMusicData.bgAccompanimentLocalPath)) {
            return;
        }
        mIsOriginal = isOriginal;
        if (mPlayer != null) {
            mChangeSpeedSeekPosition = (int) mPlayer.getCurrentPosition();
        }
        if (isOriginal) {
            if (mPlayer != null) {
                mPlayer.setVolume(mVolume);
            }
            if (mAccompanimentPlayer != null) {
                mAccompanimentPlayer.setVolume(0);
            }
        } else {
            if (mPlayer != null) {
                mPlayer.setVolume(0);
            }
            if (mAccompanimentPlayer != null) {
                mAccompanimentPlayer.setVolume(mVolume);
            }
        }
    }
}

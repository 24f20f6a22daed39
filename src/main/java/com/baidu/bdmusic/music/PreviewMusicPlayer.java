package com.baidu.bdmusic.music;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * 编辑页配乐试听：用系统 MediaPlayer 播放音乐的本地文件，播放位置跟随视频
 * （音乐位置 = 开始位置 + 视频位置，超出结尾时在开始位置之后循环）。
 */
public class PreviewMusicPlayer implements IMediaPlayer {

    public interface MediaPlayerListener {
        void onMediaPlayerPrepared(IMediaPlayer player);
    }

    private MediaPlayer mPlayer;
    public MusicData mMusicData;
    private boolean mLoop = true;
    private boolean mPrepared;
    private float mVolume = 1.0f;
    private MediaPlayerListener mPreparedListener;

    public void setOnPreparedListener(MediaPlayerListener listener) {
        mPreparedListener = listener;
    }

    /** 换一首音乐（null 为不放音乐），准备好后回调 onMediaPlayerPrepared */
    public void setMusicData(MusicData musicData) {
        mMusicData = musicData;
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.reset();
        }
        if (musicData == null || TextUtils.isEmpty(musicData.localPath) || !new File(musicData.localPath).isFile()) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        mPlayer.setLooping(false);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mLoop && mPrepared && mMusicData != null) {
                    mp.seekTo(Math.max(0, mMusicData.startPosition));
                    mp.start();
                }
            }
        });
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mp.setVolume(mVolume, mVolume);
                mp.seekTo(Math.max(0, mMusicData.startPosition));
                if (mPreparedListener != null) {
                    mPreparedListener.onMediaPlayerPrepared(PreviewMusicPlayer.this);
                }
            }
        });
        try {
            mPlayer.setDataSource(musicData.localPath);
            mPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            mPlayer.reset();
        }
    }

    public MusicData getMusicData() {
        return mMusicData;
    }

    public void setVolume(float volume) {
        mVolume = volume;
        if (mPlayer != null && mPrepared) {
            mPlayer.setVolume(volume, volume);
        }
    }

    /** 从开始位置重新播放 */
    public void reStart() {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(Math.max(0, mMusicData.startPosition));
            mPlayer.start();
        }
    }

    public void pause() {
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /** 跳到视频当前位置对应的音乐位置 */
    public void seekByVideo(int curVideoPos) {
        if (mPlayer == null || !mPrepared || mMusicData == null) {
            return;
        }
        int start = Math.max(0, mMusicData.startPosition);
        int duration = mPlayer.getDuration();
        int position = start + Math.max(0, curVideoPos);
        if (duration > 0 && position > duration) {
            int span = duration - start;
            position = span <= 0 ? 0 : curVideoPos % span + start;
        }
        mPlayer.seekTo(position);
    }

    /** 视频从 curVideoPos 继续播放时，音乐跟着定位并播放 */
    public void onResumeByVideo(int curVideoPos) {
        if (mPlayer == null || !mPrepared) {
            return;
        }
        seekByVideo(curVideoPos);
        mPlayer.start();
    }

    /** 音乐播完后是否从开始位置循环 */
    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mPlayer != null) {
            mPlayer.setLooping(false);
        }
    }

    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
    }
}

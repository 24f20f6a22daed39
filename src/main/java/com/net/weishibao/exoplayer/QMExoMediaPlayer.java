/*
 * Wraps one MediaPlayer created at construction. release frees it and clears the reference, so any
 * later release call does nothing and getInternalMediaPlayer returns null.
 */
package com.net.weishibao.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;

import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;

/**
 * 交给百度视频 SDK 使用的播放器，内部是系统 MediaPlayer(context 只为与 SDK 的创建方式一致)。
 */
public class QMExoMediaPlayer implements IMediaPlayer {

    private MediaPlayer mInternalPlayer;

    public QMExoMediaPlayer(Context context) {
        mInternalPlayer = new MediaPlayer();
    }

    public MediaPlayer getInternalMediaPlayer() {
        return mInternalPlayer;
    }

    public void release() {
        if (mInternalPlayer != null) {
            mInternalPlayer.release();
            mInternalPlayer = null;
        }
    }
}

/*
 * Builds one frame container for a media item on the video shaft, choosing a video container for
 * type 1 and an image container for any other type. Both kinds get the same setup in the same
 * order: a numeric id, the end flag, the incoming transition, and finally generateFrame with the
 * media data. Ids come from a single counter per controller that both kinds share.
 */
package com.baidu.edit.multimedia.textvideo.view.shaft.controller;

import android.content.Context;

import com.baidu.edit.multimedia.textvideo.view.shaft.FrameContainer;
import com.baidu.edit.multimedia.textvideo.view.shaft.ImageFrameContainer;
import com.baidu.edit.multimedia.textvideo.view.shaft.VideoFrameContainer;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 视频轴组装帧容器
 */

public class VideoShaftController {
    /**
     * Held weakly, so if the context has been collected the containers are built with a null
     * context.
     */
    private WeakReference<Context> mWrf;
    /**
     * Incremented before each use, so ids run 100001, 100002 and so on across video and image
     * containers alike, and the counter is never reset.
     */
    private int offsetId = 0;
    private static final int BASE_ID = 100000;
    private long startLog = 0L;

    public VideoShaftController(Context context) {
        mWrf = new WeakReference<>(context);
    }

    /**
     * 生成一个帧容器
     */
    public FrameContainer generateFrameContainer(MultiMediaData multiMediaData
            , MediaTransition transition, boolean isEnd) {
        // Used only for the log line below, and the measured time includes generateFrame.
        startLog = System.currentTimeMillis();
        FrameContainer container;
        // type 1 为视频，其余按图片处理
        if (multiMediaData.type == 1) {
            container = generateVideoFrameContainer(multiMediaData, transition, isEnd);
        } else {
            container = generateImageFrameContainer(multiMediaData, transition, isEnd);
        }
        LogUtils.e("VideoShaftController", "generateFrameContainer->useL:" + (System.currentTimeMillis() - startLog));
        return container;
    }

    /**
     * 生成视频帧容器
     */
    private VideoFrameContainer generateVideoFrameContainer(MultiMediaData video
            , MediaTransition transition, boolean isEnd) {
        VideoFrameContainer videoFrameContainer = new VideoFrameContainer(mWrf.get());
        videoFrameContainer.setId(BASE_ID + (++offsetId));
        videoFrameContainer.setEnd(isEnd);
        videoFrameContainer.setMediaTransition(transition);
        videoFrameContainer.generateFrame(video);
        return videoFrameContainer;
    }

    /**
     * 生成图片帧容器
     */
    private ImageFrameContainer generateImageFrameContainer(MultiMediaData image
            , MediaTransition transition, boolean isEnd) {
        ImageFrameContainer imageFrameContainer = new ImageFrameContainer(mWrf.get());
        imageFrameContainer.setId(BASE_ID + (++offsetId));
        imageFrameContainer.setEnd(isEnd);
        imageFrameContainer.setMediaTransition(transition);
        imageFrameContainer.generateFrame(image);
        return imageFrameContainer;
    }
}

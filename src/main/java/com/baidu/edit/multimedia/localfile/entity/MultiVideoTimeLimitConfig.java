/*
 * Holds editable timing defaults as public doubles for transitions, clip trimming minimums and
 * still-image playback.
 */
package com.baidu.edit.multimedia.localfile.entity;

public class MultiVideoTimeLimitConfig {

    //微闪结舍效果时长
    public double glTransitions = 0.5;
    //单视频剪贴时长
    public double minSingleVideoCutTime = 1.0;
    //单视频最小裁剪时长
    public double minVideoCutTime = 3.0;
    //入口操作单视频最小时长
    public double minUploadVideoTime = 3.0;
    //单图片播放时长
    public double photoTime = 3.0;
}

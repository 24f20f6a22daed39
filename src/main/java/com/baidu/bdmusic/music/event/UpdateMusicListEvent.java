package com.baidu.bdmusic.music.event;

/**
 * 音乐列表需要刷新（停止当前试听状态）的通知
 */
public class UpdateMusicListEvent {
}

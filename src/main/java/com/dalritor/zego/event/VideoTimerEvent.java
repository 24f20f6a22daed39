package com.dalritor.zego.event;

/**
 * 时间记录
 */

public class VideoTimerEvent {
}

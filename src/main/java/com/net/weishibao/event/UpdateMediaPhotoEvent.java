package com.net.weishibao.event;

/**
 * Field-less marker; receiving the event is the only information.
 */
public class UpdateMediaPhotoEvent {
} //更新媒体 photo

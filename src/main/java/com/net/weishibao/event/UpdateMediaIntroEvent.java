package com.net.weishibao.event;

/**
 * Carries no data; subscribers act on the event type alone.
 */
public class UpdateMediaIntroEvent {
} //更新媒体 的 desc

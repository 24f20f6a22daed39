package com.net.weishibao.event;

/**
 * No fields; subscribers act on the event type alone.
 */
public class UpdatePersonalBannerVideoEvent {
} //刷新 个人中心banner video

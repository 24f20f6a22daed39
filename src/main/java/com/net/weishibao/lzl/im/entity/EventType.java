package com.net.weishibao.lzl.im.entity;

/**
 * 通过 EventBus 发送的 IM 事件类型。
 */
public enum EventType {
    /** 新建了一个会话 */
    createConversation
}

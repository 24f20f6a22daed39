/*
 * Carries an IM event posted on EventBus and cannot be changed once built: set the type and an
 * optional conversation on a Builder, then build copies them into the Event. Builder fields that
 * were never set stay null in the Event.
 */
package com.net.weishibao.lzl.im.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 通过 EventBus 发送的 IM 事件，用 Builder 构造。
 */
public class Event {

    private EventType type;
    private Conversation conversation;

    private Event(Builder builder) {
        this.type = builder.type;
        this.conversation = builder.conversation;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public static class Builder {
        private EventType type;
        private Conversation conversation;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }
}

/*
 * Immutable holder of one search string. getContent turns a null argument into "", so subscribers
 * never receive null.
 */
package com.net.weishibao.event;

/**
 * 搜索框内容变化后通知搜索结果页按 content 重新搜索。
 */
public class UpdateSearchPageDataMessageEvent {
    private final String content;

    public UpdateSearchPageDataMessageEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}

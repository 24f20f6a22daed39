/*
 * Carries a single comment count, fixed at construction and read back through the getter.
 */
package com.net.weishibao.widget.event;

//评论列表页加载后通知详情页更新评论总数
public class GetCommentCountMessageEvent {
    private int commentCount;

    public GetCommentCountMessageEvent(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}

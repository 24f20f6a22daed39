/*
 * One row of a multi-type comment list, built through the constructor that matches its row kind.
 * getItemType returns the type passed in, which a multi-item adapter uses to pick the row layout;
 * the constructors do not check that it matches the constructor used. Author, text and time are
 * fixed after construction. Like state, reply count and the expand, loading and page fields have
 * setters, so the list can update a row in place.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 评论列表的一行。类型：0 一级评论，1 二级评论（回复），2 “展开/收起回复”行。
 * 类型 2 的行记着所属一级评论的回复总数（secondCommentCount）、已加载条数（expandCount）、
 * 下一次要加载的页码（page）以及是否已全部展开、是否正在加载。
 */
public class CommentItem implements MultiItemEntity {

    /**
     * Set only through the constructors and never changed, so a row cannot switch kind later.
     */
    private int itemType;
    private String commentId;
    /**
     * 二级评论所属的一级评论id。
     */
    private String parentCommentId;
    private String userId;
    private String nickName;
    private String headPortrait;
    private String commentContent;
    /**
     * likeCount and isLike are mutable so a like tap can update the row without rebuilding it.
     */
    private int likeCount;
    private int isLike;
    private String commentTime;
    private int secondCommentCount;
    /**
     * expression, expressionType and videoCover stay null unless one of the two 13-argument
     * constructors is used.
     */
    private String expression;
    private String expressionType;
    private String videoCover;

    /**
     * expandCount, expand and page are set only by the reply-toggle constructor; other rows keep 0
     * and false.
     */
    private int expandCount;
    private boolean expand;
    /**
     * No constructor sets loading, so every row starts with it false.
     */
    private boolean loading;
    private int page;

    /**
     * 一级评论。
     */
    public CommentItem(int itemType, String commentId, String userId, String nickName, String headPortrait,
                       String commentContent, int likeCount, int isLike, String commentTime, int secondCommentCount) {
        // parentCommentId stays null on this path.
        this.itemType = itemType;
        this.commentId = commentId;
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.commentContent = commentContent;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.commentTime = commentTime;
        this.secondCommentCount = secondCommentCount;
    }

    /**
     * 带表情/视频封面的一级评论（论坛）。
     */
    public CommentItem(int itemType, String commentId, String userId, String nickName, String headPortrait,
                       String commentContent, int likeCount, int isLike, String commentTime, int secondCommentCount,
                       String expression, String expressionType, String videoCover) {
        // Delegates the shared fields, then adds the three media fields; the second-level
        // constructor with 13 arguments follows the same pattern.
        this(itemType, commentId, userId, nickName, headPortrait, commentContent, likeCount, isLike, commentTime,
                secondCommentCount);
        this.expression = expression;
        this.expressionType = expressionType;
        this.videoCover = videoCover;
    }

    /**
     * 二级评论。
     */
    public CommentItem(int itemType, String commentId, String parentCommentId, String userId, String nickName,
                       String headPortrait, String commentContent, int likeCount, int isLike, String commentTime) {
        // Told apart from the first-level constructor by argument types: here the seventh argument
        // is a String. parentCommentId is set, and secondCommentCount stays 0.
        this.itemType = itemType;
        this.commentId = commentId;
        this.parentCommentId = parentCommentId;
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.commentContent = commentContent;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.commentTime = commentTime;
    }

    /**
     * 带表情/视频封面的二级评论（论坛）。
     */
    public CommentItem(int itemType, String commentId, String parentCommentId, String userId, String nickName,
                       String headPortrait, String commentContent, int likeCount, int isLike, String commentTime,
                       String expression, String expressionType, String videoCover) {
        this(itemType, commentId, parentCommentId, userId, nickName, headPortrait, commentContent, likeCount, isLike,
                commentTime);
        this.expression = expression;
        this.expressionType = expressionType;
        this.videoCover = videoCover;
    }

    /**
     * “展开/收起回复”行：commentId 为所属一级评论，secondCommentCount 为回复总数，
     * expandCount 为已加载的回复数，page 为下一次加载的页码。
     */
    public CommentItem(int itemType, String commentId, int secondCommentCount, boolean expand, int expandCount,
                       int page) {
        // Author, content and like fields stay null or 0 here; e.g. new CommentItem(2, "15", 12,
        // false, 0, 1) makes a toggle row for comment 15 with 12 replies, none loaded and page 1
        // next.
        this.itemType = itemType;
        this.commentId = commentId;
        this.secondCommentCount = secondCommentCount;
        this.expand = expand;
        this.expandCount = expandCount;
        this.page = page;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getSecondCommentCount() {
        return secondCommentCount;
    }

    public void setSecondCommentCount(int secondCommentCount) {
        this.secondCommentCount = secondCommentCount;
    }

    public String getExpression() {
        return expression;
    }

    public String getExpressionType() {
        return expressionType;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getExpandCount() {
        return expandCount;
    }

    public void setExpandCount(int expandCount) {
        this.expandCount = expandCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPage() {
        return page;
    }

    /**
     * This class never changes page on its own; after construction only this setter does.
     */
    public void setPage(int page) {
        this.page = page;
    }
}

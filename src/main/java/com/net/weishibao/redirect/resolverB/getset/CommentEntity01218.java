/*
 * Holds one page of comments: paging counters plus a list of comment rows, filled through chained
 * setters and read back through getters. LoadAndShowComment01218 reads the page number, total
 * pages and rows of each entity. From these it decides whether to start the list over or append to
 * it, and which footer to show.
 */
package com.net.weishibao.redirect.resolverB.getset;

import java.util.List;

public class CommentEntity01218 {

    /**
     * Total page count. The loader unboxes it into an int, so it must be set before an entity
     * reaches loadCommentData.
     */
    private Integer totlePage;
    private Integer totle;
    private Integer current;
    private Integer lastcount;
    /**
     * Number of the page this entity holds. The loader treats 1 as a fresh list and any other
     * value as a page to append.
     */
    private Integer pagenum;
    /**
     * Rows of this page. The loader keeps the first page's list and calls addAll on it for later
     * pages, so that list must accept additions.
     */
    private List<CommentList> commentList;

    public Integer getTotlePage() {
        return totlePage;
    }

    public Integer getTotle() {
        return totle;
    }

    public Integer getCurrent() {
        return current;
    }

    public Integer getLastcount() {
        return lastcount;
    }

    public Integer getPagenum() {
        return pagenum;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    /**
     * Each setter returns this, so an entity can be built in one chained expression.
     */
    public CommentEntity01218 setTotlePage(Integer totlePage) {
        this.totlePage = totlePage;
        return this;
    }

    public CommentEntity01218 setTotle(Integer totle) {
        this.totle = totle;
        return this;
    }

    public CommentEntity01218 setCurrent(Integer current) {
        this.current = current;
        return this;
    }

    public CommentEntity01218 setLastcount(Integer lastcount) {
        this.lastcount = lastcount;
        return this;
    }

    public CommentEntity01218 setPagenum(Integer pagenum) {
        this.pagenum = pagenum;
        return this;
    }

    public CommentEntity01218 setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
        return this;
    }

    /**
     * One comment row. The adapter receives the whole list of these, and the like flow reads
     * commentId from the clicked row.
     */
    public static class CommentList {


        private Integer commentId;  //评论id

        private String dianzan;  //点赞


        private String content;  //评论内容

        /**
         * Held as a String, so any arithmetic on the count needs parsing first.
         */
        private String likeNumber; //点赞数量

        private String nickName; //用户昵称

        private Integer userId; //用户id

        private String userPhoto; //用户头像地址

        /**
         * Also a count held as a String, not a number.
         */
        private String secondCommentNum; //楼中回复数量

        private String commentTime;  //评论时间

        public Integer getCommentId() {
            return commentId;
        }

        /**
         * Setters in this row class return this for chaining, like those of the outer class.
         */
        public CommentList setCommentId(Integer commentId) {
            this.commentId = commentId;
            return this;
        }


        public String getDianzan() {
            return dianzan;
        }

        public CommentList setDianzan(String dianzan) {
            this.dianzan = dianzan;
            return this;
        }

        public String getContent() {
            return content;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getSecondCommentNum() {
            return secondCommentNum;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public CommentList setContent(String content) {
            this.content = content;
            return this;
        }

        public CommentList setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
            return this;
        }

        public CommentList setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CommentList setUserId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public CommentList setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
            return this;
        }

        public CommentList setSecondCommentNum(String secondCommentNum) {
            this.secondCommentNum = secondCommentNum;
            return this;
        }

        public CommentList setCommentTime(String commentTime) {
            this.commentTime = commentTime;
            return this;
        }

    }
}

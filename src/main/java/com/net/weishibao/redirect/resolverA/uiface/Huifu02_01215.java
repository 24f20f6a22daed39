/*
 * Plain data holder for one reply with no logic. Each field has a getter and a setter named after
 * the field, with its snake_case spelling kept, such as getComment_id.
 */
package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 动态评论详情里的二级回复（dy_reply_list 回复中 "huifu" 数组的一项）。
 */
public class Huifu02_01215 {
    /**
     * The ids are primitive ints, so an unset id reads as 0 rather than null, while unset strings
     * stay null.
     */
    private int id;                 //回复id
    private int comment_id;         //所属评论id
    private int user_id;            //回复者id
    private String content;         //回复内容
    private String nickname;        //回复者昵称
    private String user_photo;      //回复者头像
    /**
     * reply_time is stored as text exactly as supplied; nothing here parses or formats it.
     */
    private String reply_time;      //回复时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }
}

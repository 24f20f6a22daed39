/*
 * Plain data holder for one comment: each field has a matching getter and setter with no checks or
 * conversion, so values are exactly what the parser set.
 */
package com.net.weishibao.redirect.resolverA.uiface;

/**
 * 动态评论详情里的一级评论（dy_reply_list 回复中 "pinglun" 数组的一项）。
 */
public class Pinglun02_01215 {
    /**
     * Numeric fields stay 0 and text fields stay null until set.
     */
    private int id;                 //评论id
    private String nickname;        //评论者昵称
    private String comment_txt;     //评论内容
    private String create_date;     //评论时间
    private String user_photo;      //评论者头像
    private int fabulous_num;       //点赞数
    private int user_id;            //评论者id

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getComment_txt() {
        return comment_txt;
    }

    public void setComment_txt(String comment_txt) {
        this.comment_txt = comment_txt;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public int getFabulous_num() {
        return fabulous_num;
    }

    public void setFabulous_num(int fabulous_num) {
        this.fabulous_num = fabulous_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}

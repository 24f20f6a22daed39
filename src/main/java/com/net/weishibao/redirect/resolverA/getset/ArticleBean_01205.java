/*
 * Holds one article's display data, all as Strings, and converts to and from User_01198. The
 * constructor taking a User_01198 reads ten of its values and sets publishTime and shareNum to
 * empty strings. toOtherFormat writes the same ten values back into a given User_01198 and leaves
 * publishTime and shareNum out. A round trip therefore keeps those ten fields, while the publish
 * time and share count are not carried over.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class ArticleBean_01205 {
    private String	nickname;//昵称
    private String	user_photo;//用户头像
    private String user_id;//用户id
    /**
     * Counts such as like_num, comment_number, traffic_number and shareNum are text, so callers
     * must parse them before doing arithmetic.
     */
    private String	like_num;//点赞数
    private String  comment_number;//评论数
    private String  traffic_number;//收听转发量
    private String	cover;//文章的封面图
    private String	article_title;//文章标题
    private String  article_body;//文章内容
    private String  article_id;//文章id
    private String  publishTime;//发布时间
    private String  shareNum ;//分享量

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getComment_number() {
        return comment_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public String getTraffic_number() {
        return traffic_number;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_body() {
        return article_body;
    }

    public void setArticle_body(String article_body) {
        this.article_body = article_body;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }


    /**
     * Leaves every field null until the setters run.
     */
    public ArticleBean_01205() {
        super();
    }

    /**
     * Assigns the twelve arguments in the listed order with no checks, so swapping two String
     * arguments still compiles and puts values in the wrong fields.
     */
    public ArticleBean_01205(String nickname, String user_photo,
                             String user_id, String like_num, String comment_number,
                             String traffic_number, String cover, String article_title,
                             String article_body,String article_id,String publishTime,
                             String shareNum) {
        super();
        this.nickname = nickname;
        this.user_photo = user_photo;
        this.user_id = user_id;
        this.like_num = like_num;
        this.comment_number = comment_number;
        this.traffic_number = traffic_number;
        this.cover = cover;
        this.article_title = article_title;
        this.article_body = article_body;
        this.article_id=article_id;
        this.publishTime=publishTime;
        this.shareNum=shareNum;
    }

    public ArticleBean_01205(User_01198 user) {
        // User_01198's getId() supplies user_id. A null user throws NullPointerException at the
        // first getter call, before any field is set.
        this(user.getNickname(), user.getUser_photo(), user.getId(), user
                        .getLike_num(), user.getComment_number(), user.getTraffic_number(),
                user.getCover(), user.getArticle_title(), user.getArticle_body(),
                user.getArticle_id(),"","");
    }

    /**
     * Copies into an existing object rather than building a new one, so the caller creates and
     * supplies the target.
     */
    public void toOtherFormat(User_01198 oldFormat) {
        // A null target is ignored quietly; nothing is thrown and nothing is written.
        if (oldFormat == null)
            return;
        oldFormat.setNickname(nickname);
        oldFormat.setUser_photo(user_photo);
        // user_id goes into the target's id, matching the constructor that reads getId().
        oldFormat.setId(user_id);
        oldFormat.setLike_num(like_num);
        oldFormat.setComment_number(comment_number);
        oldFormat.setTraffic_number(traffic_number);
        oldFormat.setCover(cover);
        oldFormat.setArticle_title(article_title);
        oldFormat.setArticle_body(article_body);
        oldFormat.setArticle_id(article_id);

    }

}

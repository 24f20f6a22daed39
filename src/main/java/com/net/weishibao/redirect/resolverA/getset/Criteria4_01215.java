/*
 * Holds a flat set of media, user and article values as private fields, each reached through a
 * public getter and setter that read or write the field directly with no checks. No method depends
 * on another and there is no required call order, so an object may be filled in any sequence. Int
 * fields start at 0 and String fields at null, and getters hand back null unchanged, unlike
 * Episode_206 and GoodsEntity.ReListBean, which substitute an empty string.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Criteria4_01215 {
    private String user_photo;

    /**
     * Like every counter here, like_number accepts any int, including negatives; nothing caps or
     * validates it.
     */
    private int like_number;

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    private int id;
    private String cover;
    private String media_name;


    private String nickname;
    /**
     * price is kept as text, so no numeric parsing or rounding happens here; the getter returns
     * exactly the string that was set, or null.
     */
    private String price;


    private int traffic_number;
    /**
     * traffic_number1 is a separate field from traffic_number; setting one never changes the
     * other, so callers must pick the right pair of accessors.
     */
    private int traffic_number1;




    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    private String media_photo;


    private String media_statement;
    private String pwd;
    private int share_number;
    /**
     * These three ints share one declaration, but each has its own getter and setter, and each
     * reads 0 until set.
     */
    private int article_type,collection_number,fans_number;

    public String getMedia_statement() {
        return media_statement;
    }

    public void setMedia_statement(String media_statement) {
        this.media_statement = media_statement;
    }

    /**
     * share_number1 is independent of share_number, in the same way as the two traffic fields.
     */
    private int share_number1;

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public int getTraffic_number1() {
        return traffic_number1;
    }

    public void setTraffic_number1(int traffic_number1) {
        this.traffic_number1 = traffic_number1;
    }

    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public int getShare_number1() {
        return share_number1;
    }

    public void setShare_number1(int share_number1) {
        this.share_number1 = share_number1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public String getMedia_photo() {
        return media_photo;
    }

    public void setMedia_photo(String media_photo) {
        this.media_photo = media_photo;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTraffic_number() {
        return traffic_number;
    }

    public void setTraffic_number(int traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }


    /**
     * The article fields come after the other accessors but behave the same way: plain storage,
     * reading null or 0 until set.
     */
    private String articletitle;                //标题
    private String article_authors;             //作者
    private String article_introduce;           //文章介绍
    private int comment_number;             //评论数量


    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getArticle_authors() {
        return article_authors;
    }

    public void setArticle_authors(String article_authors) {
        this.article_authors = article_authors;
    }

    public String getArticle_introduce() {
        return article_introduce;
    }

    public void setArticle_introduce(String article_introduce) {
        this.article_introduce = article_introduce;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }
}

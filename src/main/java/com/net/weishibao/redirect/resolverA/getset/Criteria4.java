/*
 * Holds twenty-one private int and String fields and declares no methods or constructors of its
 * own, so int fields start at 0 and String fields at null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Criteria4 {

    private int id;
    private String nickname;
    private String article_authors;
    private String article_introduce;
    private String user_photo;
    private String articletitle;
    private String media_photo;
    private String cover;
    /**
     * price is held as a String, not a number.
     */
    private String price;
    private int article_type;
    private int collection_number;
    private int comment_number;
    private int fans_number;
    private int like_number;
    private int traffic_number;
    private int traffic_number1;
    private String media_statement;
    private String media_name;
    private int share_number;
    private int share_number1;
    private String pwd;

}

/*
 * Holds one media entry: id, photo, name, statement, head_id and three counts. The ids and counts
 * are ints, so unset values read 0, while the String getters return null when unset. Several of
 * these fields are Strings in Wenhuaquanlist, so values moved across need converting; for example,
 * the "" that Wenhuaquanlist.getFans_number gives for null cannot be parsed into the int here.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class list_rmt_01215 {
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }
    public void setMedia_photo(String media_photo){
        this.media_photo = media_photo;
    }
    public String getMedia_photo(){
        return media_photo;
    }
    public void setTraffic_number(int traffic_number){
        this.traffic_number = traffic_number;
    }
    public int getTraffic_number(){
        return traffic_number;
    }
    public void setMedia_statement(String media_statement){
        this.media_statement = media_statement;
    }
    public String getMedia_statement(){
        return media_statement;
    }
    public void setMedia_name(String media_name){
        this.media_name = media_name;
    }
    public String getMedia_name(){
        return media_name;
    }
    public void setHead_id(int head_id){
        this.head_id = head_id;
    }
    public int getHead_id(){
        return head_id;
    }
    public void setFans_number(int fans_number){
        this.fans_number = fans_number;
    }
    public int getFans_number(){
        return fans_number;
    }
    /**
     * attention is an int here but a String in Wenhuaquanlist.
     */
    public void setAttention(int attention){
        this.attention = attention;
    }
    public int getAttention(){
        return attention;
    }
    private int id;
    private String media_photo;
    private int traffic_number;
    private String media_statement;
    private String media_name;
    private int head_id;
    private int fans_number;
    private int attention;
}

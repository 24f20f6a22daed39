/*
 * Holds one entry with id, nickname, ad_name, photo, title and the isVote, modeltype and datatype
 * codes. Only getTitle replaces null, with ""; the other String getters return null when unset.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class list_rrz_01215 {

    private int id;

    private String nickname;

    private String ad_name;

    private String photo;

    /**
     * The int fields default to 0. For isVote that reads as not voted, while for modeltype and
     * datatype 0 matches none of the listed codes, so an unset instance falls outside those cases.
     */
    private int isVote;//是否参与投票0：未投票、1：已投票
    private int modeltype;//1-随手拍2-照片视频直播3-视频直播4-视频

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public int getModeltype() {
        return modeltype;
    }

    public void setModeltype(int modeltype) {
        this.modeltype = modeltype;
    }

    public int getDatatype() {
        return datatype;
    }

    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    private int datatype;//1：随手拍回放，2：精华回放


    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }
    public void setNickname(String nickname){
        this.nickname = nickname;
    }
    public String getNickname(){
        return nickname;
    }
    public void setAd_name(String ad_name){
        this.ad_name = ad_name;
    }
    public String getAd_name(){
        return ad_name;
    }
    public void setPhoto(String photo){
        this.photo = photo;
    }
    public String getPhoto(){
        return photo;
    }
}

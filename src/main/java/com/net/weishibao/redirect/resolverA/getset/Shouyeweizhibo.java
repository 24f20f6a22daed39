/*
 * Holds seven String fields with the same names and types as Shouyeshufayuan, each set and read
 * through a plain pair with no validation. A new instance returns null from all seven getters, and
 * each setter overwrites the previous value.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeweizhibo {
    /**
     * Gender is free text and nothing restricts it to a fixed set, so both "" and null are
     * possible results.
     */
    private String gender;
    private String isonline;
    private String nickname;
    private String rank;
    private String typejob;
    private String userid;
    private String userphoto;
    public void setRank(String rank) {
        this.rank = rank;
    }
    public String getRank() {
        return rank;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }
    public String getIsonline() {
        return isonline;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getNickname() {
        return nickname;
    }

    public void setTypejob(String typejob) {
        this.typejob = typejob;
    }
    public String getTypejob() {
        return typejob;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
    public String getUserid() {
        return userid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getGender() {
        return gender;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }
    public String getUserphoto() {
        return userphoto;
    }

}

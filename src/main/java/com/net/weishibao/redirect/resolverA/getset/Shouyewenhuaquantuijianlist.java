/*
 * Holds one record of 17 fields, 9 int and 8 String. Each is reachable only through a setter that
 * stores the argument and a getter that returns it. No field depends on another, and calls may
 * come in any order. Ints default to 0 and Strings to null, so a partly filled record still
 * answers every getter.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyewenhuaquantuijianlist {
    private String articleauthors;
    private String articleintroduce;
    private String articletitle;
    /**
     * The same int code as in Shouyewenhuaquan. 0 is both the default and an ordinary value, so an
     * unset type cannot be told apart from a type of 0.
     */
    private int articletype;
    /**
     * Free text with no format check; a null here comes back as null.
     */
    private String backgroundmusic;
    private int collectionnumber;
    private int commentnumber;
    private String cover;
    private String firstname;
    /**
     * Because unset ints read 0, a record whose id was never set looks the same as one with id 0.
     */
    private int id;
    private int likenumber;
    /**
     * Held as an int, so prices must be whole units of whatever scale callers use. Values above
     * Integer.MAX_VALUE cannot be represented.
     */
    private int price;
    private String publishtime;
    private int sharenumber;
    private int trafficnumber;
    /**
     * An int here but a String in Shouyeshufayuan and its seven-field counterparts, so joining the
     * two needs an explicit conversion.
     */
    private int userid;
    /**
     * Stored as given with no check. getUserphoto returns null when the field was never set,
     * unlike the Shouyeyijilanmu getters, which turn null into an empty string.
     */
    private String userphoto;
    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }
    public int getLikenumber() {
        return likenumber;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
    public int getUserid() {
        return userid;
    }

    public void setArticleintroduce(String articleintroduce) {
        this.articleintroduce = articleintroduce;
    }
    public String getArticleintroduce() {
        return articleintroduce;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }
    public String getUserphoto() {
        return userphoto;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }
    public String getFirstname() {
        return firstname;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }
    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }
    public int getCommentnumber() {
        return commentnumber;
    }

    public void setArticletype(int articletype) {
        this.articletype = articletype;
    }
    public int getArticletype() {
        return articletype;
    }

    public void setCollectionnumber(int collectionnumber) {
        this.collectionnumber = collectionnumber;
    }
    public int getCollectionnumber() {
        return collectionnumber;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setBackgroundmusic(String backgroundmusic) {
        this.backgroundmusic = backgroundmusic;
    }
    public String getBackgroundmusic() {
        return backgroundmusic;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
    public String getCover() {
        return cover;
    }

    public void setSharenumber(int sharenumber) {
        this.sharenumber = sharenumber;
    }
    public int getSharenumber() {
        return sharenumber;
    }

    public void setPrice(int price) {
        this.price = price;
    }
    public int getPrice() {
        return price;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }
    public String getPublishtime() {
        return publishtime;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }
    public String getArticletitle() {
        return articletitle;
    }

    public void setArticleauthors(String articleauthors) {
        this.articleauthors = articleauthors;
    }
    public String getArticleauthors() {
        return articleauthors;
    }

}

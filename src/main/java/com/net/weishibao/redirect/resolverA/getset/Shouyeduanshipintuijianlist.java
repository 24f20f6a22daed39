/*
 * Plain mutable holder of fourteen values, six strings and eight ints, exposed through setter and
 * getter pairs with no validation, defaults or null handling. Unlike ListBean's getters, these
 * return null for unset strings, and unset ints read as 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeduanshipintuijianlist {

    private String videoname;
    /**
     * likenumber, trafficnumber and sharenumber are plain ints with no increment helpers, so a
     * caller must read, change and set them, which is not atomic across threads.
     */
    private int likenumber;
    private String uploadtheaddress;
    private String videoPhoto;
    private int userid;
    private int trafficnumber;
    /**
     * id is an int while videoid is a separate String; the class never links or converts one to
     * the other.
     */
    private int id;
    private int sharenumber;
    private String videoexplain;
    /**
     * videoduration and videoprice are ints, so fractional values cannot be stored here and a
     * caller holding such values must round them before setting.
     */
    private int videoduration;
    private int videoprice;
    /**
     * ispay is an int rather than a boolean, and the setter accepts any value, so callers decide
     * which numbers they treat as meaningful.
     */
    private int ispay;
    private String videotype;
    private String videoid;

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setUploadtheaddress(String uploadtheaddress) {
        this.uploadtheaddress = uploadtheaddress;
    }

    public String getUploadtheaddress() {
        return uploadtheaddress;
    }

    public void setVideoPhoto(String videoPhoto) {
        this.videoPhoto = videoPhoto;
    }

    public String getVideoPhoto() {
        return videoPhoto;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUserid() {
        return userid;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSharenumber(int sharenumber) {
        this.sharenumber = sharenumber;
    }

    public int getSharenumber() {
        return sharenumber;
    }

    public void setVideoexplain(String videoexplain) {
        this.videoexplain = videoexplain;
    }

    public String getVideoexplain() {
        return videoexplain;
    }

    public void setVideoduration(int videoduration) {
        this.videoduration = videoduration;
    }

    public int getVideoduration() {
        return videoduration;
    }

    public void setVideoprice(int videoprice) {
        this.videoprice = videoprice;
    }

    public int getVideoprice() {
        return videoprice;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public int getIspay() {
        return ispay;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}

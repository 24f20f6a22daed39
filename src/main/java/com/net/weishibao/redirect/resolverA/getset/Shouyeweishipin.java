/*
 * Holds one record of 14 fields, 8 int and 6 String, through setter and getter pairs that copy
 * values with no checks or derived results. Here videotype is a String, unlike
 * Shouyeshipintuijianlist, whose microtype is an int. Unset ints read as 0 and unset Strings as
 * null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeweishipin {
    private String videoname;
    private int likenumber;
    /**
     * Stored as given with no format check, so a null or empty value passes straight through to
     * callers.
     */
    private String uploadtheaddress;
    private int userid;
    private int trafficnumber;
    private int id;
    private int sharenumber;
    private String videoexplain;
    /**
     * An int with no unit attached in this code. The getter returns the raw value, so any unit
     * conversion falls to callers.
     */
    private int videoduration;
    private int videoprice;
    /**
     * Any int is accepted, not only 0 or 1, since nothing here maps it to a flag.
     */
    private int ispay;
    private String videotype;
    /**
     * A String key separate from the int id; the class never links or checks the two.
     */
    private String videoid;
    private String videophoto;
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

    public void setVideophoto(String videophoto) {
        this.videophoto = videophoto;
    }
    public String getVideophoto() {
        return videophoto;
    }

}
